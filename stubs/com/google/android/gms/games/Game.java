// Stand-in for the games service's game metadata (no members are called).
package com.google.android.gms.games;

public interface Game {
}
