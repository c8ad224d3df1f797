/*
 * Fills a Douyin ShareParam's title object with a caption and hashtag markers, and exposes the
 * entry activity's class name.
 */
package com.mimenix.ug_share_douyin.impl

import com.bytedance.sdk.open.aweme.base.ShareParam
import com.bytedance.sdk.open.aweme.base.TitleObject
import com.bytedance.sdk.open.aweme.base.openentity.HashtagTitleMarker
import com.mimenix.ug_share_douyin.activity.BdEntryActivity

val entryActivityName: String
    get() {
        return BdEntryActivity::class.java.name
    }

fun ShareParam.addTitleInfo(title: String?, hashtags: List<String>?) {
    // Nothing to add when there is neither a title nor any hashtag
    if (!(title.isNullOrBlank() && (hashtags == null || hashtags.isEmpty()))) {
        // A title object is created only when none exists, so one set earlier is reused.
        if (titleObject == null) {
            titleObject = TitleObject()
        }
        // Assigned even when null or blank, since hashtags alone also pass the check above.
        titleObject.title = title
        hashtags?.forEach {
            titleObject.addMarker(HashtagTitleMarker().apply {
                name = it
            })
        }
    }
}
