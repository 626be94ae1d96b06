// Stand-in for the services library's pending result: holds the result the queued call was answered with.
package com.google.android.gms.common.api;

public final class h<R extends j> {
    private final R result;

    h(R result) {
        this.result = result;
    }

    public R get() {
        return result;
    }
}
