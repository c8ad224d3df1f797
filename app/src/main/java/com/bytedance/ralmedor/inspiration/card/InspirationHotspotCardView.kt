/*
 * Shows a card with a message, an action label and, when a non-blank image URL is given, a blurred
 * background with a tint and a sharp preview, all from that one URL. Child views are looked up
 * once in onFinishInflate, so bind, reset and setOnActionClickListener may only be called after
 * inflation, or the lateinit fields throw. Both bind and reset clear the background first, so a
 * reused card never keeps an image from an earlier state.
 */
package com.bytedance.ralmedor.inspiration.card

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.ralmedor.R
import com.bytedance.ralmedor.ui.loadBlurredImage
import com.facebook.drawee.view.SimpleDraweeView

class InspirationHotspotCardView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var blurredBackgroundView: SimpleDraweeView
    private lateinit var backgroundTintView: View
    private lateinit var previewImageView: SimpleDraweeView
    private lateinit var messageView: TextView
    private lateinit var actionView: TextView

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun onFinishInflate() {
        super.onFinishInflate()
        blurredBackgroundView = findViewById(R.id.sdv_inspiration_hot_card_background)
        backgroundTintView = findViewById(R.id.v_inspiration_hot_card_background_tint)
        previewImageView = findViewById(R.id.sdv_inspiration_hot_card_preview)
        messageView = findViewById(R.id.tv_inspiration_hot_card_title)
        actionView = findViewById(R.id.iv_inspiration_hot_card_creation)
        // Outline shadow colours exist only from API 28; the ambient shadow is hidden and the spot
        // shadow is black with alpha 41 of 255.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            outlineAmbientShadowColor = Color.TRANSPARENT
            outlineSpotShadowColor = Color.argb(41, 0, 0, 0)
        }
    }

    // Clears images, texts and content descriptions so the card can be reused.
    fun reset() {
        resetBackground()
        messageView.text = null
        actionView.text = null
        actionView.contentDescription = null
        contentDescription = null
    }

    fun setOnActionClickListener(listener: OnClickListener?) {
        actionView.setOnClickListener(listener)
    }

    fun bind(state: InspirationHotspotCardUiState) {
        // Clearing first means a state with no URL leaves the card without stale images and with
        // the tint hidden.
        resetBackground()
        messageView.text = state.message
        actionView.text = state.actionTitle
        actionView.contentDescription = state.actionTitle
        contentDescription = state.message
        // A null or blank URL skips all image work, so the tint becomes visible only when images
        // are actually loaded.
        state.backgroundSourceUrl
            ?.takeIf { it.isNotBlank() }
            ?.let { sourceUrl ->
                backgroundTintView.visibility = VISIBLE
                blurredBackgroundView.loadBlurredImage(sourceUrl, 140f)
                previewImageView.setImageURI(sourceUrl)
            }
    }

    private fun resetBackground() {
        // The cast picks the String overload of setImageURI, since a bare null would match both
        // the Uri and String overloads.
        blurredBackgroundView.setImageURI(null as String?)
        backgroundTintView.visibility = GONE
        previewImageView.setImageURI(null as String?)
        // setRenderEffect exists only from API 31; passing null removes any render effect left on
        // the background view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            blurredBackgroundView.setRenderEffect(null)
        }
    }

    private companion object
}
