// Stand-in for the games service's game buffer (no members are called).
package com.google.android.gms.games;

import com.google.android.gms.common.data.DataHolder;

public class a_2 {
    public a_2(DataHolder holder) {
    }
}
