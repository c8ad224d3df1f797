// Stand-in for the deep-link SDK's IExecutor (com.bytedance.ug.sdk.deeplink.interfaces), which no
// registry serves: where the SDK runs its background work.
package com.bytedance.ug.sdk.deeplink.interfaces;

public interface IExecutor {
    void execute(Runnable command);

    void executeWithSingleThread(Runnable runnable);
}
