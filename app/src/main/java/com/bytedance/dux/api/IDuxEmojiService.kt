/*
 * Abstracts emoji handling for text views: a switch for parsing, a transform of displayed text, an
 * editable factory, and registration of callbacks for system emoji loading.
 */
package com.bytedance.dux.api

import android.text.Editable
import android.widget.TextView

interface IDuxEmojiService {
    fun enableParseEmojiSwitch(): Boolean
    fun process(textView: TextView?, text: CharSequence?): CharSequence?
    fun getEditableFactory(): Editable.Factory?
    fun systemEmojiLoaded(): Boolean;
    fun addSystemEmojiLoadCallback(callback: EmojiLoadCallback)
    fun removeSystemEmojiLoadCallback(callback: EmojiLoadCallback)
}
