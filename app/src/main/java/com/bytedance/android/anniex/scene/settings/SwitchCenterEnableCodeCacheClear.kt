/*
 * Returns resourceCompressEnabled from the ISettingService settings, looked up anew on every call,
 * and unlike every other Boolean switch here it falls back to true, not false.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SwitchCenterEnableCodeCacheClear : () -> Boolean {
  override fun invoke(): Boolean {
    // Enabled by default when no settings are available
    return ServiceCenter.instance().get(ISettingService::class.java)
        ?.settings
        ?.resourceCompressEnabled
        ?: true
  }
}
