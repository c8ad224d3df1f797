/*
 * Pairs app info with the network used for settings requests; isEnabled starts false and only this
 * class can set it.
 */
package com.bytedance.ies.bullet.service.base.settings

class BulletSettingsConfig(val appInfo: AppInfo, val network: IBulletSettingsNetwork) {
    var isEnabled = false
        private set
}
