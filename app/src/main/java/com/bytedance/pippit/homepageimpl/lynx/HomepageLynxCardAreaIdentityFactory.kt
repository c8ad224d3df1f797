/*
 * Gives thread-safe rising numeric ids starting at 1, and random UUID-based area id strings.
 */
package com.bytedance.pippit.homepageimpl.lynx

import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

object HomepageLynxCardAreaIdentityFactory {

    private val counter = AtomicLong(0L)

    fun nextId(): Long = counter.incrementAndGet()

    fun createAreaId(): String = "homepage_card_area_${UUID.randomUUID()}"
}
