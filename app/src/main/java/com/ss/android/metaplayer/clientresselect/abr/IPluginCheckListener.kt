package com.ss.android.metaplayer.clientresselect.abr

/**
 * Callers supply the plugin-install check. The signature allows a null plugin name.
 */
interface IPluginCheckListener {
    /**
     * description：whether the given plugin is installed
     */
    fun isPluginInstall(pluginName: String?): Boolean
}
