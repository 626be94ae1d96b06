/*
 * Keeps a public static mutable list, filled with three strings at class load.
 */
package com.google.android.gms.games.internal.s;

import java.util.ArrayList;

public class d {
   public static final ArrayList<String> a = new ArrayList<>();

   static {
      a.add("ibb");
      a.add("rtp");
      a.add("unreliable_ping");
   }
}
