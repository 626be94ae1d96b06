// Stand-in for the games service's invitation listener (no members are called).
package com.google.android.gms.games.multiplayer;

public interface e {
}
