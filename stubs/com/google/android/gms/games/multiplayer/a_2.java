// Stand-in for the games service's invitation buffer (no members are called).
package com.google.android.gms.games.multiplayer;

import com.google.android.gms.common.data.DataHolder;

public class a_2 {
    public a_2(DataHolder holder) {
    }
}
