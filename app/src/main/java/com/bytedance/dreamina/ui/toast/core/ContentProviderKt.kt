/*
 * Chainable helpers that store raw text on any ContentProvider.
 */
package com.bytedance.dreamina.ui.toast.core

fun ContentProvider.setText(text: CharSequence?) {
    rawText = text
}

fun <T : ContentProvider> T.withText(text: CharSequence?): T {
    setText(text)
    return this
}
