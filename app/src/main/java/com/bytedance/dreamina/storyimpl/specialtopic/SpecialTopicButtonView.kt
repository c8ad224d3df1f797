package com.bytedance.dreamina.storyimpl.specialtopic

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.bytedance.dreamina.storyimpl.specialtopic.model.SpecialTopicComponentModel
import com.bytedance.dreamina.storyimpl.specialtopic.model.SpecialTopicComponentStyle
import com.facebook.drawee.view.SimpleDraweeView

/**
 * The special topic entry in its final styles: TEXT shows the name on a pill, DOUBLE_IMAGE shows
 * the image over the poster. Any other model (or none) clears it.
 */
class SpecialTopicButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val poster = SimpleDraweeView(context)
    private val image = SimpleDraweeView(context)
    private val title = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        gravity = Gravity.CENTER
        maxLines = 1
    }
    private val pill = SpecialTopicPillDrawable(resources.displayMetrics.density)

    init {
        addView(poster, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(image, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(title, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun render(model: SpecialTopicComponentModel?) {
        val isText = model?.style == SpecialTopicComponentStyle.TEXT
        val isDoubleImage = model?.style == SpecialTopicComponentStyle.DOUBLE_IMAGE
        background = if (isText) pill else null
        title.text = if (isText) model?.name.orEmpty() else ""
        title.isVisible = isText
        poster.isVisible = isDoubleImage
        image.isVisible = isDoubleImage
        poster.setImageURI(if (isDoubleImage) model?.posterUrl.orEmpty() else "")
        image.setImageURI(if (isDoubleImage) model?.imageUrl.orEmpty() else "")
    }
}
