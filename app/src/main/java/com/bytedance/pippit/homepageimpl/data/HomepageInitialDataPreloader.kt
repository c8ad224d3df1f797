/*
 * Single-method contract that takes a HomepageLaunchContext and returns no value.
 */
package com.bytedance.pippit.homepageimpl.data

import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext

interface HomepageInitialDataPreloader {
    fun preloadInitialData(launchContext: HomepageLaunchContext)
}
