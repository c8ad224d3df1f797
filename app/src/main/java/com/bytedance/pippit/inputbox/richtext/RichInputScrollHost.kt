/*
 * Supplies the pixel metrics the scroll bar reads on each draw.
 */
package com.bytedance.pippit.inputbox.richtext

interface RichInputScrollHost {
    val contentHeight: Int
    val visibleHeight: Int
    val inputScrollY: Int
}
