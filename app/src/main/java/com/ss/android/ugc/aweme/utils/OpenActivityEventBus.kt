/*
 * Reads the open_activity_event_bus setting once, on first access, and exposes whether it equals
 * OPEN.
 */
package com.ss.android.ugc.aweme.utils

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey

@SettingsKey("open_activity_event_bus")
object OpenActivityEventBus {
	@Group(true)
	const val OPEN = 1
	/**
	 * Cached by lazy, so later setting changes are not seen.
	 */
	val isOpen by lazy {
		SettingsManager.getInstance().getInt(OpenActivityEventBus::class.java) == OPEN
	}
}
