// Stand-in for the network SDK's IMetricsCollect (com.bytedance.retrofit2), which no registry
// serves: a call that gathers its request metrics when asked.
package com.bytedance.retrofit2;

public interface IMetricsCollect {
    void doCollect();
}
