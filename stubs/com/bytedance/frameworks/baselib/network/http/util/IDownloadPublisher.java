// Stand-in for the network SDK's IDownloadPublisher (com.bytedance.frameworks.baselib.network.http.util),
// which no registry serves: told a download's progress (percent) and an info value.
package com.bytedance.frameworks.baselib.network.http.util;

public interface IDownloadPublisher<T> {
    void publishProgress(int progress, T info);
}
