/*
 * Builds the preference onboarding policy from the native homepage config, with a fixed required
 * source. Any exception while reading the enabled flag is logged and treated as onboarding
 * disabled, so getPolicy itself does not throw.
 */
package com.bytedance.pippit.homepageimpl.onboarding

import com.bytedance.pippit.homepageimpl.config.PippitNativeHomepageConfig
import com.bytedance.pippit.homepageimpl.config.PippitNativeHomepageSettings
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog

class SettingsHomepagePreferenceOnboardingPolicyProvider(
    private val configProvider: () -> PippitNativeHomepageConfig = {
        obtainConfig(PippitNativeHomepageSettings::class)
    },
) : HomepagePreferenceOnboardingPolicyProvider {
    override fun getPolicy(): HomepagePreferenceOnboardingPolicy {
            // The flag is read inside runCatching, so a broken or missing config yields a failure
            // result instead of an exception.
            val onboardingEnabledResult = runCatching {
                configProvider().isOnboardingEnabled
            }
            onboardingEnabledResult.exceptionOrNull()?.let { throwable ->
                runCatching {
                    BLog.logThrowableWithMessage(
                        TAG,
                        "read native homepage settings for preference onboarding failed",
                        throwable,
                    )
                }
            }
            return HomepagePreferenceOnboardingPolicy(
                requiredSource = "native_homepage_registration_success",
                onboardingEnabled = onboardingEnabledResult.getOrElse { false },
            )
    }

    private companion object {
        private const val TAG = "PippitHomepage"
    }
}
