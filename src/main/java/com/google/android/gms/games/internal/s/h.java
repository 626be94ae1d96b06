/*
 * Maps a leaderboard collection code to its name: 0 gives PUBLIC, 1 gives SOCIAL, and any other
 * value throws IllegalArgumentException.
 */
package com.google.android.gms.games.internal.s;

public final class h {
   private h() {
   }

   public static String a(int leaderboardCollection) {
      String name;
      switch(leaderboardCollection) {
      case 0:
         name = "PUBLIC";
         break;
      case 1:
         name = "SOCIAL";
         break;
      default:
         throw new IllegalArgumentException("Unknown leaderboard collection: " + leaderboardCollection);
      }

      return name;
   }
}
