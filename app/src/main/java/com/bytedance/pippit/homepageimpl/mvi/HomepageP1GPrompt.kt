/*
 * Holds one suggested prompt chip: its id, shown title, action to run and tracking parameters.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageapi.model.HomepageAction

data class HomepageP1GPrompt(
    val id: String,
    val title: String,
    val action: HomepageAction,
    val trackingParams: Map<String, String> = emptyMap(),
)
