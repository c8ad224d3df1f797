/*
 * Turns a per-attachment content-type function into an index lookup over a fixed attachment list.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.widget.Attachment

private class MaterialGridContentType(
    private val onType: (Attachment) -> Any?,
    private val items: List<Attachment>
) : ((Int) -> Any?) {
    override fun invoke(index: Int): Any? {
        return onType(items[index])
    }
}
