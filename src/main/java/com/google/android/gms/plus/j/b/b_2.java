/*
 * Produces a_2 records from a DataHolder. When the holder's bundle sets the IsSafeParcelable flag,
 * each position is read through a k over pi.CREATOR; otherwise each call wraps the position in a
 * new td.
 */
package com.google.android.gms.plus.j.b;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.data.k;
import com.google.android.gms.internal.pi;
import com.google.android.gms.internal.td;

public final class b_2 extends com.google.android.gms.common.data.b_2<a_2> {
  private final k<pi> B0;

  public b_2(DataHolder dataholder) {
    super(dataholder);
    // A null bundle or an absent flag both fall back to td, because getBoolean defaults to false.
    if (dataholder.c() != null
        && dataholder.c().getBoolean("com.google.android.gms.plus.IsSafeParcelable", false)) {
      B0 = new k<pi>(dataholder, pi.CREATOR);
    } else {
      B0 = null;
    }
  }

  @Override
  public a_2 c(int i) {
    return B0 != null ? B0.d(i) : new td(A0, i);
  }
}
