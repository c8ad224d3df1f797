/*
 * Extension helpers for the story feature: tagged debug logging, shadow and cursor styling on text
 * views, and null-safe readers of InspirationItem and AuthorInfo fields that fall back to empty
 * strings or zeros. Ownership and share URL choice look up the account and business services
 * through Broker on each call. getShareUrl builds on isOwnItem and on the item's mapped content
 * type to pick among the watermark image or video URLs.
 */
package com.bytedance.dreamina.storyimpl.util

import android.os.Build
import android.widget.EditText
import android.widget.TextView
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.AuthorInfo
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.bean.custom.ResolutionLevel
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.settings.ug.UGShareConfig
import com.bytedance.dreamina.settings.ug.UrlUse
import com.bytedance.dreamina.storyimpl.SelectedState
import com.bytedance.dreamina.storyimpl.report.InspirationReporter
import com.mimenix.log.BLog
import com.mimenix.ug_share.data.ShareItemInfoType
import com.mimenix.ug_share.model.SharePlatform
import java.lang.reflect.Field

/**
 * The tag defaults to empty, so the log tag is then just the prefix alone.
 */
fun String.logMessage(tag: String = "") {
    BLog.d(tag.withChgPrefix(), this)
}

/** [logMessage] in the call form that passes the message as the first argument. */
@JvmName("logMessageOf")
fun logMessage(message: String, tag: String = "") = message.logMessage(tag)

fun String.withChgPrefix(): String = "[CHG]$this"

/**
 * True only when both ids are null or empty; either one being set makes the state non-empty.
 */
val SelectedState.isStateEmpty: Boolean
    get() = this.verticalGroupId.isNullOrEmpty() && this.horizontalSelectedId.isNullOrEmpty()

fun TextView.setTextShadow(
    color: Int = 0x1E000000,
    x: Float = 0f,
    y: Float = 1f,
    radius: Float = 2f,
) {
    // Argument order differs from this function's own: setShadowLayer takes the radius first, then
    // the two offsets, then the color.
    setShadowLayer(radius, x, y, color)
}

val AuthorInfo.trimmedSecUid: String
    get() = this.secUID?.trim() ?: ""

val InspirationItem.inspirationId: String
    get() = this.inspirationID ?: ""

val InspirationItem.isOwnItem: Boolean
    get() {
        // A null uid never counts as own; otherwise the uid is compared with the string form of
        // the account service's updateTime, which is fetched anew on every read.
        val uid = this.uid ?: return false
        val accountService = Broker
            .get()
            .createAgent(
                IAccountService::class.java
            )
            .get() as IAccountService
        val userUpdateTime = accountService.updateTime
        return uid == userUpdateTime.toString()
    }

val InspirationItem.coverSize: Pair<Int, Int>
    get() {
        val coverInfo = this.coverInfo
        if (coverInfo != null) {
            // Each missing dimension becomes 0 on its own, so a cover with only width 300 gives
            // (300, 0).
            return Pair(coverInfo.width ?: 0, coverInfo.height ?: 0)
        }
        return Pair(0, 0)
    }

fun InspirationItem.getCoverUrl(resolutionValue: ResolutionLevel): String {
    val coverInfo = this.coverInfo
    val url = when (resolutionValue) {
        // Only LOW picks the compressed URL; every other level uses the full cover URL, and a
        // missing cover or URL gives an empty string.
        ResolutionLevel.LOW -> coverInfo?.compressedCoverImageURL
        else -> coverInfo?.coverImageURL
    }
    return url ?: ""
}

fun InspirationItem.getShareUrl(channel: String): String? {
    val type = InspirationReporter.mapContentTypeToShareType(this.contentInfo?.contentType)
    return if (this.isOwnItem) {
        // 个人Item情况下, 通过会员Benefit和分享渠道判断走哪个url给到下面做分享
        val isDouyinChannel =
            channel == SharePlatform.DOUYIN.type || channel == SharePlatform.XIAOHONGSHU.type
        val secURLUrl = UGShareConfig.getShareWatermark(
            (Broker.get().createAgent(BusinessApi::class.java).get() as BusinessApi).hasBenefit("shareDouyin"),
            isDouyinChannel,
        )
        if (type == ShareItemInfoType.IMAGE) {
            val watermarkImageInfo = this.watermarkImageInfo
            // Only the first element of the config pair matters: UrlUse.Share selects shareUrl and
            // any other value selects downloadUrl. Content types not mapped to IMAGE fall to the
            // video branch.
            if (secURLUrl.first == UrlUse.Share) {
                watermarkImageInfo?.shareUrl
            } else {
                watermarkImageInfo?.downloadUrl
            }
        } else {
            val watermarkVideoInfo = this.watermarkVideoInfo
            if (secURLUrl.first == UrlUse.Share) {
                watermarkVideoInfo?.shareUrl
            } else {
                watermarkVideoInfo?.downloadUrl
            }
        }
    } else {
        // 非个人Item情况下, 通过分享渠道判断给到DOUYIN或其他渠道做分享
        if (type == ShareItemInfoType.IMAGE) {
            // Returns null when the matching watermark info is absent; brandUserURL serves Douyin
            // or Xiaohongshu, and brandURL serves every other channel.
            this.watermarkImageInfo?.let { info ->
                if (channel == SharePlatform.DOUYIN.type || channel == SharePlatform.XIAOHONGSHU.type)
                    info.brandUserURL else info.brandURL
            }
        } else {
            this.watermarkVideoInfo?.let { info ->
                if (channel == SharePlatform.DOUYIN.type || channel == SharePlatform.XIAOHONGSHU.type)
                    info.brandUserURL else info.brandURL
            }
        }
    }
}


fun EditText.setCursorDrawable(color: Int) {
    // From API 29 the public textCursorDrawable setter is used, with the color argument passed as
    // a drawable resource id to getDrawable.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Android 10+
        textCursorDrawable = context.getDrawable(color)
    } else {
        runCatching {
            // Older releases set TextView's private field by reflection; any exception is caught
            // and only logged, which leaves the cursor unchanged.
            val cursorDrawableResField: Field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            cursorDrawableResField.isAccessible = true
            cursorDrawableResField.set(this, color)
        }.onFailure {
            "updateCurSorDrawable failed $it".logMessage()
        }
    }
}
