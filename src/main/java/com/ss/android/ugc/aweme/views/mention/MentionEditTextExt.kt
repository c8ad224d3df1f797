/*
 * Inserts a mention span into a MentionEditText's text and reports it to the state listener. The
 * two shorter overloads call the full one with false for the missing flags. The full version
 * builds a prefixed SpannableString carrying a MentionSpan and rejects a duplicate unless multiple
 * adds are allowed. Star-atlas mentions go at the start and other mentions at the cursor, each
 * followed by a space.
 */
package com.ss.android.ugc.aweme.views.mention

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import com.ss.android.ugc.aweme.setting.MentionBlankFixSetting
import kotlin.math.max
import kotlin.math.min

fun MentionEditText.addMentionText(param: MentionEditTextParam): Boolean {
    return addMentionText(param, false, false)
}

fun MentionEditText.addMentionText(param: MentionEditTextParam, checkBlank: Boolean): Boolean {
    return addMentionText(param, checkBlank, false)
}

fun MentionEditText.addMentionText(param: MentionEditTextParam, checkBlank: Boolean, canMultipleAdd: Boolean): Boolean {
    val isStarAtlas = param.isStarAtlas
    val mentionType = param.type
    val userType = param.atUserType
    val userId = param.secUid
    val mentionId = param.id
    val status = param.followStatus
    val name = param.text
    // Star-atlas mentions always go at index 0, other mentions at the cursor.
    var insertIndex = if (isStarAtlas) 0 else selectionStart
    val editable = text ?: return false
    val starPrefix = when (mentionType) {
        0 -> "@"
        1 -> "#"
        else -> ""
    }
    val ssb = SpannableString("$starPrefix$name")
    val color = if (isStarAtlas) mStarAtlasMentionTextColor else mMentionTextColor
    val mentionSpan = MentionEditText.MentionSpan(MentionSpanParam(color, ssb.toString(), mentionId, mentionType, userType, userId, status))
    if (!TextUtils.isEmpty(param.enterType)) {
        mentionSpan.setEnterMethod(param.enterType)
    }
    ssb.setSpan(mentionSpan, 0, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    if (mentionTextTypeface != 0) {
        val mentionStyleSpan = StyleSpan(mentionTextTypeface)
        ssb.setSpan(mentionStyleSpan, 0, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    mentionSpan.setStarAtlas(isStarAtlas)
    val mentionSpanList = getMentionText()
    // The duplicate check depends on MentionSpan equality; star-atlas mentions and calls with
    // canMultipleAdd skip it.
    if (!isStarAtlas && mentionSpanList != null && !canMultipleAdd && mentionSpanList.contains(mentionSpan)) {
        return false
    }
    if (TextUtils.isEmpty(editable)) {
        editable.insert(0, ssb)
        editable.append(" ")
    } else {
        var length = editable.length
        if (isStarAtlas) {
            // Keeps the text within 100 characters. Example: with text length 95 and ssb length 6,
            // 95 + 6 + 1 = 102 exceeds 100, so the first 7 characters are deleted. If the text is
            // shorter than that, the whole text is deleted.
            if (editable.length + ssb.length + 1 > 100) {
                val end = if (ssb.length + 1 > editable.length) editable.length else ssb.length + 1
                editable.delete(0, end)
            }
            // The space goes in first and ssb at the same index, so ssb ends up before the space.
            editable.insert(insertIndex, " ")
            editable.insert(insertIndex, ssb)
        } else if (insertIndex <= length && insertIndex >= 0) {
            // If the character before the cursor equals the prefix, such as a typed "@", it is
            // removed to avoid a doubled prefix. Both index and length shrink by one.
            if (insertIndex > 0 && TextUtils.equals(editable.subSequence(insertIndex - 1, insertIndex), starPrefix)) {
                editable.delete(insertIndex - 1, insertIndex)
                insertIndex--
                length--
            }
            insertIndex = min(length, max(0, insertIndex))
            if (checkBlank && editable.isNotEmpty() && editable.last() != ' ') {
                // A separating space is added when the setting is off, or when an existing mention
                // span ends at the end of the text.
                val fixBlank = !MentionBlankFixSetting.isOpen() || mentionSpanList?.any { editable.getSpanEnd(it) == editable.length } ?: false
                if (fixBlank) {
                    editable.insert(insertIndex, " ")
                    insertIndex += 1
                }
            }
            editable.insert(insertIndex, ssb)
            // Places the trailing space right after the inserted mention, clamped to the text
            // length.
            val min2 = min(insertIndex + ssb.length, editable.length)
            editable.insert(min2, " ")
        }
    }
    mOnMentionStateChangedListener?.onMentionAdded(mentionId)
    return true
}
