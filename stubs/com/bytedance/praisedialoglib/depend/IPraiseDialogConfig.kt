// Stand-in for the praise-dialog library (com.bytedance.praisedialoglib), which no registry serves:
// the set of hooks an app hands the library when it starts it.
package com.bytedance.praisedialoglib.depend

interface IPraiseDialogConfig {
    fun getNetworkConfig(): IPraiseDialogNetworkConfig
    fun getAppConfig(): IPraiseDialogAppConfig
    fun getUiConfig(): IPraiseDialogUIConfig
    fun getLocalConditionConfig(): IPraiseDialogLocalConditionConfig
    fun getAsyncThreadConfig(): IPraiseDialogAsyncThreadConfig
    fun getStartActivityConfig(): IPraiseDialogStartActivityConfig
}
