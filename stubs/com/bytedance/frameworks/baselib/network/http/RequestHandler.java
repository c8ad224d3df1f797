// Stand-in for the network SDK's RequestHandler (com.bytedance.frameworks.baselib.network.http),
// which no registry serves: the request a response body is read for, which the reader can abort.
package com.bytedance.frameworks.baselib.network.http;

import java.net.URI;

public interface RequestHandler {
    void abort();

    URI getURI();
}
