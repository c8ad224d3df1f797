/*
 * Returns the whiteListSchemas list from the ISettingService settings, looked up anew on every
 * call, with no default, so callers get null when any link is null.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SwitchCenterEnableTopUsageUrlCodeCacheBlacklist : () -> List<String>? {
  override fun invoke(): List<String>? {
    return ServiceCenter.instance().get(ISettingService::class.java)
        ?.settings
        ?.whiteListSchemas
  }
}
