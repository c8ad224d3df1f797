// Stand-in for the network stack's TTRequestCanceledException
// (com.ttnet.org.chromium.net.urlconnection), which no registry serves: the error a request ends
// with when it was cancelled.
package com.ttnet.org.chromium.net.urlconnection;

import java.io.IOException;

public class TTRequestCanceledException extends IOException {
    public TTRequestCanceledException(String message) {
        super(message);
    }
}
