// Stand-in for the services library's listener holder: wraps a listener given to the API client.
package com.google.android.gms.common.api;

public final class p {
    final Object listener;

    p(Object listener) {
        this.listener = listener;
    }
}
