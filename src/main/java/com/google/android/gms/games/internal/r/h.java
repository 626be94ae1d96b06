/*
 * Implements multiplayer interface d with an empty body, adding no members of its own.
 */
package com.google.android.gms.games.internal.r;

public final class h implements com.google.android.gms.games.multiplayer.d {
}
