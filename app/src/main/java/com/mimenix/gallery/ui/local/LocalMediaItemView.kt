package com.mimenix.gallery.ui.local

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView

/**
 * One cell of the local media grid. Its layers (thumbnail, select mask, flags, imported marks, CC4B entries)
 * are built by the view builders of this package, which add themselves here and stack by [ZOrder].
 */
class LocalMediaItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /** Stacking order of the layers, bottom first; a layer's z is its ordinal. */
    enum class ZOrder {
        THUMBNAIL,
        MASK_BACK,
        PREVIEW_BORDER,
        SCISSOR_FLAG,
        ENLARGE,
        LIVE_PHOTO_FLAG,
        GIF_FLAG,
        HDR_FLAG,
        F4K_FLAG,
        IMPORTED_FLAG,
        IMPORTED_CNT,
        CC4B_PREVIEW,
        CC4B_ADD
    }

    private val density = resources.displayMetrics.density

    val commonSpacing = (4 * density).toInt()
    val flagMargin = (4 * density).toInt()
    val tagHorizontalPadding = (4 * density).toInt()
    val iconSize = (24 * density).toInt()
    val scissorSize = (24 * density).toInt()
    val livePhotoSize = (20 * density).toInt()
    val importedCountMinSize = (20 * density).toInt()

    /** The whole-cell layers (thumbnail, select mask, previewing border) fill the cell. */
    val baseLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    /** The scissor flag, made on first use; the enlarge button is placed after it. */
    val ivScissor: Lazy<ImageView> = lazy(IvScissorView(context, this))

    /** The layers the cell's holder binds, each made on first use. */
    val ivThumbnail: Lazy<SimpleDraweeView> = lazy { IvThumbnailView(context, this).invoke() }
    val ivEnlarge: Lazy<ImageView> = lazy { IvEnlargeView(context, this).invoke() }
    val tvGifFlag: Lazy<TextView> = lazy { TvGifFlagView(context, this).invoke() }
}
