/*
 * Queues a list request that passes its string, int and int array fields to the games client's a
 * method; failures produce an r result.
 */
package com.google.android.gms.games.internal.r;

class o$d extends o.r {
   String val$n;
   int val$o;
   int[] val$p;

   protected o$d(com.google.android.gms.common.api.g apiClient) {
      super(apiClient);
   }

   @Override
   protected void b(com.google.android.gms.games.internal.c_2 gamesClient) {
      gamesClient.a(this, this.val$n, this.val$o, this.val$p);
   }
}
