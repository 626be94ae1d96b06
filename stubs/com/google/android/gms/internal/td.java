// Stand-in for the social profile person row: no person data on this host, so every field answers empty.
package com.google.android.gms.internal;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.plus.j.b.a_2;

import java.util.Collections;
import java.util.List;

public class td implements a_2 {
    /**
     * Both arguments are ignored here, while the library's row-backed person keeps the holder and
     * row and reads each field from that row, so nothing returned below depends on them.
     */
    public td(DataHolder holder, int row) {
    }

    @Override public int D2() { return 0; }
    @Override public boolean G1() { return false; }
    @Override public String z2() { return null; }
    @Override public boolean E2() { return false; }
    @Override public boolean F2() { return false; }
    @Override public boolean G2() { return false; }
    @Override public String A2() { return null; }
    @Override public boolean H2() { return false; }
    @Override public String I1() { return null; }
    @Override public boolean J1() { return false; }
    @Override public int K1() { return 0; }
    @Override public boolean L1() { return false; }
    @Override public String N1() { return null; }
    @Override public boolean J2() { return false; }
    @Override public List<g> N2() { return Collections.emptyList(); }
    @Override public boolean O1() { return false; }
    @Override public boolean Q2() { return false; }
    @Override public boolean R2() { return false; }
    @Override public d V1() { return null; }
    @Override public boolean S1() { return false; }
    @Override public int Z2() { return 0; }
    @Override public boolean K2() { return false; }
    @Override public boolean a3() { return false; }
    @Override public boolean U1() { return false; }
    @Override public boolean b2() { return false; }
    @Override public int j3() { return 0; }
    @Override public boolean c3() { return false; }
    @Override public a_3 g3() { return null; }
    @Override public String getDisplayName() { return null; }
    @Override public e getName() { return null; }
    @Override public boolean h2() { return false; }
    @Override public boolean i3() { return false; }
    @Override public String j2() { return null; }
    @Override public b_2 n3() { return null; }
    @Override public int l3() { return 0; }
    @Override public boolean l2() { return false; }
    @Override public String o3() { return null; }
    @Override public String B1() { return null; }
    @Override public boolean p3() { return false; }
    @Override public boolean v2() { return false; }
    @Override public List<j> t3() { return Collections.emptyList(); }
    @Override public boolean s3() { return false; }
    @Override public List<h> U2() { return Collections.emptyList(); }
    @Override public boolean w3() { return false; }
    @Override public boolean v3() { return false; }
    @Override public String r2() { return null; }
    @Override public boolean y3() { return false; }
    @Override public String w2() { return null; }
}
