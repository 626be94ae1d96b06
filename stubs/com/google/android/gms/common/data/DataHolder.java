// Stand-in for the services library's data holder: no rows here, just a status code and a metadata bundle.
package com.google.android.gms.common.data;

import android.os.Bundle;

public final class DataHolder {
    private final int statusCode;
    private final Bundle metadata = new Bundle();

    private DataHolder(int statusCode) {
        this.statusCode = statusCode;
    }

    public static DataHolder b(int statusCode) {
        return new DataHolder(statusCode);
    }

    public Bundle c() {
        return metadata;
    }
}
