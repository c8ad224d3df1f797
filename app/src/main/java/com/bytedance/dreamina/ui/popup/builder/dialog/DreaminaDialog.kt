/*
 * Builds a popup dialog whose media, text, buttons and close icon are all set up by a
 * DialogBuilder. The base dialog gets the layout from createContentView, then onContentViewCreated
 * passes each view to the builder's bind methods, and onWindowReady sizes the window. Each view is
 * looked up on first access, which here happens inside onContentViewCreated. Button and close
 * clicks go through a builder guard or canDismiss before dismissWith.
 */
package com.bytedance.dreamina.ui.popup.builder.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.doOnLayout
import com.bytedance.dreamina.ui.fresco.AnimatedDraweeView
import com.bytedance.dreamina.ui.popup.core.PopupRatio
import com.bytedance.dreamina.ui.popup.widget.BaseDialog
import com.bytedance.dreamina.ui.utils.DisplayUtils
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.ui.widget.AspectRatioConstraintLayout
import com.bytedance.dreamina.ui.widget.CompatScrollView
import com.bytedance.dreamina.ui.widget.DreaminaPlayerView
import com.bytedance.dreamina.utils.ext.gone
import com.bytedance.dreamina.utils.ext.visible

class DreaminaDialog(builder: DialogBuilder, context: Context) : BaseDialog<DialogBuilder>(builder, context, 2131886870) {

    private val rootLayout by lazy { findViewById<ConstraintLayout>(2131953852) }

    private val mediaLayout by lazy { findViewById<AspectRatioConstraintLayout>(2131953849) }

    val playerView by lazy { findViewById<DreaminaPlayerView>(2131953855) }

    val coverView by lazy { findViewById<AnimatedDraweeView>(2131953848) }

    private val titleView by lazy { findViewById<TextView>(2131953854) }

    private val contentScrollView by lazy { findViewById<CompatScrollView>(2131953847) }

    private val contentLayout by lazy { findViewById<LinearLayout>(2131953846) }

    private val contentTextView by lazy { findViewById<TextView>(2131953845) }

    private val slotLayout by lazy { findViewById<FrameLayout>(2131953853) }

    private val positiveButton by lazy { findViewById<Button>(2131953851) }

    private val negativeTextView by lazy { findViewById<TextView>(2131953850) }

    private val closeImageView by lazy { findViewById<ImageView>(2131953844) }

    override fun createContentView(inflater: LayoutInflater): View {
        // Inflating with a null parent drops the root's XML layout params, so the width is set
        // explicitly from a dimension resource and the height wraps the content.
        return inflater.inflate(2131559270, null, false).apply {
            layoutParams = ViewGroup.LayoutParams(
                resources.getDimensionPixelSize(2131297034),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onContentViewCreated(contentView: View) {
        // A builder ratio fixes the media box's aspect; without one, only the cover's top margin
        // is adjusted.
        val ratio: PopupRatio? = builder.ratio
        if (ratio != null) {
            mediaLayout.setAspectRatio(ratio.value)
        } else {
            val marginLayoutParams = coverView.layoutParams as ViewGroup.MarginLayoutParams
            val videoUrl: CharSequence? = builder.videoUrl
            // For example, with no video URL and a cover present the cover gets a 20 dp top
            // margin; any non-empty video URL gives 0.
            marginLayoutParams.topMargin = if (videoUrl.isNullOrEmpty() && builder.hasCover()) DisplayUtils.dpToPx(20) else 0
            coverView.layoutParams = marginLayoutParams
        }
        // The video is bound only once the media container has its final size.
        mediaLayout.doOnLayout {
            // Once the player reports its first rendered frame, the cover's animation is stopped
            // and the cover is hidden so the video shows through.
            builder.bindVideo(this, playerView, object : DreaminaPlayerView.DreaminaPlayerListenerAdapter {
                override fun onRenderStart() {
                    coverView.stopAnimation()
                    coverView.gone()
                }
            })
        }
        builder.bindCover(coverView)
        builder.bindText(titleView)
        // bindText2 reports whether body text was bound; only then is the scroll area shown,
        // capped by builder.maxHeight when one is given.
        if (builder.bindText2(contentTextView)) {
            contentScrollView.visible()
            val maxHeight: Int? = builder.maxHeight
            if (maxHeight != null) {
                contentScrollView.maxHeight = maxHeight
            }
        } else {
            contentScrollView.gone()
        }
        // Dismiss codes: -1 positive button, -2 negative button, -3 close icon.
        if (builder.bindButton2(negativeTextView) {
                val onClick = builder.clickGuard2
                // When the builder supplies a guard, its result alone decides and canDismiss is
                // skipped; otherwise canDismiss(-2) decides.
                if (onClick?.invoke() ?: canDismiss(-2)) {
                    dismissWith(-2)
                }
            }) {
            // Corners are rounded only when the builder reports that it bound this button.
            ViewUtils.setRoundCorner(negativeTextView, DisplayUtils.dpToPxFloat(12))
        }
        if (builder.bindButton(positiveButton) {
                val onClick = builder.clickGuard
                if (onClick?.invoke() ?: canDismiss(-1)) {
                    dismissWith(-1)
                }
            }) {
            ViewUtils.setRoundCorner(positiveButton, DisplayUtils.dpToPxFloat(12))
        }
        // The close icon has no builder guard, so only canDismiss(-3) can block it.
        if (builder.bindClose(closeImageView) {
                if (canDismiss(-3)) {
                    dismissWith(-3)
                }
            }) {
            // && binds before ||, so a video, or a cover with no size set, picks the first
            // drawable; a cover with a size and no video picks the second.
            val res: Int = if (builder.hasVideo() || builder.hasCover() && builder.size == null) 2130839467 else 2130839468
            closeImageView.setImageResource(res)
        }
        // Custom builder content is inflated into the slot frame last, after the standard views
        // are bound.
        builder.inflateSlot(slotLayout, inflater)
    }

    override fun onWindowReady(window: Window) {
        // Clearing the decor padding lets the window match the content size exactly.
        window.decorView.setPadding(0, 0, 0, 0)
        // -2 is WRAP_CONTENT, so the window takes the width set in createContentView.
        window.setLayout(-2, -2)
        window.setWindowAnimations(2131886871)
        WindowCompat.setDecorFitsSystemWindows(window, true)
    }
}
