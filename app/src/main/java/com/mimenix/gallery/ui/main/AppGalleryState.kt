/*
 * Process-wide singleton holding the current gallery page state. syncCloudSpace reloads
 * cloudSpaceId from the cloud service only when the logged-in user id differs from the one seen at
 * the last sync.
 */
package com.mimenix.gallery.ui.main

import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.ui.CategoryLayout

object AppGalleryState {
    var category: CategoryLayout.Category? = null
        set(value) {
            field = value
        }
    var pageTitle: String = ""
        set(value) {
            field = value
        }
    var selectedPosition: Int? = null

    var cloudSpaceId: Long = 0
    private var loginUserId: String? = null

    var pageSource: String = ""
        set(value) {
            field = value
        }
    var tabPosition: Int = 0

    init {
        pageTitle = ""
        // This overrides the 0 initializer, so cloudSpaceId reads -1 until a sync changes it. If
        // the first user id is null, it matches the initial loginUserId and -1 stays.
        cloudSpaceId = -1L
        pageSource = ""
    }

    fun syncCloudSpace() {
        val userId = GalleryInjectModule.loginService?.getUserId()
        if (loginUserId == userId) {
            return
        }

        loginUserId = userId
        // A missing cloud service stores 0, not -1.
        cloudSpaceId = GalleryInjectModule.cloudService?.getSyncTimestamp() ?: 0
    }
}
