/*
 * UI state carrying the target for the tool migration guide.
 */
package com.bytedance.pippit.homepageimpl.migration

data class HomepageToolMigrationGuideUiState(
    val target: HomepageToolMigrationGuideTarget,
)
