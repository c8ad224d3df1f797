/*
 * Reads the skylight_show_mob_opt_2 setting once at object initialization; isEnable is true only
 * when it equals 1, and any thrown error yields false.
 */
package com.ss.android.ugc.aweme.experiment

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey

@SettingsKey("skylight_show_mob_opt_2")
object HComponentShowMobOpt2 {
	@Group(true)
	private const val ENABLE = 1

	val isEnable = try {
		SettingsManager.getInstance().getInt(HComponentShowMobOpt2::class.java) == ENABLE
	} catch (e: Throwable) {
		false
	}
}
