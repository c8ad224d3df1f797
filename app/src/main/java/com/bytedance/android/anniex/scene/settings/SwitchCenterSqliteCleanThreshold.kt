/*
 * Exposes sqliteCleanThreshold as a no-argument Int function, read from ServiceCenter on every
 * invoke().
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SwitchCenterSqliteCleanThreshold : Function0<Int> {

    override operator fun invoke(): Int {
        return getSqliteCleanThreshold()
    }

    private fun getSqliteCleanThreshold(): Int {
        val service = ServiceCenter.instance().get(ISettingService::class.java)
        service?.getSettings()?.apply {
            // Present settings always supply the threshold as is.
            return sqliteCleanThreshold
        }
        // Default of 5 when no service or settings are available.
        return 5
    }

}
