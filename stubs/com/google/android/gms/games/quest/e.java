// Stand-in for the games service's quest update listener (no members are called).
package com.google.android.gms.games.quest;

public interface e {
}
