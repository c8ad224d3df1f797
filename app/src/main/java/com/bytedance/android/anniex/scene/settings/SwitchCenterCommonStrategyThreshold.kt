/*
 * Returns cropRatio from the ISettingService settings, looked up anew on every call, or 0.2f when
 * the service, settings or value is null.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SwitchCenterCommonStrategyThreshold : () -> Float {
  override fun invoke(): Float {
    return ServiceCenter.instance().get(ISettingService::class.java)
        ?.settings
        ?.cropRatio
        ?: 0.2f
  }
}
