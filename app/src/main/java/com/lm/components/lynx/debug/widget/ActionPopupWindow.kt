/*
 * Builds and shows a small popup of text buttons, each running a caller-supplied action with the
 * clicked button's context and then dismissing the popup. Builder collects ActionConfig entries in
 * order. build creates the window, sets its background, lays the buttons out in a LinearLayout and
 * installs that as the content view, which showAboveAnchor later measures to place the window
 * above an anchor view. Each method first consults its class's patch redirect and skips its own
 * body when the proxy result's a flag is set.
 */
package com.lm.components.lynx.debug.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.utils.Utils

/**
 * The constructor is private, so windows are made through Builder.build, which also supplies the
 * content view.
 */
class ActionPopupWindow private constructor(context: Context) : PopupWindow(context) {
    companion object {
        // Hotfix redirect, non-null while a patch is loaded
        @JvmField var patchRedirect: ChangeQuickRedirect? = null
    }

    init {
        // Outside-touchable plus focusable lets a tap outside the window or the back key close it,
        // and the elevation gives it a shadow.
        if (!(patchRedirect != null && PatchProxy.a(context, this, patchRedirect, false, 139880).a)) {
            this@ActionPopupWindow.isOutsideTouchable = true
            this@ActionPopupWindow.isFocusable = true
            this@ActionPopupWindow.elevation = 20.0f
        }
    }

    /** The form the JSON viewer calls: shows the window above the anchor. */
    fun show(anchor: View) = showAboveAnchor(anchor)

    fun showAboveAnchor(anchor: View) {
        if (patchRedirect != null && PatchProxy.a(anchor, this, patchRedirect, false, 139881).a) {
            return
        }
        // The window is not shown yet, so the content is measured with UNSPECIFIED specs to get
        // its natural size, which the offsets below depend on.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val contentWidth = contentView.measuredWidth
        val contentHeight = contentView.measuredHeight
        // For an anchor 200 px wide and content 300 px wide, offsetX is -50, which centres the
        // popup horizontally over the anchor.
        val offsetX = (anchor.width - contentWidth) / 2
        // showAsDropDown measures from the anchor's bottom edge, so lifting by anchor height plus
        // content height puts the popup's bottom on the anchor's top; for a 40 px anchor and 60 px
        // content this is -100.
        val offsetY = -(anchor.height + contentHeight)

        val gapPx = Utils.dpToPx(
            anchor.context,
            10.0f
        )
        // The extra 10 dp gap is subtracted so the popup sits slightly above the anchor rather
        // than touching it.
        showAsDropDown(anchor, offsetX, offsetY - gapPx)
    }

    /**
     * One button's settings; a null textColor means build falls back to a colour resource.
     */
    private class ActionConfig(val title: String, val textColor: Int?, val onAction: Function1<Context, Unit>) {
        companion object {
            // Hotfix redirect, non-null while a patch is loaded
            @JvmField var patchRedirect: ChangeQuickRedirect? = null
        }

        init {
            if (patchRedirect != null && PatchProxy.a(title, textColor, onAction, this, patchRedirect, false, 139875).a) {
            }
        }
    }

    class Builder(private val context: Context) {
        companion object {
            // Hotfix redirect, non-null while a patch is loaded
            @JvmField var patchRedirect: ChangeQuickRedirect? = null
        }

        init {
            if (patchRedirect != null && PatchProxy.a(context, this, patchRedirect, false, 139878).a) {
            }
        }

        private val actions = mutableListOf<ActionConfig>()
        private var backgroundColor = Color.WHITE

        /**
         * position defaults to the current count, so actions append in call order; an index
         * outside 0..size makes the list insert throw. Returns this for chaining.
         */
        fun addAction(title: String, textColor: Int? = null, position: Int = actions.size, onAction: (Context) -> Unit): Builder {
            if (patchRedirect != null) {
                val patchResult = PatchProxy.a(title, textColor, position, onAction, this, patchRedirect, false, 139876)

                if(patchResult.a) {
                    return patchResult.b as Builder
                }
            }
            this@Builder.actions.add(position, ActionConfig(title, textColor, onAction))
            return this@Builder
        }

        /** The form the JSON viewer calls: an action with the default colour, added last. */
        fun addAction(title: String, action: (Context) -> Unit): Builder = addAction(title, onAction = action)

        fun build(): ActionPopupWindow {
            if (patchRedirect != null) {
                val patchResult = PatchProxy.a(this, patchRedirect, false, 139879)

                if(patchResult.a) {
                    return patchResult.b as ActionPopupWindow
                }
            }
            val popupWindow = ActionPopupWindow(context)
            popupWindow.setBackgroundDrawable(ColorDrawable(backgroundColor))

            val layout = LinearLayout(context)
            // With more than three actions the buttons stack vertically; three or fewer sit in one
            // row, so four actions give a vertical list.
            layout.orientation = if (this@Builder.actions.size > 3) {
                LinearLayout.VERTICAL
            } else {
                LinearLayout.HORIZONTAL
            }

            this@Builder.actions.forEach { action ->
                val button = Button(context)
                button.text = action.title
                // Each listener captures its own action and the window being built.
                button.setOnClickListener { view ->
                    onButtonClick(
                        action,
                        view,
                        popupWindow
                    )
                }
                // Clearing the button background leaves only the text over the popup's colour.
                button.background = null
                button.setTextColor(action.textColor ?: ContextCompat.getColor(context, 2131232495))

                layout.addView(button)
            }

            popupWindow.contentView = layout
            return popupWindow
        }

        private fun onButtonClick(action: ActionConfig, buttonView: View, popupWindow: ActionPopupWindow) {
            if (patchRedirect != null && PatchProxy.a(action, popupWindow, buttonView, null, patchRedirect, true, 139877).a) {
                return
            }
            // The action runs before dismiss, using the clicked button's context.
            action.onAction(buttonView.context)
            popupWindow.dismiss()
        }
    }

}
