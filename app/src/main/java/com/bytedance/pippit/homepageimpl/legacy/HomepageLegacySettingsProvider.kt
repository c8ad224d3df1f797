/*
 * Suspending setting read; the interactor treats any exception as enabled.
 */
package com.bytedance.pippit.homepageimpl.legacy

interface HomepageLegacySettingsProvider {
    suspend fun isSettingEnabled(): Boolean
}
