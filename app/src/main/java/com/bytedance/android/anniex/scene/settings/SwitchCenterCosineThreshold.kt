/*
 * Returns scaleRatio from the ISettingService settings, looked up anew on every call, or 0.7 when
 * the service, settings or value is null.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SwitchCenterCosineThreshold : () -> Double {
  override fun invoke(): Double {
    return ServiceCenter.instance().get(ISettingService::class.java)
        ?.settings
        ?.scaleRatio
        ?: 0.7
  }
}
