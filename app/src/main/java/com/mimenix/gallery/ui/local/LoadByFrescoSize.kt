/*
 * Supplies a square Size whose width and height both equal the given value.
 */
package com.mimenix.gallery.ui.local

import android.util.Size

class LoadByFrescoSize(private val struct: Int) : () -> Size {
    override fun invoke(): Size {
        return Size(struct, struct)
    }
}
