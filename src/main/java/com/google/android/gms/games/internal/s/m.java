/*
 * Declares an empty public interface with no methods or constants.
 */
package com.google.android.gms.games.internal.s;

public interface m {
}
