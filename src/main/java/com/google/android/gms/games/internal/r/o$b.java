/*
 * Queues a match request that hands its two string fields to the games client's c method; failures
 * produce an o_2 result.
 */
package com.google.android.gms.games.internal.r;

class o$b extends o.o_2 {
   String val$n;
   String val$o;

   protected o$b(com.google.android.gms.common.api.g apiClient) {
      super(apiClient);
   }

   @Override
   protected void b(com.google.android.gms.games.internal.c_2 gamesClient) {
      gamesClient.c(this, this.val$n, this.val$o);
   }
}
