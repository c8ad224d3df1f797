// Stand-in for the lynx service SDK's retrofit wrapper (com.bytedance.lynx.service.network): a()
// creates a service of the given interface.
package com.bytedance.lynx.service.network;

public interface LynxIRetrofit {
    <T> T a(Class<T> service);
}
