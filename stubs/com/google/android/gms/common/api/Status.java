// Stand-in for the services library's call status: a code and a message; it is its own result.
package com.google.android.gms.common.api;

public final class Status implements j {
    private final int code;
    private final String message;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int h0() {
        return code;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public String toString() {
        return "Status " + code + ": " + message;
    }
}
