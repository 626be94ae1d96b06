// Stand-in for the games service's match participant result (no members are called).
package com.google.android.gms.games.multiplayer;

public interface ParticipantResult {
}
