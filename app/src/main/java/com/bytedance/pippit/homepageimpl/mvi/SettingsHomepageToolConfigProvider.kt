/*
 * Returns the raw homepage tool config from the settings lambda, reading it again on each
 * getToolConfig call. No deduplication or validity filtering is applied.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageimpl.config.PippitHomepageToolConfig
import com.bytedance.pippit.homepageimpl.config.PippitHomepageToolConfigSettings
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog

public class SettingsHomepageToolConfigProvider public constructor(
    private val configProvider: () -> PippitHomepageToolConfig = {
        obtainConfig(PippitHomepageToolConfigSettings::class)
    }
) : HomepageToolConfigProvider {

    private companion object {}

    public override fun getToolConfig(): PippitHomepageToolConfig? {
        // Any exception from the lambda is logged under the PippitHomepage tag and becomes null,
        // so callers must handle a missing config.
        return runCatching {
            configProvider()
        }.onFailure {
            BLog.w("PippitHomepage", "read homepage tool config failed", it)
        }.getOrNull()
    }
}
