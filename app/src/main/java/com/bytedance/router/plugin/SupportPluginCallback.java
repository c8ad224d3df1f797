/*
 * Supplies the plugin list and receives a plugin together with a string to handle.
 */
package com.bytedance.router.plugin;

import java.util.List;

public interface SupportPluginCallback {
    void handlePlugin(Plugin plugin, String str);

    List<Plugin> getPlugins();
}
