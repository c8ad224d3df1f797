/*
 * Provides a no-op emoji service: parsing is reported as disabled, text passes through untouched,
 * no editable factory is offered, system emoji never reports loaded, and callbacks are neither
 * stored nor invoked.
 */
package com.bytedance.dux.api

import android.text.Editable
import android.widget.TextView

class DuxEmojiServiceDefault: IDuxEmojiService {
    override fun enableParseEmojiSwitch(): Boolean {
        return false
    }

    override fun process(textView: TextView?, text: CharSequence?): CharSequence? {
        return text
    }

    override fun getEditableFactory(): Editable.Factory? {
        return null
    }

    override fun systemEmojiLoaded(): Boolean {
        return false
    }

    override fun addSystemEmojiLoadCallback(callback: EmojiLoadCallback) {

    }

    override fun removeSystemEmojiLoadCallback(callback: EmojiLoadCallback) {

    }
}
