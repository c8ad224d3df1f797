/*
 * Supplies the homepage schema from PipPitLynxSchemaConfigSettings, reading the config on every
 * access instead of caching it.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

import com.tordetix.settings.PipPitLynxSchemaConfigSettings
import com.mimenix.config.obtainConfig

internal class DefaultHomepageNativeRouteSchemaProvider : HomepageNativeRouteSchemaProvider {
    override val schema: String
        get() = obtainConfig(PipPitLynxSchemaConfigSettings::class)
            .assetConfig.homePage.schema
}
