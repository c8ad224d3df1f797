/*
 * Builds the homepage tool ordering from the ids of the deduplicated valid config items, in the
 * order distinctValidItems yields them. The config is read again on each call.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageimpl.config.PippitHomepageToolConfig
import com.bytedance.pippit.homepageimpl.config.PippitHomepageToolConfigSettings
import com.bytedance.pippit.homepageimpl.config.distinctValidItems
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog

public class SettingsHomepageToolOrderConfigProvider public constructor(
    private val configProvider: () -> PippitHomepageToolConfig = {
        obtainConfig(PippitHomepageToolConfigSettings::class)
    }
) : HomepageToolOrderConfigProvider {

    private companion object {}

    public override fun getToolOrder(): List<String> {
        return runCatching {
            configProvider()
                .distinctValidItems()
                .mapNotNull { it.id }
        }.onFailure {
            // On failure this returns an empty list instead of null, so callers receive no
            // ordering rather than an error.
            BLog.w("PippitHomepage", "read homepage tool order config failed", it)
        }.getOrDefault(emptyList())
    }
}
