package com.bytedance.pippit.homepageapi.model

/**
 * What the host hands the homepage fragment when it creates it.
 */
data class HomepageLaunchArgs(
    val launchContext: HomepageLaunchContext,
)
