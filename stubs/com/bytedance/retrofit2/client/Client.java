// Stand-in for the network SDK's Client (com.bytedance.retrofit2.client), which no registry serves:
// makes the SsCall that runs a Request; a Provider hands out a Client.
package com.bytedance.retrofit2.client;

import java.io.IOException;

public interface Client {
    SsCall newSsCall(Request request) throws IOException;

    interface Provider {
        Client a();
    }
}
