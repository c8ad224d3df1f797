/*
 * Declares the URL check that HomepageWebAdapter runs on the trimmed url.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

interface HomepageWebRouteValidator {
    fun isValid(url: String): Boolean
}
