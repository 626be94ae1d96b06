// Stand-in for the services library's freezable data entry type (no members are called).
package com.google.android.gms.common.data;

public interface f<T> {
}
