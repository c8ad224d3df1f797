/*
 * Settings service contract: initialize() is exposed for setup, and getService returns an instance
 * typed by the given Class.
 */
package com.bytedance.ies.bullet.service.base.settings

import com.bytedance.ies.bullet.service.base.api.IBulletService

interface IBulletSettingsService : IBulletService {
    fun initialize()
    fun <T> getService(cls: Class<T>): T
}
