/*
 * Rebuilds a draft preview top bar from existing views. attachToLayout hides the old containers,
 * moves the back, more, publish and save views into a new FrameLayout with a right-aligned
 * horizontal row, and adds that to the host layout. setPrimaryStyle and setSaveEnabled restyle
 * those views and share primaryStyle and saveEnabled, so each call reapplies the other's last
 * value. attachToLayout can run only once, because a second layout.addView(rootLayout) would throw
 * since rootLayout already has a parent.
 */
package com.bytedance.ralmedor

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.dreamina.ui.widget.DownloadProgressView
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.getColor

/**
 * Takes over the views it is given by removing them from their current parents. A null publishIcon
 * or publishText is skipped by the style calls.
 */
class ProducerDraftPreviewTopbarActions(
    private val backButton: View,
    private val moreButton: View,
    private val publishContainer: View,
    private val saveContainer: View,
    private val publishIcon: ImageView?,
    private val publishText: TextView?,
    private val saveText: TextView,
    private val saveButton: View
) {

    /**
     * Added to the host by attachToLayout; holds the back button at the start and actionsLayout at
     * the end.
     */
    val rootLayout: FrameLayout = FrameLayout(backButton.context)
    private val actionsLayout = LinearLayout(backButton.context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Starts false, so attachToLayout applies the non-primary style unless setPrimaryStyle ran
     * before it.
     */
    private var primaryStyle: Boolean = false
    /**
     * Seeded from the save button's current clickability, so the first style pass keeps that state
     * instead of forcing it on.
     */
    private var saveEnabled: Boolean = saveButton.isClickable

    /**
     * Width is in dp and height is a fixed 40dp with an 8dp start gap, so 60 gives a 60x40dp slot
     * and 112 gives 112x40dp.
     */
    private fun createButtonParams(width: Int): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
            DisplayUtils.dpToPxRounded(width),
            DisplayUtils.dpToPxRounded(40)
        ).apply {
            marginStart = DisplayUtils.dpToPxRounded(8)
        }
    }

    fun setSaveEnabled(enabled: Boolean) {
        saveEnabled = enabled
        saveButton.isClickable = enabled
        // The background depends only on primaryStyle, so a disabled state shows through the text
        // colour alone.
        saveButton.setBackgroundResource(
            if (primaryStyle) {
                2130838143
            } else {
                2130838174
            }
        )
        // Branches are checked in order: the mode picks the colour family, then enabled picks the
        // full or dimmed colour within it.
        saveText.setTextColor(
            when {
                primaryStyle && enabled -> R.color.ui_white_00.getColor()
                primaryStyle -> R.color.ui_black_60.getColor()
                enabled -> R.color.ui_primary.getColor()
                else -> R.color.ui_primary_50.getColor()
            }
        )
    }

    fun setPrimaryStyle(primary: Boolean) {
        primaryStyle = primary
        val plusJakartaSansBold = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        moreButton.setBackgroundResource(R.drawable.bg_appbar_button)
        // Hiding the icon and zeroing the padding lets the labels fill the fixed-size slots set
        // below.
        publishIcon?.visibility = View.GONE
        publishContainer.setPadding(0, 0, 0, 0)
        saveButton.setPadding(0, 0, 0, 0)
        publishText?.apply {
            typeface = plusJakartaSansBold
            isSingleLine = true
            setText(if (primary) R.string.pc_ui_pro_export else R.string.Mobile_Pro_View_editFinishedTitleFillIn)
            setTextColor((if (primary) R.color.ui_primary else R.color.ui_white_00).getColor())
        }
        saveText.apply {
            typeface = plusJakartaSansBold
            isSingleLine = true
            setText(if (primary) R.string.pc_ui_pro_save else R.string.CapCut_v4_save)
        }
        // In each mode, publish takes the background that setSaveEnabled does not give to save.
        publishContainer.setBackgroundResource(
            if (primary) 2130838174 else 2130838143
        )
        // Replaces the 60dp params set in attachToLayout whenever the mode is applied.
        publishContainer.layoutParams = createButtonParams(if (primary) 112 else 60)
        // Publish sits before save in primary mode, after it otherwise.
        reorderChildViews(actionsLayout, saveContainer, publishContainer, primary)
        // Reapplies save styling under the new mode while keeping the last enabled value.
        setSaveEnabled(saveEnabled)
    }

    fun attachToLayout(layout: FrameLayout) {
        (saveContainer.parent as? View)?.visibility = View.GONE
        layout.findViewById<View>(R.id.menu_history)?.visibility = View.GONE
        // The back button moves to a 44dp square, 16dp in from the start edge.
        rootLayout.reparentView(
            child = backButton,
            parentLayout = FrameLayout.LayoutParams(
                DisplayUtils.dpToPxRounded(44),
                DisplayUtils.dpToPxRounded(44),
                Gravity.START or Gravity.CENTER_VERTICAL
            ).apply {
                marginStart = DisplayUtils.dpToPxRounded(16)
            }
        )
        (backButton as? ImageView)?.also { imageView ->
            imageView.setImageResource(R.drawable.ui_ic_nav_return_line)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        }
        backButton.setBackgroundResource(R.drawable.bg_appbar_button)
        rootLayout.addView(
            actionsLayout,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                DisplayUtils.dpToPxRounded(40),
                Gravity.END or Gravity.CENTER_VERTICAL
            ).apply {
                marginEnd = DisplayUtils.dpToPxRounded(16)
            }
        )
        // Views are added in the order more, publish, save, and setPrimaryStyle may then swap
        // publish and save.
        actionsLayout.reparentView(
            child = moreButton,
            parentLayout = LinearLayout.LayoutParams(
                DisplayUtils.dpToPxRounded(40),
                DisplayUtils.dpToPxRounded(40)
            )
        )
        actionsLayout.reparentView(
            child = publishContainer,
            parentLayout = createButtonParams(60)
        )
        actionsLayout.reparentView(
            child = saveContainer,
            parentLayout = createButtonParams(68)
        )
        // Applied only if the save container has a download progress view.
        saveContainer.findViewById<DownloadProgressView>(R.id.download_progress)
            ?.setPercentageOnlyText(true)
        layout.addView(
            rootLayout,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                DisplayUtils.dpToPxRounded(44)
            )
        )
        // Restyles the views now that they sit in actionsLayout, so a mode set before attaching
        // takes effect on them.
        setPrimaryStyle(primaryStyle)
    }

    /**
     * Detaches the child from any current parent first, because addView throws if the view already
     * has one.
     */
    private fun ViewGroup.reparentView(
        child: View,
        parentLayout: ViewGroup.LayoutParams
    ) {
        (child.parent as? ViewGroup)?.removeView(child)
        addView(child, parentLayout)
    }
}
