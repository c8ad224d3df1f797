package com.bytedance.ralmedor.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.facebook.drawee.view.SimpleDraweeView

/**
 * The thumbnail strip of the producer image preview: one thumbnail per image of the item, in
 * order. Each setItems hands its owner the picture id at each index.
 */
class ProducerImageThumbTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun setItems(images: List<ProducerImageInfo>, onPicIndexMap: (Map<Int, String>) -> Unit) {
        removeAllViews()
        val size = (48 * resources.displayMetrics.density).toInt()
        images.forEach { image ->
            val thumb = SimpleDraweeView(context)
            thumb.setImageURI(image.thumbUrl?.takeIf { it.isNotEmpty() } ?: image.previewUrl)
            addView(thumb, LayoutParams(size, size))
        }
        onPicIndexMap(images.withIndex().associate { (index, image) -> index to image.pictureId })
    }

    fun reset() {
        removeAllViews()
    }
}
