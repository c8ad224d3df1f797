/*
 * Receives text, submit, clear, focus and chip-removal events; the focus handlers default to
 * no-ops.
 */
package com.bytedance.pippit.inputbox.richtext

interface RichInputCallback {
    fun onTextChanged(text: String)
    fun onSubmit()
    fun onClear()
    fun onFocusGained() {}
    fun onFocusLost() {}
    fun onChipRemoved(id: String)
}
