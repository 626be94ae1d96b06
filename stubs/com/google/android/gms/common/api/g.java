// Stand-in for the games API client: no games service on this host; runs each queued call against the stand-in games client.
package com.google.android.gms.common.api;

import com.google.android.gms.games.c_2;

public class g {
    public <R extends j> h<R> a(c_2.c_3 call) {
        return b(call);
    }

    @SuppressWarnings("unchecked")
    public <R extends j> h<R> b(c_2.c_3 call) {
        return new h<>((R) call.run(c_2.a(this)));
    }

    public p a(Object listener) {
        return new p(listener);
    }
}
