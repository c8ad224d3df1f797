/*
 * Returns the swipeBackEnabled flag from the ISettingService settings, looked up anew on every
 * call, or false when any link is null.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SwitchCenterEnableGetTemplateBundleByClientAI : () -> Boolean {
  override fun invoke(): Boolean {
    return ServiceCenter.instance().get(ISettingService::class.java)
        ?.settings
        ?.swipeBackEnabled
        ?: false
  }
}
