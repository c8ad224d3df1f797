// Stand-in for the network SDK's SsCall (com.bytedance.retrofit2.client), which no registry serves:
// one HTTP exchange that a Client runs.
package com.bytedance.retrofit2.client;

import java.io.IOException;

public interface SsCall {
    Response execute() throws IOException;

    void cancel();
}
