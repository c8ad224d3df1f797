/*
 * Adds emoji processing to a TextView by keeping an extra InputFilter in its filters array. The
 * filter sends the inserted slice to the emoji service. While system emoji are not loaded, it
 * instead registers one cached load callback and passes the text through. updateEnabled stores the
 * flag and rebuilds the filters array, adding or removing that filter.
 */
package com.bytedance.dux.utils

import android.text.InputFilter
import android.text.Spanned
import android.widget.TextView
import com.bytedance.dux.api.EmojiLoadCallback
import com.bytedance.dux.api.IDuxEmojiService
import com.ss.android.ugc.aweme.framework.services.ServiceManager

class EmojiTextViewHelper(val textView: TextView) {

    val emojiService: IDuxEmojiService? by lazy {
        ServiceManager.get().getService(IDuxEmojiService::class.java)
    }

    private var emojiLoadCallbackInstance: EmojiLoadCallback? = null

    val emojiLoadCallback: EmojiLoadCallback
        get() {
            var callback = emojiLoadCallbackInstance
            if (callback == null) {
                callback = EmojiLoadCallbackImpl(textView, emojiInputFilter)
                emojiLoadCallbackInstance = callback
            }
            return callback
        }

    /**
     * A single lazily built filter instance, so the contains and != checks find it again on later
     * rebuilds.
     */
    private val emojiInputFilter: InputFilter by lazy {
        InputFilter { source: CharSequence?, start: Int, end: Int, _: Spanned?, _: Int, _: Int ->
            if (enabled && source != null && !textView.isInEditMode) {
                if (emojiService?.systemEmojiLoaded() != true) {
                    // 系统 emoji 未加载完成时，等加载完成后再处理
                    emojiService?.addSystemEmojiLoadCallback(emojiLoadCallback)
                    return@InputFilter source
                }
                // 只处理 start 到 end 之间的内容
                val sourceStr = if (start != 0 || end != source.length) {
                    source.subSequence(start, end)
                } else {
                    source
                }
                // A null result, as when the service is missing, tells InputFilter to keep the
                // original text.
                return@InputFilter emojiService?.process(textView, sourceStr)
            }
            source
        }
    }

    private val parseEmojiSwitchLazy: Boolean by lazy {
        emojiService?.enableParseEmojiSwitch() == true
    }

    var enabled: Boolean = true
        private set

    var isEnabled: Boolean
        get() = enabled
        set(value) = updateEnabled(value)

    /**
     * When the array is null or the switch is off, the filters are returned unchanged.
     */
    fun applyFilters(inputFilters: Array<InputFilter>?): Array<InputFilter>? {
        return if (inputFilters != null && parseEmojiSwitchLazy) {
            if (enabled) {
                addEmojiFilter(inputFilters)
            } else {
                removeEmojiFilter(inputFilters)
            }
        } else {
            inputFilters
        }
    }

    fun updateEnabled(enabled: Boolean) {
        this.enabled = enabled
        textView.filters = applyFilters(textView.filters)
    }

    private fun addEmojiFilter(inputFilters: Array<InputFilter>): Array<InputFilter> {
        var inputFilters = inputFilters
        val oldN = inputFilters.size
        // If the filter is already present there is nothing to add, so repeated enables do not
        // stack copies.
        if (inputFilters.contains(emojiInputFilter)) {
            return inputFilters
        }
        val newN = oldN + 1
        // The slots are pre-filled with the emoji filter, and the old filters are copied over the
        // first oldN, which leaves it last. For example, [A, B] becomes [A, B, E].
        val n = arrayOfNulls<InputFilter>(newN)
        for (i in 0 until newN) {
            n[i] = emojiInputFilter
        }
        System.arraycopy(inputFilters, 0, n, 0, oldN)
        inputFilters = n as Array<InputFilter>
        return inputFilters
    }

    private fun removeEmojiFilter(inputFilters: Array<InputFilter>): Array<InputFilter> {
        var inputFilters = inputFilters
        val oldN = inputFilters.size
        if (oldN == 0) {
            return inputFilters
        }
        if (inputFilters.contains(emojiInputFilter)) {
            val newN = oldN - 1
            val n = arrayOfNulls<InputFilter>(newN)
            for (i in 0 until newN) {
                n[i] = emojiInputFilter
            }
            var j = 0
            // Every non-emoji filter is copied in order, so [A, B, E] becomes [A, B].
            for (i in 0 until oldN) {
                if (inputFilters[i] != emojiInputFilter) {
                    n[j++] = inputFilters[i]
                }
            }
            inputFilters = n as Array<InputFilter>
        }
        return inputFilters
    }
}
