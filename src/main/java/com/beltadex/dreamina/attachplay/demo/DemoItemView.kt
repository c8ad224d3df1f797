/*
 * List item view that inflates its layout into itself, sets a ratio on the root
 * AspectConstraintLayout, and exposes the image, progress bar and play container for other code to
 * fill.
 */
package com.beltadex.dreamina.attachplay.demo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.ralmedor.and.R
import com.facebook.drawee.view.SimpleDraweeView

class DemoItemView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val imageView: SimpleDraweeView
    val progressBar: ProgressBar
    val playContainer: FrameLayout

    init {
        // With attachToRoot set to true, inflate returns this FrameLayout, so view is the item
        // itself and the lookups below search its new children.
        val view = LayoutInflater.from(context).inflate(R.layout.b8, this, true)
        // If the root's height is wrap_content, a 1080-pixel width measures it at 1080 / 1.77777,
        // which is 607.
        view.findViewById<AspectConstraintLayout>(R.id.root).setAspectRatio(1.77777f)
        imageView = view.findViewById(R.id.iv_play)
        progressBar = view.findViewById(R.id.progress)
        playContainer = view.findViewById(R.id.fl_play_container)
        // Makes the item fill its parent's width while its height follows the content.
        view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
}
