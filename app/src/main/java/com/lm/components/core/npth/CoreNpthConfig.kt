/*
 * Holds npth settings given to the constructor: a crash creator switch, patch info strings and a
 * plugin name to number map, readable from outside but reassignable only inside the class.
 */
package com.lm.components.core.npth

class CoreNpthConfig(
    _openNpthCrashCreator: Boolean = false,
    _patchInfoList: List<String> = ArrayList(),
    _pluginInfoMap: Map<String, Int> = HashMap(),
) {

    /**
     * 是否开启 npth crash creator
     */
    var openNpthCrashCreator: Boolean = false
        private set

    /**
     * 补丁信息列表
     */
    var patchInfoList: List<String> = ArrayList()
        private set

    /**
     * 插件信息列表
     */
    var pluginInfoMap: Map<String, Int> = HashMap()
        private set


    init {
        openNpthCrashCreator = _openNpthCrashCreator
        patchInfoList = _patchInfoList
        pluginInfoMap = _pluginInfoMap
    }
}
