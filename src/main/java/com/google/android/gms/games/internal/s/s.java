/*
 * Reports whether a status code is one of 0, 1, 2 or 3; every other value, negatives included,
 * gives false.
 */
package com.google.android.gms.games.internal.s;

public final class s {
   private s() {
   }

   public static boolean a(int status) {
      boolean valid;
      switch(status) {
      case 0:
      case 1:
      case 2:
      case 3:
         valid = true;
         break;
      default:
         valid = false;
      }

      return valid;
   }
}
