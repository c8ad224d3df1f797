/*
 * Supplies a new Watermark instance each time it is invoked.
 */
package com.mimenix.gallery.ui

import com.mimenix.ui.widget.Watermark

internal object BasePreviewLayoutWatermark : Function0<Watermark> {
    override fun invoke(): Watermark = Watermark()
}
