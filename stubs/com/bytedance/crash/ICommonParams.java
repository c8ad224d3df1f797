// Stand-in for the crash-reporting SDK's ICommonParams (com.bytedance.crash), which no registry
// serves: the app's params that every crash report carries.
package com.bytedance.crash;

import java.util.List;
import java.util.Map;

public interface ICommonParams {
    Map<String, Object> getCommonParams();

    String getDeviceId();

    long getUserId();

    String getSessionId();

    Map<String, Integer> getPluginInfo();

    List<String> getPatchInfo();
}
