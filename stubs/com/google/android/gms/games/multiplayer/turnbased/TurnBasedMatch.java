// Stand-in for the games service's turn-based match (no members are called).
package com.google.android.gms.games.multiplayer.turnbased;

public interface TurnBasedMatch {
}
