/*
 * Turns prompt text and material metadata into inline attachment chips for an EditText.
 * getAttachments first builds the Attachment list from a DitExtraInfo and an asset map.
 * buildAttachmentSpans then replaces each bracketed placeholder whose id matches one of those
 * attachments with a UrlIconTextSpan.
 */
package com.ralmedor.edit.ability.materials.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.EditText
import com.bytedance.ralmedor.protocol.model.api.common.kotlin.LorriRenAsset
import com.ralmedor.edit.ability.materials.model.DitExtraInfo
import com.ralmedor.edit.ability.materials.promptinput.inputbox.Attachment
import com.ralmedor.edit.ability.materials.promptinput.inputbox.UrlIconTextSpan
import com.mimenix.core.utils.SizeUtil

internal object PromptSpanUtils {

    fun buildAttachmentSpans(
        editText: EditText,
        text: String,
        allAttachments: List<Attachment>
    ): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(text)
        // Accepts ASCII or full-width brackets, chosen independently on each side, and captures
        // the shortest inner text, e.g. "[图片:abc]" captures "图片:abc".
        val PROMPT_ASSET_PLACEHOLDER_PATTERN = "[\\[【](.*?)[\\]】]".toPattern()

        val matcher = PROMPT_ASSET_PLACEHOLDER_PATTERN.matcher(text)
        while (matcher.find()) {
            val content = matcher.group(1) ?: ""
            // The segment after the first colon is the id, so "图片:abc" gives "abc"; content
            // without a colon gives a null id.
            val attachmentId = content.split(":").getOrNull(1)

            allAttachments.find { it.id == attachmentId }?.let { attachment ->
                val typeText = if (attachment.type == "video") "视频" else "图片"
                val iconSpan = UrlIconTextSpan(
                    id = attachment.id,
                    targetView = editText,
                    imageUrl = attachment.coverUrl,
                    text = typeText,
                    textSize = editText.textSize,
                    spanHeight = SizeUtil.dpToPx(18f),
                    iconMargin = SizeUtil.dpToPx(4f),
                    paddingHorizontal = SizeUtil.dpToPx(2f),
                    paddingTotalHorizontal = SizeUtil.dpToPx(6f),
                    paddingVertical = SizeUtil.dpToPx(6f)
                )
                // The span covers the whole placeholder including its brackets; placeholders with
                // no matching attachment stay plain text.
                spannable.setSpan(
                    iconSpan,
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannable
    }

    suspend fun getAttachments(
        ditExtraInfo: DitExtraInfo?,
        promptMaterialInfoMap: Map<String, LorriRenAsset>
    ): List<Attachment> {
        if (ditExtraInfo == null) {
            return emptyList()
        }
        val attachments = mutableListOf<Attachment>()
        // The reference image, if present in the map, goes first and is tagged 首帧图; its cover is
        // the raw download URL.
        promptMaterialInfoMap.get(ditExtraInfo.refImageId)?.let { firstFrame ->
            attachments.add(
                Attachment(
                    id = firstFrame.assetId ?: "",
                    type = if (firstFrame.format?.contains("video") == true) "video" else "image",
                    coverUrl = firstFrame.downloadURL ?: "",
                    tag = "首帧图"
                )
            )
        }
        // Referenced assets follow in list order, skipping ids that are absent from the map; their
        // cover comes from resolveCoverUrl, and a duration is kept only when the format mentions
        // video.
        ditExtraInfo.refAssetIDList?.forEach { assetId ->
            promptMaterialInfoMap.get(assetId)?.let { attachment ->
                attachments.add(
                    Attachment(
                        id = attachment.assetId ?: "",
                        type = if (attachment.format?.contains("video") == true) "video" else "image",
                        coverUrl = resolveCoverUrl(attachment) ?: "",
                        duration = if (attachment.format?.contains("video") == true) attachment.durationMs?.toLong() else null
                    )
                )
            }
        }
        return attachments
    }
}
