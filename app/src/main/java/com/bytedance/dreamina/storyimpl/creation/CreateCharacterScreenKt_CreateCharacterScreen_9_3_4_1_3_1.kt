/*
 * Factory that creates an image view for the given context and sets it to center-crop scaling.
 */
package com.bytedance.dreamina.storyimpl.creation

import android.content.Context
import android.widget.ImageView
import com.facebook.drawee.view.SimpleDraweeView

internal object `CreateCharacterScreenKt$CreateCharacterScreen$9$3$4$1$3$1` : (Context) -> SimpleDraweeView {
    override fun invoke(context: Context): SimpleDraweeView =
        SimpleDraweeView(context).apply {
            // Center crop keeps the aspect ratio, fills the view and crops any overflow.
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
}
