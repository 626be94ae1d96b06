// Stand-in: banner ad size; only the standard banner size is used.
package com.google.android.gms.ads;

public final class c_2 {
    public static final c_2 f = new c_2();

    private c_2() { }
}
