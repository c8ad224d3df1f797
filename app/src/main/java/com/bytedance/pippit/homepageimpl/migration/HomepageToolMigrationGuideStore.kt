/*
 * Reads and increments a per-target guide count; either call may return null.
 */
package com.bytedance.pippit.homepageimpl.migration

internal interface HomepageToolMigrationGuideStore {
    fun getGuideCount(target: HomepageToolMigrationGuideTarget): Int?
    fun incrementGuideCount(target: HomepageToolMigrationGuideTarget): Int?
}
