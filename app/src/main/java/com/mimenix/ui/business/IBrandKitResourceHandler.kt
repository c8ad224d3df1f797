package com.mimenix.ui.business

/**
 * Decides whether the brand kit resource at a list position may be used, and handles one that may
 * not (for example by telling the user the brand package is limited).
 */
interface IBrandKitResourceHandler {

    fun isAvailable(position: Int): Boolean

    /** onHandled runs once the unavailable resource has been dealt with. */
    fun handleUnavailable(onHandled: () -> Unit)

    /** Checks the plan's rights to a brand group's resources before its materials are shown. */
    fun checkResource(groupId: String)
}
