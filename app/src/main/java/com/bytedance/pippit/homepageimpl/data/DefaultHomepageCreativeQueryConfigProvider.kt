/*
 * Supplies the creative query configs for a homepage launch. It returns two scenes, the card scene
 * first and the fixed "sug" scene second. The card scene depends on the native homepage onboarding
 * flag, which is read through a constructor lambda that defaults to obtainConfig.
 */
package com.bytedance.pippit.homepageimpl.data

import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import com.bytedance.pippit.homepageimpl.config.PippitNativeHomepageConfig
import com.bytedance.pippit.homepageimpl.config.PippitNativeHomepageSettings
import com.mimenix.config.obtainConfig

class DefaultHomepageCreativeQueryConfigProvider(
    private val nativeHomepageConfigProvider: () -> PippitNativeHomepageConfig = {
        obtainConfig(PippitNativeHomepageSettings::class)
    },
) : HomepageCreativeQueryConfigProvider {
    // The launch context is ignored, so every launch gets the same two configs.
    override fun queryConfigs(context: HomepageLaunchContext): List<HomepageCreativeQueryConfig> {
        return listOf(
            HomepageCreativeQueryConfig(scene = getCardType()),
            HomepageCreativeQueryConfig(scene = "sug"),
        )
    }

    // Falls back to the regular card type when the config cannot be read.
    private fun getCardType(): String {
        val isEnabled = try {
            // The provider runs on each call, so later queries see config changes. Catching
            // Throwable also treats Errors as disabled.
            nativeHomepageConfigProvider().isCreativeCardOnboardingEnabled
        } catch (_: Throwable) {
            false
        }
        return if (isEnabled) "creative_card_for_new_user" else "creative_card"
    }

    private companion object
}
