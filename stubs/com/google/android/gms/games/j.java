// Stand-in for the games service's player buffer (no members are called).
package com.google.android.gms.games;

import com.google.android.gms.common.data.DataHolder;

public class j {
    public j(DataHolder holder) {
    }
}
