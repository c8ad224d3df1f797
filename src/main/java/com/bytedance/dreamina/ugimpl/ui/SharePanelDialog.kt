/*
 * Shows a share panel pinned to the bottom of the screen, driven by the ShareContent handed to
 * create. onCreateDialog sizes and places the window and sets outside-touch cancelling. initView
 * then fills the inflated layout with the background, title, close control, channel strip width
 * and channel items. The close control depends on two separate inputs: the closeButtonVisible
 * flag, which callers may set at any time, and the config's needShowClose. refreshCloseButton
 * combines them whenever the flag changes or the view is initialised.
 */
package com.bytedance.dreamina.ugimpl.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.bytedance.dreamina.ui.utils.ViewUtils.click
import com.bytedance.dreamina.ui.widget.button.DreaminaTransparentCircularButton
import com.ralmedor.and.R
import com.mimenix.core.ext.isNotNullOrEmpty
import com.mimenix.infrastructure.extensions.setGone
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.drawable.gradient
import com.mimenix.ui.drawable.shapeRectangle
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.widget.RoundConstraintLayout

class SharePanelDialog : BaseSharePanelDialog() {

    // When set, the grabber is shown in place of the close button.
    private var closeButtonVisible = false

    companion object {
        /**
         * The content is stored before the dialog is shown, so onCreateDialog and initView can
         * both read shareContent.
         */
        fun create(content: ShareContent): SharePanelDialog {
            val dialog = SharePanelDialog()
            dialog.setShareContent(content)
            return dialog
        }
    }

    /**
     * Hands the channel row to the base class, and returns null while no view exists.
     */
    override fun getChannelContainer(): ViewGroup? {
        return view?.findViewById<LinearLayout>(R.id.share_channel_ll)
    }

    /**
     * Does nothing while the view is absent, but initView calls it again, so a flag set earlier
     * still takes effect. With the flag false, the close button shows only if needShowClose is
     * true, and a missing config hides it.
     */
    private fun refreshCloseButton() {
        this.view?.let {
            val grabber = it.findViewById<View>(R.id.share_panel_grabber)
            val closeBtn = it.findViewById<DreaminaTransparentCircularButton>(R.id.share_panel_close_iv)
            if (closeButtonVisible) {
                grabber.setVisible(true)
                closeBtn.setVisible(false)
            } else {
                grabber.setVisible(false)
                closeBtn.setVisible(shareContent?.panelUIConfig?.needShowClose == true)
            }
        }
    }

    /**
     * Returns this so the call can be chained after create.
     */
    fun setCloseButtonVisible(visible: Boolean): SharePanelDialog {
        closeButtonVisible = visible
        refreshCloseButton()
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent background and zero decor padding let the panel's own rounded layout form
        // the visible edges.
        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.decorView.setPadding(0, 0, 0, 0)
            val lp = it.attributes
            if (lp != null) {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                lp.gravity = Gravity.BOTTOM
                lp.dimAmount = 0.5f
                lp.windowAnimations = R.style.y0
                // Pushes the edited attributes back to the window so the full-width,
                // bottom-gravity and half-dim settings apply.
                dialog.onWindowAttributesChanged(lp)
            }
        }
        // Only an explicit true in the config allows cancelling on an outside touch, and a null
        // config or flag leaves it off.
        dialog.setCanceledOnTouchOutside(shareContent?.panelUIConfig?.closeWhenTouchOutside == true)
        return dialog
    }

    override fun initView(view: View) {
        val contentView = view.findViewById<LinearLayoutCompat>(R.id.share_panel_bg)

        contentView?.background = shapeRectangle(DisplayUtils.dp(16)) {
            gradient {
                colors =
                    intArrayOf(Color.TRANSPARENT, ContextCompat.getColor(requireContext(), R.color.a5s))
                orientation = 1.0f
            }
        }

        val titleView = view.findViewById<VegaTextView>(R.id.share_panel_title)
        titleView.text = shareContent?.panelUIConfig?.title
        // The title is hidden when it is null or empty.
        view.findViewById<VegaTextView>(R.id.share_panel_title).setVisible(shareContent?.panelUIConfig?.title?.isNotNullOrEmpty() == true)

        refreshCloseButton()
        // Whatever visibility refreshCloseButton chose, a tap on this button dismisses the panel.
        view.findViewById<DreaminaTransparentCircularButton>(R.id.share_panel_close_iv).click {
            this.dismiss()
        }

        // Color.parseColor throws on a string it cannot parse, so a malformed backgroundColor
        // fails initView.
        if (shareContent?.panelUIConfig?.backgroundColor.isNotNullOrEmpty()) {
            val cl = view.findViewById<RoundConstraintLayout>(R.id.share_panel_cl)
            cl.setBackgroundColor(Color.parseColor(shareContent?.panelUIConfig?.backgroundColor))
        }

        // Only the exact value "center" sizes the scroller to its content, and any other value,
        // including null, stretches it to full width.
        if (shareContent?.panelUIConfig?.channelListStyle == "center") {
            view.findViewById<HorizontalScrollView>(R.id.share_channel_scroll_view)
                ?.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            view.findViewById<HorizontalScrollView>(R.id.share_channel_scroll_view)
                ?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // With no channels, the empty row is removed from layout instead of leaving a blank gap.
        if (shareContent?.channelConfig?.isNotEmpty() == true) {
            addShareItemViews()
        } else {
            view.findViewById<LinearLayout>(R.id.share_channel_ll).setGone()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.cw
    }
}
