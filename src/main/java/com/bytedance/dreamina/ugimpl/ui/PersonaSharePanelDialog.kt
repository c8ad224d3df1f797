/*
 * Shows a bottom-sheet share dialog for a persona, building on SharePanelDialog with a header
 * holding the user's avatar, name and three counts. Callers get an instance from create, which
 * stores the ShareContent that initPersonaInfo reads when the base class calls initShareViews.
 * onCreateDialog makes the window full size, transparent and bottom-aligned, and onStart expands
 * the sheet once it is shown. Panel colors come from the user's background color through
 * adjustColor, and fixed colors are set instead when the avatar fails to load.
 */
package com.bytedance.dreamina.ugimpl.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.bytedance.dreamina.ui.utils.FragmentUtils
import com.ralmedor.and.R
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mimenix.core.ext.dp
import com.mimenix.core.image.getImageLoader
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setMargins
import com.mimenix.ui.widget.RoundConstraintLayout

class PersonaSharePanelDialog : SharePanelDialog() {

    companion object {
        /**
         * shareContent is set on the new instance before it is shown; every header field is read
         * through it, and a null value leaves the name empty and each count as "--".
         */
        fun create(shareContent: ShareContent): PersonaSharePanelDialog {
            val dialog = PersonaSharePanelDialog()
            dialog.shareContent = shareContent
            return dialog
        }
    }

    override fun getLayoutRes(): Int = R.layout.hl

    /**
     * The base class places the share channels into this container; it returns null until the
     * fragment's view exists.
     */
    override fun getChannelContainer(): ViewGroup? {
        return view?.findViewById(R.id.share_channel_ll)
    }

    override fun onStart() {
        super.onStart()

        // Opens the sheet fully instead of at its collapsed height; this is skipped when no
        // behavior is found.
        FragmentUtils.getBottomSheetBehavior(this)?.also {
            it.state = BottomSheetBehavior.STATE_EXPANDED
            it.d(true)
        }
    }

    override fun initShareViews(view: View) {
        super.initShareViews(view)

        initPersonaInfo(view)

        // Runs after the base setup, so these zero margins replace any margins the panel had
        // before.
        view.findViewById<RoundConstraintLayout>(R.id.share_panel_cl).setMargins(0, 0, 0, 0)
    }

    private fun initPersonaInfo(view: View) {
        // The avatar is requested at 260dp square, converted to pixels, which bounds the decoded
        // image size.
        getImageLoader().loadImage(
            shareContent?.shareParams?.userInfo?.avatarUrl,
            view.findViewById<SimpleDraweeView>(R.id.persona_head_iv),
            placeholderResId = R.drawable.aak,
            resize = true,
            targetWidth = DisplayUtils.dpToPx(260),
            targetHeight = DisplayUtils.dpToPx(260),
            onFailure = {
                // Fall back to the default panel colors when the avatar can't be loaded
                view.findViewById<RoundConstraintLayout>(R.id.persona_info_cl).setBackgroundColor(Color.parseColor("#3E6275"))
                view.findViewById<RoundConstraintLayout>(R.id.share_panel_cl).setBackgroundColor(Color.parseColor("#152228"))
            }
        )

        // Both panels keep the user's hue and saturation, with brightness forced to 0.35 for the
        // header and 0.12 for the panel. Color.parseColor throws on a string it rejects, and
        // runCatching then keeps the layout's colors. For example, "#FF0000" becomes about #590000
        // for the header.
        shareContent?.shareParams?.userInfo?.backgroundColor?.also {
            runCatching {
                view.findViewById<RoundConstraintLayout>(R.id.persona_info_cl).setBackgroundColor(adjustColor(it, v = 0.35f))
                view.findViewById<RoundConstraintLayout>(R.id.share_panel_cl).setBackgroundColor(adjustColor(it, v = 0.12f))
            }
        }

        view.findViewById<TextView>(R.id.persona_name_tv).text = shareContent?.shareParams?.userInfo?.userName.orEmpty()
        setDescriptionText(
            view.findViewById(R.id.persona_desc_fans_tv),
            shareContent?.shareParams?.userInfo?.fansCount ?: "--"
        )
        setDescriptionText(
            view.findViewById(R.id.persona_desc_uses_tv),
            shareContent?.shareParams?.userInfo?.useCount ?: "--"
        )
        setDescriptionText(
            view.findViewById(R.id.persona_desc_likes_tv),
            shareContent?.shareParams?.userInfo?.likeCount ?: "--"
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                decorView.setPadding(0, 0, 0, 0)
                val lp = this.attributes
                lp ?: return@run

                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                lp.gravity = Gravity.BOTTOM
                lp.dimAmount = 0.5f
                // A new dialog gets one animation style, and a dialog restored from saved state
                // gets the other.
                lp.windowAnimations = when (savedInstanceState == null) {
                    true -> R.style.y1
                    false -> R.style.y2
                }

                // Display cutout mode exists only from API 28, so older devices keep the default.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }

                // Hands the edited attributes back to the dialog so the new size, gravity, dim and
                // animation take effect.
                this@apply.onWindowAttributesChanged(lp)
            }
        }
    }

    // Shows the number in bold at 14dp, followed by the view's current label at 12dp
    private fun setDescriptionText(view: TextView, number: String) {
        // The view's current text becomes the label, so a second call on the same view would put
        // another number before the first result. For example, number "12" with label "fans" gives
        // "12 fans".
        val word1 = SpannableStringBuilder()
        val numberText = SpannableString(number)
        numberText.setSpan(StyleSpan(Typeface.BOLD), 0, number.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        numberText.setSpan(AbsoluteSizeSpan(14.dp), 0, number.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        numberText.setSpan(ForegroundColorSpan(Color.parseColor("#EBF8FF")), 0, number.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        word1.append(numberText)
        word1.append(" ")
        val labelText = SpannableString(view.text)
        labelText.setSpan(AbsoluteSizeSpan(12.dp), 0, view.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        labelText.setSpan(ForegroundColorSpan(Color.parseColor("#EBF8FF")), 0, view.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        word1.append(labelText)
        view.text = word1
    }

    /**
     * Only the HSV components that are passed are replaced, and the rest come from the parsed
     * color. Alpha is dropped, because Color.HSVToColor returns an opaque color.
     */
    private fun adjustColor(hexColor: String, h: Float? = null, s: Float? = null, v: Float? = null): Int {
        val color = Color.parseColor(hexColor)
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)

        if (h != null) hsv[0] = h
        if (s != null) hsv[1] = s
        if (v != null) hsv[2] = v

        return Color.HSVToColor(hsv)
    }
}
