/*
 * An immutable HTTP-style response that holds a message, status code, header list and body. It
 * classifies success from the status code alone.
 */
package com.bytedance.android.sdk.bdticketguard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TTResponse {
    private final String message;
    private final int statusCode;
    private final List<TTHeader> headers;
    private final String body;

    public int getStatusCode() {
        return statusCode;
    }

    public List<TTHeader> getHeaders() {
        return headers;
    }

    public String getBody() {
        return body;
    }

    public boolean isSuccessful() {
        // Only the 2xx range counts: 204 is successful, while 199 and 300 are not.
        return statusCode >= 200 && statusCode < 300;
    }

    public TTResponse(String message, int statusCode, List<TTHeader> headers, String body) {
        this.message = message;
        this.statusCode = statusCode;
        // Copies the caller's list, so later changes to it don't show here, and returns a
        // read-only view; a null list throws NullPointerException.
        this.headers = Collections.unmodifiableList(new ArrayList<TTHeader>(headers));
        this.body = body;
    }
}
