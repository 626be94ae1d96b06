// Stand-in: ad event listener (closed, failed, loaded); every callback does nothing unless overridden.
package com.google.android.gms.ads;

public class a_2 {
    /** Closed. */
    public void a() { }

    /** Failed to load. */
    public void a(int errorCode) { }

    /** Loaded. */
    public void c() { }
}
