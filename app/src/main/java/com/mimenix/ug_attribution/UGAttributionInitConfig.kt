/*
 * Holds the attribution module's init options, which init looks up in the module config map by
 * this class. Direct construction lets both nullable fields stay null, while Builder requires
 * them.
 */
package com.mimenix.ug_attribution

import android.content.Context
import com.mimenix.ug.common.api.UGModulesInitConfig
import com.mimenix.ug_attribution.zlink.api.ZlinkConfig

data class UGAttributionInitConfig(
    val zlinkConfig: ZlinkConfig? = null,
    val oaidCallback: ((Context) -> String)? = null,
    val getColdStartPopupSourceEnabled: (callback: (enabled: Boolean) -> Unit) -> Unit = { callback: (Boolean) -> Unit -> callback.invoke(true) }
) : UGModulesInitConfig {

    class Builder {
        private var zlinkConfig: ZlinkConfig? = null
        private var oaidCallback: ((Context) -> String)? = null
        /**
         * There is no setter for this, so every config made by build uses the always-true default.
         */
        private val getColdStartPopupSourceEnabled: (callback: (enabled: Boolean) -> Unit) -> Unit = { callback: (Boolean) -> Unit -> callback.invoke(true) }

        fun setZlinkConfig(zlinkConfig: ZlinkConfig): Builder {
            this.zlinkConfig = zlinkConfig
            return this
        }

        fun setOaidCallback(oaidCallback: (Context) -> String): Builder {
            this.oaidCallback = oaidCallback
            return this
        }

        fun build(): UGAttributionInitConfig {
            return UGAttributionInitConfig(
                requireNotNull(this.zlinkConfig) { "zlink config is null" },
                requireNotNull(this.oaidCallback) { "oaidCallback is null" },
                getColdStartPopupSourceEnabled,
            )
        }
    }
}
