/*
 * Holds the share module's start-up settings: channel configs keyed by class plus an optional
 * product name. A fluent Builder collects them, and build() turns the list into the map.
 */
package com.mimenix.ug_share.api

import com.mimenix.ug.common.api.UGModulesInitConfig

data class UGShareInitConfig(

    val channelInitConfig: Map<Class<out IShareChannelInitConfig>, IShareChannelInitConfig>,
    val metadataProductName: String?

): UGModulesInitConfig  {
    class Builder {

        /**
         * Starts as an empty list, so calling build() with no setter gives an empty map; each
         * setter call replaces the whole list.
         */
        private var channelInitConfig: List<IShareChannelInitConfig>? = emptyList()
        private var metadataProductName: String? = null


        /**
         * Two configs of the same runtime class share one key, and associateBy keeps the last one
         * in list order.
         */
        fun build(): UGShareInitConfig {
            // Each channel config is keyed by its own runtime class
            return UGShareInitConfig(
                channelInitConfig = channelInitConfig!!.associateBy { it.javaClass },
                metadataProductName = metadataProductName
            )
        }

        fun setMetadataProductName(metadataProductName: String?): Builder {
            this.metadataProductName = metadataProductName
            return this
        }
        fun setChannelInitConfig(channelInitConfig: List<IShareChannelInitConfig>): Builder {
            this.channelInitConfig = channelInitConfig
            return this
        }
    }
}
