/*
 * Forwards any homepage intent through the view model's tool-migration dismiss path instead of
 * plain setIntent.
 */
package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.mvi.HomepageViewModel

internal fun HomepageViewModel.onToolMigrationIntent(intent: HomepageIntent) {
    setIntentWithToolMigrationDismiss(intent)
}
