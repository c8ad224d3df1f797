/*
 * Declares a cache for the top bar's state: getState returns the saved state or null, and
 * saveState stores one.
 */
package com.bytedance.pippit.homepageimpl.commercial

import com.bytedance.pippit.homepageimpl.mvi.HomepageCommercialTopBarState

interface HomepageCommercialTopBarCacheStore {
    fun getState(): HomepageCommercialTopBarState?
    fun saveState(state: HomepageCommercialTopBarState)
}
