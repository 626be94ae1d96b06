/*
 * Implements the turn-based multiplayer interface by forwarding each call to the games client
 * returned by c_2.a(apiClient). Calls that return an Intent, an int or nothing go to the client at
 * once. Calls that return a pending result wrap the client call in an anonymous subclass of one of
 * six abstract request types and submit it through apiClient.a or apiClient.b; the client call
 * runs later in the request's b(gamesClient), with the request itself passed as the callback. Each
 * request type overrides b(Status) to build a failure result of its own result interface.
 * Overloads that take lists or fewer arguments convert their input and delegate to a fuller
 * variant.
 */
package com.google.android.gms.games.internal.r;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.multiplayer.ParticipantResult;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;

import java.util.List;

public final class o implements com.google.android.gms.games.multiplayer.turnbased.g {
   @Override
   public Intent a(com.google.android.gms.common.api.g apiClient) {
      return com.google.android.gms.games.c_2.a(apiClient).w();
   }

   @Override
   public Intent a(com.google.android.gms.common.api.g apiClient, int minPlayers, int maxPlayers) {
      // Delegates to the builder with automatch forced on, so a(api, 2, 4) gives the same intent
      // as a(api, 2, 4, true).
      return com.google.android.gms.games.c_2.a(apiClient).a(minPlayers, maxPlayers, true);
   }

   @Override
   public Intent a(com.google.android.gms.common.api.g apiClient, int minPlayers, int maxPlayers, boolean allowAutomatch) {
      return com.google.android.gms.games.c_2.a(apiClient).a(minPlayers, maxPlayers, allowAutomatch);
   }

   @Override
   public com.google.android.gms.common.api.h<com.google.android.gms.games.multiplayer.turnbased.g.e> a(com.google.android.gms.common.api.g apiClient, final int matchType, final int[] statuses) {
      // Submitted through apiClient.a rather than b. matchType and statuses are captured by the
      // anonymous request and only read when the client runs b, so changing the caller's array
      // before then changes what is sent.
      return apiClient.a(new o.r(apiClient) {
         @Override
         protected void b(com.google.android.gms.games.internal.c_2 gamesClient) {
            gamesClient.a(this, matchType, statuses);
         }
      });
   }

   @Override
   public com.google.android.gms.common.api.h<com.google.android.gms.games.multiplayer.turnbased.g.b_2> a(com.google.android.gms.common.api.g apiClient, com.google.android.gms.games.multiplayer.turnbased.d config) {
      // The config is forwarded unchanged; on failure the o_2 base yields a result whose match is
      // null.
      return apiClient.b(new o.o_2(apiClient) {
         @Override
         protected void b(com.google.android.gms.games.internal.c_2 gamesClient) {
            gamesClient.a(this, config);
         }
      });
   }

   @Override
   public com.google.android.gms.common.api.h<com.google.android.gms.games.multiplayer.turnbased.g.c_2> a(com.google.android.gms.common.api.g apiClient, final String invitationId, final String signature) {
      // The invitation id and signature are forwarded as given; on failure the p base yields a
      // result with a null match.
      return apiClient.b(new o.p(apiClient) {
         @Override
         protected void b(com.google.android.gms.games.internal.c_2 gamesClient) {
            gamesClient.a(this, invitationId, signature);
         }
      });
   }

   @Override
   public com.google.android.gms.common.api.h<com.google.android.gms.games.multiplayer.turnbased.g.f> a(com.google.android.gms.common.api.g apiClient, String matchId, byte[] matchData, String pendingParticipantId) {
      // Delegates with a null results array, so the fullest variant receives no participant
      // results.
      return this.a(apiClient, matchId, matchData, pendingParticipantId, (ParticipantResult[])null);
   }

   @Override
   public com.google.android.gms.common.api.h<com.google.android.gms.games.multiplayer.turnbased.g.f> a(com.google.android.gms.common.api.g apiClient, String matchId, byte[] matchData, String pendingParticipantId, List<ParticipantResult> results) {
      ParticipantResult[] resultArray;
      // A null list stays a null array rather than becoming an empty one; an empty list still
      // becomes a zero-length array.
      if(results == null) {
         resultArray = null;
      } else {
         // Sizing the array to the list lets toArray fill it in place; three results give a
         // length-3 array in list order.
         resultArray = results.toArray(new ParticipantResult[results.size()]);
      }

      return this.a(apiClient, matchId, matchData, pendingParticipantId, resultArray);
   }

   @Override
   public com.google.android.gms.common.api.h<com.google.android.gms.games.multiplayer.turnbased.g.f> a(com.google.android.gms.common.api.g apiClient, String matchId, byte[] matchData, String pendingParticipantId, ParticipantResult... results) {
      // results may be null or empty and is forwarded as is, together with the pending participant
      // id.
      return apiClient.b(new o.s(apiClient) {
         @Override
         protected void b(com.google.android.gms.games.internal.c_2 gamesClient) {
            gamesClient.a(this, matchId, matchData, pendingParticipantId, results);
         }
      });
   }

   @Override
   public com.google.android.gms.common.api.h<com.google.android.gms.games.multiplayer.turnbased.g.f> a(com.google.android.gms.common.api.g apiClient, String matchId, byte[] matchData, List<ParticipantResult> results) {
      ParticipantResult[] resultArray;
      // Same list-to-array conversion as the overload with a pending participant, but this one
      // delegates to the variant without one.
      if(results == null) {
         resultArray = null;
      } else {
         resultArray = results.toArray(new ParticipantResult[results.size()]);
      }

      return this.a(apiClient, matchId, matchData, resultArray);
   }

   @Override
   public com.google.android.gms.common.api.h<com.google.android.gms.games.multiplayer.turnbased.g.f> a(com.google.android.gms.common.api.g apiClient, String matchId, byte[] matchData, ParticipantResult... results) {
      // Forwarded without a pending participant; on failure the s base yields a result whose match
      // is null.
      return apiClient.b(new o.s(apiClient) {
         @Override
         protected void b(com.google.android.gms.games.internal.c_2 gamesClient) {
            gamesClient.a(this, matchId, matchData, results);
         }
      });
   }

   @Override
   public com.google.android.gms.common.api.h<com.google.android.gms.games.multiplayer.turnbased.g.e> a(com.google.android.gms.common.api.g apiClient, int[] statuses) {
      // Fills in match type 0, so a(api, statuses) runs exactly a(api, 0, statuses).
      return this.a(apiClient, 0, statuses);
   }

   @Override
   public void a(com.google.android.gms.common.api.g apiClient, com.google.android.gms.games.multiplayer.turnbased.b_2 listener) {
      // apiClient.a wraps the listener in a holder, and the holder, not the raw listener, is what
      // the client's b receives.
      com.google.android.gms.common.api.p listenerHolder = apiClient.a(listener);
      com.google.android.gms.games.c_2.a(apiClient).b(listenerHolder);
   }

   @Override
   public void a(com.google.android.gms.common.api.g apiClient, String invitationId) {
      // Passes the invitation id with a fixed 1 to d; the next invitation method passes the same 1
      // to c.
      com.google.android.gms.games.c_2.a(apiClient).d(invitationId, 1);
   }

   @Override
   public int b(com.google.android.gms.common.api.g apiClient) {
      // Returns the client's H value directly, with no pending result.
      return com.google.android.gms.games.c_2.a(apiClient).H();
   }

   @Override
   public void b(com.google.android.gms.common.api.g apiClient, String invitationId) {
      com.google.android.gms.games.c_2.a(apiClient).c(invitationId, 1);
   }

   @Override
   public com.google.android.gms.common.api.h<com.google.android.gms.games.multiplayer.turnbased.g.b_2> c(com.google.android.gms.common.api.g apiClient, final String matchId) {
      // The match id is forwarded to the client's c; a failure yields an o_2 result with a null
      // match.
      return apiClient.b(new o.o_2(apiClient) {
         @Override
         protected void b(com.google.android.gms.games.internal.c_2 gamesClient) {
            gamesClient.c(this, matchId);
         }
      });
   }

   @Override
   public void c(com.google.android.gms.common.api.g apiClient) {
      // Calls z on the client right away; nothing is returned or queued.
      com.google.android.gms.games.c_2.a(apiClient).z();
   }

   @Override
   public com.google.android.gms.common.api.h<com.google.android.gms.games.multiplayer.turnbased.g.d> d(com.google.android.gms.common.api.g apiClient, final String matchId) {
      // Submitted through apiClient.a, like the match-list load; a failure yields a q result with
      // a null match.
      return apiClient.a(new o.q(apiClient) {
         @Override
         protected void b(com.google.android.gms.games.internal.c_2 gamesClient) {
            gamesClient.g(this, matchId);
         }
      });
   }

   @Override
   public com.google.android.gms.common.api.h<com.google.android.gms.games.multiplayer.turnbased.g.b_2> e(com.google.android.gms.common.api.g apiClient, final String matchId) {
      // The match id is forwarded to the client's d; a failure yields an o_2 result.
      return apiClient.b(new o.o_2(apiClient) {
         @Override
         protected void b(com.google.android.gms.games.internal.c_2 gamesClient) {
            gamesClient.d(this, matchId);
         }
      });
   }

   @Override
   public com.google.android.gms.common.api.h<com.google.android.gms.games.multiplayer.turnbased.g.c_2> f(com.google.android.gms.common.api.g apiClient, final String matchId) {
      // The match id is forwarded to the client's e; a failure yields a p result with a null
      // match.
      return apiClient.b(new o.p(apiClient) {
         @Override
         protected void b(com.google.android.gms.games.internal.c_2 gamesClient) {
            gamesClient.e(this, matchId);
         }
      });
   }

   @Override
   public com.google.android.gms.common.api.h<com.google.android.gms.games.multiplayer.turnbased.g.f> i(com.google.android.gms.common.api.g apiClient, String matchId) {
      // Delegates with null data and null results, so i(api, id) matches a(api, id, null,
      // (ParticipantResult[]) null).
      return this.a(apiClient, matchId, (byte[])null, (ParticipantResult[])null);
   }

   @Override
   public void g(com.google.android.gms.common.api.g apiClient, String matchId) {
      // Passes the match id straight to the client's a; no result is produced.
      com.google.android.gms.games.c_2.a(apiClient).a(matchId);
   }

   @Override
   public com.google.android.gms.common.api.h<com.google.android.gms.games.multiplayer.turnbased.g.a_2> h(com.google.android.gms.common.api.g apiClient, final String matchId) {
      // The match id goes to the n constructor as well as into the anonymous class, so the failure
      // result can still report it when the client call never succeeds.
      return apiClient.b(new o.n(matchId, apiClient) {
         @Override
         protected void b(com.google.android.gms.games.internal.c_2 gamesClient) {
            gamesClient.f(this, matchId);
         }
      });
   }

   /**
    * Base for requests whose result is g.d; its failure result carries the status and a null
    * match.
    */
   private abstract static class q extends com.google.android.gms.games.c_2.c_3 {
      private q(com.google.android.gms.common.api.g apiClient) {
         super(apiClient);
      }

      @Override
      public com.google.android.gms.common.api.j b(Status status) {
         // Delegates to c, which returns the narrower result type for the same status.
         return this.c(status);
      }

      public com.google.android.gms.games.multiplayer.turnbased.g.d c(final Status status) {
         return new com.google.android.gms.games.multiplayer.turnbased.g.d() {
            @Override
            public TurnBasedMatch h() {
               return null;
            }

            @Override
            public Status getStatus() {
               return status;
            }
         };
      }
   }

   /**
    * Package-visible, so o$d in this package can extend it. Its failure result reports the status,
    * does nothing in g, and builds its buffer from an empty Bundle.
    */
   abstract static class r extends com.google.android.gms.games.c_2.c_3 {
      r(com.google.android.gms.common.api.g apiClient) {
         super(apiClient);
      }

      @Override
      public com.google.android.gms.common.api.j b(Status status) {
         return this.c(status);
      }

      public com.google.android.gms.games.multiplayer.turnbased.g.e c(final Status status) {
         return new com.google.android.gms.games.multiplayer.turnbased.g.e() {
            @Override
            public Status getStatus() {
               return status;
            }

            // Empty body; calling it on a failure result has no effect.
            @Override
            public void g() {
            }

            @Override
            public com.google.android.gms.games.multiplayer.turnbased.a_2 n() {
               // A new empty Bundle is built on every call, so each call returns a distinct
               // buffer.
               return new com.google.android.gms.games.multiplayer.turnbased.a_2(new Bundle());
            }
         };
      }
   }

   /**
    * Base for requests whose failure result is g.a_2 and keeps the match id passed to the
    * constructor.
    */
   private abstract static class n extends com.google.android.gms.games.c_2.c_3 {
      // Reported back by the failure result.
      private final String n_3;

      public n(String matchId, com.google.android.gms.common.api.g apiClient) {
         super(apiClient);
         this.n_3 = matchId;
      }

      @Override
      public com.google.android.gms.common.api.j b(Status status) {
         return this.c(status);
      }

      public com.google.android.gms.games.multiplayer.turnbased.g.a_2 c(final Status status) {
         return new com.google.android.gms.games.multiplayer.turnbased.g.a_2() {
            @Override
            public Status getStatus() {
               return status;
            }

            @Override
            public String c() {
               // Reads the enclosing request's field, so c() returns whatever id was given to the
               // constructor, including null.
               return n.this.n_3;
            }
         };
      }
   }

   /**
    * Base for requests whose result is g.f; its failure result carries the status and a null
    * match.
    */
   private abstract static class s extends com.google.android.gms.games.c_2.c_3 {
      private s(com.google.android.gms.common.api.g apiClient) {
         super(apiClient);
      }

      @Override
      public com.google.android.gms.common.api.j b(Status status) {
         return this.c(status);
      }

      public com.google.android.gms.games.multiplayer.turnbased.g.f c(final Status status) {
         return new com.google.android.gms.games.multiplayer.turnbased.g.f() {
            @Override
            public TurnBasedMatch h() {
               return null;
            }

            @Override
            public Status getStatus() {
               return status;
            }
         };
      }
   }

   /**
    * Base for requests whose result is g.c_2; its failure result carries the status and a null
    * match.
    */
   private abstract static class p extends com.google.android.gms.games.c_2.c_3 {
      private p(com.google.android.gms.common.api.g apiClient) {
         super(apiClient);
      }

      @Override
      public com.google.android.gms.common.api.j b(Status status) {
         return this.c(status);
      }

      public com.google.android.gms.games.multiplayer.turnbased.g.c_2 c(final Status status) {
         return new com.google.android.gms.games.multiplayer.turnbased.g.c_2() {
            @Override
            public Status getStatus() {
               return status;
            }

            @Override
            public TurnBasedMatch h() {
               return null;
            }
         };
      }
   }

   /**
    * Package-visible, like r, so o$b and o$c can extend it; its failure result is a g.b_2.
    */
   abstract static class o_2 extends com.google.android.gms.games.c_2.c_3 {
      o_2(com.google.android.gms.common.api.g apiClient) {
         super(apiClient);
      }

      @Override
      public com.google.android.gms.common.api.j b(Status status) {
         return this.c(status);
      }

      public com.google.android.gms.games.multiplayer.turnbased.g.b_2 c(final Status status) {
         return new com.google.android.gms.games.multiplayer.turnbased.g.b_2() {
            @Override
            public TurnBasedMatch h() {
               // The match is null on failure, so callers must check the status before using h().
               return null;
            }

            @Override
            public Status getStatus() {
               return status;
            }
         };
      }
   }
}
