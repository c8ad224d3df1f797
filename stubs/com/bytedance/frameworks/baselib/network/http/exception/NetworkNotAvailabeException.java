// Stand-in for the network SDK's NetworkNotAvailabeException
// (com.bytedance.frameworks.baselib.network.http.exception), which no registry serves: no network
// to send a request on.
package com.bytedance.frameworks.baselib.network.http.exception;

import java.io.IOException;

public class NetworkNotAvailabeException extends IOException {
    public NetworkNotAvailabeException(String message) {
        super(message);
    }
}
