// Stand-in for the services library's result type: anything a queued call answers with; it carries a status.
package com.google.android.gms.common.api;

public interface j {
    Status getStatus();
}
