// Stand-in for the games service's quest milestone (no members are called).
package com.google.android.gms.games.quest;

public interface Milestone {
}
