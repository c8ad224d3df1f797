/*
 * Shows the landscape share panel as a window docked to the right edge and tied to the host
 * activity passed to create. configureWindow builds on the base window setup and fixes the size,
 * gravity, dimming, right margin and outside-touch cancelling. initView fills the inflated layout
 * from the same ShareContent as the portrait panel. This panel has no grabber toggle, and it wires
 * the close button without changing its visibility.
 */
package com.bytedance.dreamina.ugimpl.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.LinearLayoutCompat
import com.bytedance.dreamina.ui.utils.ViewUtils.click
import com.bytedance.dreamina.ui.widget.button.DreaminaTransparentCircularButton
import com.ralmedor.and.R
import com.mimenix.core.ext.isNotNullOrEmpty
import com.mimenix.core.utils.ScreenUtils
import com.mimenix.infrastructure.extensions.setGone
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.drawable.shapeRectangle
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.widget.RoundConstraintLayout

class SharePanelLandscapeDialog(host: ComponentActivity) : BaseLandscapeSharePanelDialog(host){

    /**
     * Reads view without a null check, so it must be called only after the layout is inflated.
     */
    override fun getContainer(): ViewGroup {
        return view.findViewById(R.id.share_channel_ll)
    }

    companion object {
        /**
         * The content is stored first so configureWindow and initView can read shareContent.
         */
        fun create(content: ShareContent, activity: ComponentActivity): SharePanelLandscapeDialog {
            val dialog = SharePanelLandscapeDialog(activity)
            dialog.setShareContent(content)
            return dialog
        }
    }

    override fun configureWindow(window: Window) {
        // super runs first so the values set below take precedence over the base window setup.
        super.configureWindow(window)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes

        if (lp != null) {
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Wrapping both dimensions and anchoring to the right-centre makes the panel a
            // floating side card rather than a full-width sheet.
            lp.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            lp.dimAmount = 0.5f
            val screenWidth = ScreenUtils.getScreenWidth(window.context)
            // WindowManager treats horizontalMargin as a fraction of the display width, which is
            // why the 36 dp offset is divided by the screen width.
            lp.horizontalMargin = (DisplayUtils.dp(36) / screenWidth).toFloat()
            onWindowAttributesChanged(lp)
        }
        // Cancelling on an outside touch is on only when the config flag is explicitly true.
        setCanceledOnTouchOutside(shareContent?.panelUIConfig?.closeWhenTouchOutside == true)
    }

    override fun initView(view: View) {
        val contentView = view.findViewById<LinearLayoutCompat>(R.id.share_panel_bg)

        contentView?.background = shapeRectangle(DisplayUtils.dp(16)) {
            // The parsed color is not applied to the drawable.
            Color.parseColor("#E02C3137")
        }

        val titleView = view.findViewById<VegaTextView>(R.id.share_panel_title)
        titleView.text = shareContent?.panelUIConfig?.title
        // The title is hidden when it is null or empty.
        view.findViewById<VegaTextView>(R.id.share_panel_title).setVisible(shareContent?.panelUIConfig?.title?.isNotNullOrEmpty() == true)

        // A tap always dismisses the panel, and this class never changes the button's visibility.
        view.findViewById<DreaminaTransparentCircularButton>(R.id.share_panel_close_iv).click {
            this.dismiss()
        }

        // Color.parseColor throws on an unparseable string, so a malformed backgroundColor fails
        // initView.
        if (shareContent?.panelUIConfig?.backgroundColor.isNotNullOrEmpty()) {
            val cl = view.findViewById<RoundConstraintLayout>(R.id.share_panel_cl)
            cl.setBackgroundColor(Color.parseColor(shareContent?.panelUIConfig?.backgroundColor))
        }

        // Only "center" wraps the scroller to its content, and every other value, including null,
        // makes it full width.
        if (shareContent?.panelUIConfig?.channelListStyle == "center") {
            view.findViewById<HorizontalScrollView>(R.id.share_channel_scroll_view)
                ?.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            view.findViewById<HorizontalScrollView>(R.id.share_channel_scroll_view)
                ?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // Without channels, the empty row is removed from layout.
        if (shareContent?.channelConfig?.isNotEmpty() == true) {
            addShareItemViews()
        } else {
            view.findViewById<LinearLayout>(R.id.share_channel_ll).setGone()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cy
    }
}
