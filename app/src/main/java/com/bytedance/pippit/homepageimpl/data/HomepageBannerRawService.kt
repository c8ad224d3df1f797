/*
 * Declares a suspending call that returns banner data as raw JSON text, or null.
 */
package com.bytedance.pippit.homepageimpl.data

interface HomepageBannerRawService {
    suspend fun fetchRawBannerJson(): String?
}
