/*
 * Adds emoji processing to an EditText through a TextWatcher that hands changed text to the emoji
 * service. If system emoji are not loaded yet, a single cached load callback is registered
 * instead. updateEnabled drops that callback; on re-enable it reprocesses the whole text and keeps
 * the selection.
 */
package com.bytedance.dux.utils

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import com.bytedance.dux.api.EmojiLoadCallback
import com.bytedance.dux.api.IDuxEmojiService
import com.ss.android.ugc.aweme.framework.services.ServiceManager

class EmojiEditTextHelper(val editText: EditText) {

    val emojiService: IDuxEmojiService? by lazy {
        ServiceManager.get().getService(IDuxEmojiService::class.java)
    }

    private var emojiLoadCallbackInstance: EmojiLoadCallback? = null

    /**
     * The callback is created once and cached, so the same instance reaches both
     * addSystemEmojiLoadCallback and removeSystemEmojiLoadCallback.
     */
    val emojiLoadCallback: EmojiLoadCallback
        get() {
            var callback = emojiLoadCallbackInstance
            if (callback == null) {
                callback = EmojiLoadCallbackImpl(editText)
                emojiLoadCallbackInstance = callback
            }
            return callback
        }

    private val textWatcherLazy: TextWatcher by lazy {
        object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // before <= count skips pure deletions. Edit-mode previews and a disabled helper
                // are ignored.
                if (enabled && !editText.isInEditMode && before <= count) {
                    if (emojiService?.systemEmojiLoaded() != true) {
                        // 系统 emoji 未加载完成时，等加载完成后再处理
                        emojiService?.addSystemEmojiLoadCallback(emojiLoadCallback)
                        return
                    }
                    emojiService?.process(editText, s)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        }
    }

    private val parseEmojiSwitchLazy: Boolean by lazy {
        emojiService?.enableParseEmojiSwitch() == true
    }

    var enabled: Boolean = true
        private set

    /**
     * The watcher and the editable factory are installed only when attrs is non-null and the
     * service switch, read once, is on.
     */
    fun applyAttributes(attrs: AttributeSet?) {
        if (attrs != null && parseEmojiSwitchLazy) {
            editText.addTextChangedListener(textWatcherLazy)
            emojiService?.getEditableFactory()?.apply {
                editText.setEditableFactory(this)
            }
        }
    }

    fun updateEnabled(enabled: Boolean) {
        if (this.enabled == enabled) {
            return
        }

        // Any pending load callback is removed before the flag changes, so it is no longer
        // registered with the service.
        emojiLoadCallbackInstance?.let {
            emojiService?.removeSystemEmojiLoadCallback(it)
        }
        this.enabled = enabled
        if (enabled && emojiService?.systemEmojiLoaded() == true && editText.isAttachedToWindow) {
            val text = editText.editableText
            // The selection is saved before process and restored after it through
            // setSelectionRange's -1 checks.
            val start = Selection.getSelectionStart(text)
            val end = Selection.getSelectionEnd(text)
            emojiService?.process(editText, text)
            EmojiLoadCallbackImpl.setSelectionRange(text, start, end)
        }
    }
}
