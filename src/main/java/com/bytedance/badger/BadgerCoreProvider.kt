/*
 * Exposes the BadgerCore lookup as a no-argument function; the cast throws if the lookup yields
 * another type.
 */
package com.bytedance.badger

import com.bytedance.news.common.service.manager.ServiceManager

internal object BadgerCoreProvider : () -> BadgerCore {
    override fun invoke(): BadgerCore {
        return ServiceManager.a(IBadger::class.java) as BadgerCore
    }
}
