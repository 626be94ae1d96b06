// Stand-in for the games service's quest buffer (no members are called).
package com.google.android.gms.games.quest;

import com.google.android.gms.common.data.DataHolder;

public class c_2 {
    public c_2(DataHolder holder) {
    }
}
