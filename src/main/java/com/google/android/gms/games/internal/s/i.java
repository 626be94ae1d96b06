/*
 * Declares an empty public final class with no members or behavior.
 */
package com.google.android.gms.games.internal.s;

public final class i {
}
