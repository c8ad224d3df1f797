/*
 * Gson-bound holder for a bridge execution strategy code (default 0) and an optional list of
 * names.
 */
package com.bytedance.ies.bullet.service.base.settings

import com.google.gson.annotations.SerializedName

class BridgeExecute {
    @SerializedName("bridge_execute_strategy")
    var bridgeExecuteStrategy: Int = 0
        private set
    /**
     * The list stays null rather than empty when the key is missing, so readers must null-check
     * it.
     */
    @SerializedName("bridge_async_execute_list")
    var bridgeAsyncExecuteList: List<String>? = null
        private set
}
