/*
 * Single shared holder of the FeedAdConfig, created lazily on the first getInstance call.
 */
package com.lm.components.lynx.view.ad

class FeedAdInitializer private constructor() {
    private lateinit var localConfig: FeedAdConfig

    /**
     * Throws UninitializedPropertyAccessException until setLocalConfig has run.
     */
    fun getLocalConfig(): FeedAdConfig = localConfig

    fun setLocalConfig(value: FeedAdConfig) {
        this.localConfig = value
    }

    companion object {

        fun getInstance(): FeedAdInitializer = instanceLazy.value

        private val instanceLazy = lazy { FeedAdInitializer() }
    }
}
