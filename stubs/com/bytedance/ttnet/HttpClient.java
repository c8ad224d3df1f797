// Stand-in for the network SDK's HttpClient (com.bytedance.ttnet), which no registry serves. There is no
// Cronet engine here, so its init never failed: a() (the Cronet init exception message) answers null.
package com.bytedance.ttnet;

public class HttpClient {
    public static String a() {
        return null;
    }
}
