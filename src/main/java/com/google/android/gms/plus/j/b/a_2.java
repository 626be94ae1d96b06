/*
 * Declares a read-only data contract made only of no-argument accessors that return strings, ints,
 * booleans, nested records or lists. The top-level interface a_2 and each nested interface extend
 * com.google.android.gms.common.data.f parameterized by itself. A reader starts at an a_2 and
 * reaches nested records through its accessors: V1 yields a d, g3 an a_3, getName an e, and n3 a
 * b_2, which in turn yields its own b_3 and a_3. N2, t3 and U2 yield lists of g, j and h. The
 * static final classes only hold int constants, and their private constructors prevent instances.
 */
package com.google.android.gms.plus.j.b;

import java.util.List;

public interface a_2 extends com.google.android.gms.common.data.f<a_2> {

  public interface d extends com.google.android.gms.common.data.f<d> {
    String I1();

    boolean J1();
  }

  /**
   * Inside a_2, the name b_2 means this nested interface, not the package-level class b_2 of the
   * same name, so n3 returns this type.
   */
  public interface b_2 extends com.google.android.gms.common.data.f<b_2> {

    public interface b_3 extends com.google.android.gms.common.data.f<b_3> {
      int E1();

      int F1();

      String I1();

      boolean J1();

      boolean M2();

      boolean s2();
    }

    /**
     * This a_3 is a different type from the a_3 declared directly in a_2 further down, and y5
     * returns this nested one.
     */
    public interface a_3 extends com.google.android.gms.common.data.f<a_3> {
      int M4();

      boolean b5();

      int o5();

      boolean u5();
    }

    /**
     * Holds a single constant, 0, and is separate from the c_2 that is declared directly in a_2.
     */
    public static final class c_2 {
      public static final int a = 0;

      private c_2() {
      }
    }

    boolean F3();

    boolean U3();

    int Z4();

    boolean j4();

    b_3 p4();

    a_3 y5();
  }

  /**
   * Within a_2's own body, the name a_3 resolves to this member, so g3 returns this type and not
   * b_2.a_3.
   */
  public interface a_3 extends com.google.android.gms.common.data.f<a_3> {
    int B5();

    boolean H3();

    boolean X3();

    int v5();
  }

  public interface g extends com.google.android.gms.common.data.f<g> {

    /**
     * Holds the constants 0 and 1 and cannot be instantiated.
     */
    public static final class a_3 {
      public static final int a = 0;
      public static final int b = 1;

      private a_3() {
      }
    }

    boolean H1();

    boolean I3();

    String I2();

    boolean L1();

    boolean M1();

    boolean X1();

    String P1();

    String Q1();

    boolean b3();

    boolean f2();

    String g5();

    String getDescription();

    String getName();

    String getTitle();

    int getType();

    boolean k4();

    boolean n2();

    boolean y2();
  }

  public interface e extends com.google.android.gms.common.data.f<e> {

    String C4();

    String d4();

    String P2();

    boolean I4();

    boolean k3();

    String e2();

    String O4();

    boolean m4();

    boolean r3();

    boolean r5();

    String t4();

    boolean u4();
  }

  public interface j extends com.google.android.gms.common.data.f<j> {

    public static final class a_3 {
      /**
       * Unlike the other constant holders, these values start at 4 rather than 0 and run to 7.
       */
      public static final int a = 4;
      public static final int b = 5;
      public static final int c = 6;
      public static final int d = 7;

      private a_3() {
      }
    }

    boolean H1();

    boolean u2();

    boolean Y3();

    String getLabel();

    String getValue();

    int getType();
  }

  public interface h extends com.google.android.gms.common.data.f<h> {
    boolean f2();

    String getValue();

    boolean u2();

    boolean X1();
  }

  /**
   * Holds the constants 0, 1 and 2, and the private constructor keeps the class from being
   * instantiated.
   */
  public static final class c_2 {
    public static final int a = 0;
    public static final int b = 1;
    public static final int c = 2;

    private c_2() {
    }
  }

  public static final class f {
    public static final int a = 0;
    public static final int b = 1;

    private f() {
    }
  }

  /**
   * Holds nine consecutive constants from 0 to 8; the field i shares its name with the class.
   */
  public static final class i {
    public static final int a = 0;
    public static final int b = 1;
    public static final int c = 2;
    public static final int d = 3;
    public static final int e = 4;
    public static final int f = 5;
    public static final int g = 6;
    public static final int h = 7;
    public static final int i = 8;

    private i() {
    }
  }

  int D2();

  boolean G1();

  String z2();

  boolean E2();

  boolean F2();

  boolean G2();

  String A2();

  boolean H2();

  String I1();

  boolean J1();

  int K1();

  boolean L1();

  String N1();

  boolean J2();

  /**
   * Each element is a g, and each g exposes its own getType and text accessors.
   */
  List<g> N2();

  boolean O1();

  boolean Q2();

  boolean R2();

  d V1();

  boolean S1();

  int Z2();

  boolean K2();

  boolean a3();

  boolean U1();

  boolean b2();

  int j3();

  boolean c3();

  a_3 g3();

  String getDisplayName();

  e getName();

  boolean h2();

  boolean i3();

  String j2();

  b_2 n3();

  int l3();

  boolean l2();

  String o3();

  String B1();

  boolean p3();

  boolean v2();

  List<j> t3();

  boolean s3();

  List<h> U2();

  boolean w3();

  boolean v3();

  String r2();

  boolean y3();

  String w2();
}
