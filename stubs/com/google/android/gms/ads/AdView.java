// Stand-in: banner ad view; no ad network here, it is a plain placeholder box that reports loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private a_2 listener;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad");
    }

    public void setAdUnitId(String adUnitId) { }

    public void setAdSize(c_2 size) { }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    /** Load: the placeholder is ready at once. */
    public void a(b_2 request) {
        setText("Ad");
        if (listener != null) {
            listener.c();
        }
    }

    /** Destroy. */
    public void a() {
        setText("Ad destroyed");
    }

    /** Pause. */
    public void b() {
        setText("Ad paused");
    }

    /** Resume. */
    public void c() {
        setText("Ad");
    }
}
