/*
 * Queues a match request that passes its two string fields to the games client's d method;
 * failures produce an o_2 result.
 */
package com.google.android.gms.games.internal.r;

class o$c extends o.o_2 {
   String val$n;
   String val$o;

   protected o$c(com.google.android.gms.common.api.g apiClient) {
      super(apiClient);
   }

   @Override
   protected void b(com.google.android.gms.games.internal.c_2 gamesClient) {
      gamesClient.d(this, this.val$n, this.val$o);
   }
}
