// Stand-in for the games service's turn-based match update listener (no members are called).
package com.google.android.gms.games.multiplayer.turnbased;

public interface b_2 {
}
