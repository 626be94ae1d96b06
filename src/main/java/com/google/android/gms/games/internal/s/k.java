/*
 * Declares a final class with only a private constructor and no other members.
 */
package com.google.android.gms.games.internal.s;

public final class k {
   private k() {
   }
}
