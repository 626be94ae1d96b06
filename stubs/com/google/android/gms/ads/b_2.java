// Stand-in: ad request and its builder; no ad network here, so the extras and test devices are dropped.
package com.google.android.gms.ads;

import android.os.Bundle;

public class b_2 {
    public static class b_3 {
        public b_3 b(Class<?> adapter, Bundle extras) { return this; }

        public b_3 b(String testDevice) { return this; }

        public b_2 a() { return new b_2(); }
    }
}
