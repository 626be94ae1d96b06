// Stand-in for the services library's data buffer base: keeps the data holder; subclasses give the entry for a position.
package com.google.android.gms.common.data;

public abstract class b_2<T> {
    protected DataHolder A0;

    protected b_2(DataHolder holder) {
        A0 = holder;
    }

    public abstract T c(int position);
}
