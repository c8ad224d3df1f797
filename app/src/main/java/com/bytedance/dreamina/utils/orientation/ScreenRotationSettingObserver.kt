/*
 * Watches the system auto-rotate setting and passes each change to every listener added here.
 * registerObserver must run before any change is reported, and the copy-on-write list lets
 * listeners be added or removed while onChange is iterating.
 */
package com.bytedance.dreamina.utils.orientation

import android.database.ContentObserver
import android.provider.Settings
import com.mimenix.infrastructure.base.ModuleCommon
import java.util.concurrent.CopyOnWriteArrayList

class ScreenRotationSettingObserver : ContentObserver(null) {

    private val settingListeners = CopyOnWriteArrayList<ScreenRotationSettingListener>()

    fun registerObserver() {
        ModuleCommon.application.contentResolver
            .registerContentObserver(
                Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
                false,
                this
            )
    }

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        settingListeners.forEach {
            it.onRotationSettingChanged()
        }
    }

    fun addListener(listener: ScreenRotationSettingListener) {
        settingListeners.add(listener)
    }

    fun removeListener(listener: ScreenRotationSettingListener) {
        settingListeners.remove(listener)
    }

    interface ScreenRotationSettingListener {
        fun onRotationSettingChanged()
    }
}
