/*
 * Supplies the extra Douyin permissions that the account layer requests during authorization, and
 * marks them as required only when the reminder setting is on. The permission list itself comes
 * from HomepageDouyinEngagementAuthorization.
 */
package com.bytedance.pippit.homepageimpl.onboarding.douyin

import com.bytedance.dreamina.account.AwemeAdditionalPermission
import com.bytedance.dreamina.account.IAwemeAdditionalPermissionsProvider
import com.bytedance.pippit.homepageimpl.config.PippitNativeHomepageConfig
import com.bytedance.pippit.homepageimpl.config.PippitNativeHomepageSettings
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog

internal class HomepageDouyinAdditionalPermissionsProvider : IAwemeAdditionalPermissionsProvider {

    override fun getAdditionalPermissions(): List<AwemeAdditionalPermission> {
        // If reading settings throws, the failure is logged and a default config is used instead,
        // so the default's reminder flag decides the outcome rather than the call failing.
        val enabled = runCatching {
            obtainConfig(PippitNativeHomepageSettings::class)
        }.onFailure {
            BLog.logThrowableWithMessage(
                "PippitHomepageDouyinAuth",
                "read native homepage settings for douyin additional permissions failed",
                it
            )
        }.getOrElse {
            PippitNativeHomepageConfig()
        }.isDouyinAuthReminderEnabled

        // Each call reads the setting again, so the required flag follows the current
        // configuration.
        return HomepageDouyinEngagementAuthorization.buildAdditionalPermissions(
            asRequired = enabled
        )
    }

    private companion object
}
