// Stand-in for the social profile person entity (the safe-parcelable form): like the row, every field answers empty.
package com.google.android.gms.internal;

import com.google.android.gms.common.data.DataHolder;

import java.util.function.BiFunction;

public class pi extends td {
    public static final BiFunction<DataHolder, Integer, pi> CREATOR = pi::new;

    pi(DataHolder holder, int row) {
        super(holder, row);
    }
}
