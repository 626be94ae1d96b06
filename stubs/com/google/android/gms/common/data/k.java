// Stand-in for the services library's parcelable entity buffer: builds the entity for a position through the creator.
package com.google.android.gms.common.data;

import java.util.function.BiFunction;

public final class k<T> {
    private final DataHolder holder;
    private final BiFunction<DataHolder, Integer, T> creator;

    public k(DataHolder holder, BiFunction<DataHolder, Integer, T> creator) {
        this.holder = holder;
        this.creator = creator;
    }

    public T d(int position) {
        return creator.apply(holder, position);
    }
}
