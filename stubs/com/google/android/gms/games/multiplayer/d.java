// Stand-in for the games service's real-time multiplayer API (no members are called).
package com.google.android.gms.games.multiplayer;

public interface d {
}
