package com.google.android.gms.games.internal.s;

public final class r {
   private r() {
   }

   public static String a(int type) {
      String name;
      switch(type) {
      case 1:
         name = "GIFT";
         break;
      case 2:
         name = "WISH";
         break;
      default:
         com.google.android.gms.games.internal.g.c("RequestType", "Unknown request type: " + type);
         name = "UNKNOWN_TYPE";
      }

      return name;
   }
}
