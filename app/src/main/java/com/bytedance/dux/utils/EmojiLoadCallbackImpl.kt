/*
 * An emoji load callback tied to a TextView and an optional input filter. Both are held only
 * through weak references, so registering the callback with the service keeps neither of them
 * reachable.
 */
package com.bytedance.dux.utils

import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.widget.TextView
import com.bytedance.dux.api.EmojiLoadCallback
import com.bytedance.dux.api.IDuxEmojiService
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import java.lang.ref.Reference
import java.lang.ref.WeakReference

class EmojiLoadCallbackImpl(
    textView: TextView,
    emojiInputFilter: InputFilter? = null,
    private val needCheckInputFilter: Boolean = true
) : EmojiLoadCallback {

    private val emojiService by lazy {
        ServiceManager.get().getService(IDuxEmojiService::class.java)
    }
    private val textViewRef: Reference<TextView>
    private val inputFilterRef: Reference<InputFilter>?

    companion object {
        // Negative offsets mean no selection. If both offsets are valid a range is set; if one is
        // valid the cursor goes there (start 3, end -1 puts it at 3); if neither is valid the
        // selection is left alone.
        fun setSelectionRange(spannable: Spannable, start: Int, end: Int) {
            if (start >= 0 && end >= 0) {
                Selection.setSelection(spannable, start, end)
            } else if (start >= 0) {
                Selection.setSelection(spannable, start)
            } else if (end >= 0) {
                Selection.setSelection(spannable, end)
            }
        }
    }

    init {
        textViewRef = WeakReference(textView)
        inputFilterRef = emojiInputFilter?.let {
            WeakReference(it)
        }
    }
}
