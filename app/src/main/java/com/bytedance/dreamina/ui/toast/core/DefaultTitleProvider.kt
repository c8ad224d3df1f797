/*
 * Holds a title. text and textColor have no setters here, so titleText stays null and titleRes
 * stays 0.
 */
package com.bytedance.dreamina.ui.toast.core

class DefaultTitleProvider : TitleProvider {

    private var text: CharSequence? = null

    private var textColor: Int = 0

    override val titleText: CharSequence?
        get() = text

    override val titleRes: Int
        get() = textColor

}
