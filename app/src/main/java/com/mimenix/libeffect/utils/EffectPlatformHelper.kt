/*
 * Builds the EffectConfiguration for the effect platform from the application, the VE SDK effect
 * version and the app's own version name.
 */
package com.mimenix.libeffect.utils

import com.ss.android.ugc.effectmanager.EffectConfiguration
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.libeffect.di.EffectManagerModule
import com.mimenix.ve.api.VESDKHelper

object EffectPlatformHelper {
    fun getEffectConfiguration(): EffectConfiguration {
        val it = ModuleCommon.instance
        // Any failure while reading the package info, such as a missing package, falls back to the
        // version name 1.0.0.
        val versionName = try {
            ModuleCommon.instance.application.packageManager.getPackageInfo(ModuleCommon.instance.application.packageName, 0).versionName
        } catch (e: Throwable) {
            "1.0.0"
        }
        return EffectManagerModule.createEffectConfiguration(
            it.application,
            VESDKHelper.effectSdkVersion,
            versionName
        )
    }
}
