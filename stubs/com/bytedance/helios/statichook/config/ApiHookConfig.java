// Stand-in for the Helios privacy SDK's hook table (com.bytedance.helios.statichook.config), which no registry serves
// and which the SDK's build plugin generates: no API hooks are configured, so no hook id has invokers.
package com.bytedance.helios.statichook.config;

import com.bytedance.helios.statichook.api.ActionInvoker;
import java.util.Collections;
import java.util.List;

public final class ApiHookConfig {
    private ApiHookConfig() {
    }

    public static List<ActionInvoker> getInvokers(Integer id) {
        return Collections.emptyList();
    }
}
