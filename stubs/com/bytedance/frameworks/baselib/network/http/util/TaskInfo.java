// Stand-in for the network SDK's TaskInfo (com.bytedance.frameworks.baselib.network.http.util),
// which no registry serves: the cancel flag of one download task.
package com.bytedance.frameworks.baselib.network.http.util;

public class TaskInfo {
    private volatile boolean canceled;

    public void setCanceled() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
