// Stand-in for the games service's player (no members are called).
package com.google.android.gms.games;

public interface Player {
}
