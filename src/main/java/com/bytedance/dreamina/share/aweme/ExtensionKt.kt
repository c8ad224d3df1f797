/*
 * Two extension functions fill a ShareParam before it is sent. One turns challenge stickers into
 * quick-flash stickers inside a StickersObject, and the other sets a title and adds hashtag
 * markers to a TitleObject. Each function creates its holder object only when it is null. Either
 * function returns without changes when PatchProxy reports the call as supported.
 */
@file:JvmName("ExtensionKt")

package com.bytedance.dreamina.share.aweme

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.sdk.open.aweme.base.ShareParam
import com.bytedance.sdk.open.aweme.base.StickersObject
import com.bytedance.sdk.open.aweme.base.TitleObject
import com.bytedance.sdk.open.aweme.base.openentity.HashtagTitleMarker
import com.bytedance.sdk.open.aweme.base.openentity.QuickFlashSticker
import com.mimenix.core.bean.ChallengeSticker
import com.mimenix.core.bean.Sticker

/**
 * Passed to each PatchProxy.proxy call in this file. It starts as null and is public, so it can be
 * assigned from outside.
 */
@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * Only ChallengeSticker entries are copied; other Sticker types are skipped. A null list, or one
 * without challenge stickers, leaves stickersObject as it was, even null. Each challenge sticker
 * adds its own QuickFlashSticker carrying its id and text info, so repeated stickers are added
 * more than once.
 */
fun ShareParam.addStickers(stickers: List<Sticker>?) {
    if (PatchProxy.proxy(arrayOf(this, stickers), null, changeQuickRedirect, true, 10007).isSupported) {
        return
    }
    if (stickers != null) {
        for (sticker in stickers) {
            if (sticker is ChallengeSticker) {
                if (this.stickersObject == null) {
                    this.stickersObject = StickersObject()
                }
                val stickersObject = this.stickersObject
                val quickFlashSticker = QuickFlashSticker()
                quickFlashSticker.stickerId = sticker.stickerId
                quickFlashSticker.textInfo = sticker.textInfo
                stickersObject.addSticker(quickFlashSticker)
            }
        }
    }
}

/**
 * Returns early when the title is null or blank and there are no topics, so no TitleObject is
 * made. Otherwise the title is set as given, which can be null or blank when topics exist. Each
 * topic becomes one hashtag marker in list order, and markers already on an existing TitleObject
 * are kept.
 */
fun ShareParam.setTitleAndTopics(title: String?, topic: List<String>) {
    if (PatchProxy.proxy(arrayOf(this, title, topic), null, changeQuickRedirect, true, 10008).isSupported) {
        return
    }
    if (title.isNullOrBlank() && topic.isEmpty()) {
        return
    }
    if (this.titleObject == null) {
        this.titleObject = TitleObject()
    }
    this.titleObject.title = title
    for (item in topic) {
        val hashtagTitleMarker = HashtagTitleMarker()
        hashtagTitleMarker.name = item
        this.titleObject.addMarker(hashtagTitleMarker)
    }
}
