/*
 * Pairs a banner's id, text and icon with the action it triggers.
 */
package com.bytedance.pippit.homepageimpl.data

import com.bytedance.pippit.homepageapi.model.HomepageAction

data class HomepageTopBanner(
    val id: String,
    val text: String,
    val icon: HomepageBannerIcon,
    val action: HomepageAction,
)
