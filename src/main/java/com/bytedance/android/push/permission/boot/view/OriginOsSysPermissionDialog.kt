/*
 * Shows a system-permission dialog whose buttons are built in code, not declared in the layout.
 * onCreate inflates the layout and runs the base setup. It then adds one full-width Button per
 * configured ItemButton into the btnLayout container, primary buttons first. Each button takes its
 * padding, margin, text size and colours from shared resources. A click marks the dismissal as
 * active, closes the dialog, and then forwards the click to the item's own listener.
 */
package com.bytedance.android.push.permission.boot.view

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import com.bytedance.android.push.permission.boot.utils.ColorUtils

internal class OriginOsSysPermissionDialog(config: DialogConfig) : BaseSysPermissionDialog(config) {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is set before super.onCreate, so the base setup runs against this layout's
        // views.
        setContentView(R.layout.push_permission_originos_notice_dialog)
        super.onCreate(savedInstanceState)
        val context = context
        val resources = context.resources
        val layout = findViewById<LinearLayout>(R.id.btnLayout)
        val config = this.config
        // compareByDescending on a Boolean puts true first: for [B(false), A(true)], A is added
        // above B. sortedWith is stable, so equal buttons keep their configured order.
        config.buttons
            .sortedWith(compareByDescending<ItemButton> { it.isPrimary })
            .forEach { itemButton ->
                val btn = Button(config.context)
                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                lp.gravity = Gravity.CENTER
                lp.bottomMargin =
                    resources.getDimensionPixelSize(R.dimen.push_permission_booster_dialog_btn_bottom_margin_other_rom)
                val padding =
                    resources.getDimensionPixelSize(R.dimen.push_permission_booster_dialog_btn_vertical_padding_other_rom)
                btn.setPadding(0, padding, 0, padding)
                btn.text = itemButton.text
                // The dimension is already in pixels, so COMPLEX_UNIT_PX stops it from being
                // scaled by density a second time.
                btn.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.push_permission_booster_dialog_btn_text_size_other_rom)
                        .toFloat()
                )
                btn.setTextColor(
                    ColorUtils.getColor(
                        config.context,
                        R.color.push_permission_booster_dialog_btn_text_color_other_rom
                    )
                )
                btn.layoutParams = lp
                // activeDismissed is set before dismiss(), so it is already true when dismissal
                // runs. The item's listener fires only after the dialog has closed.
                btn.setOnClickListener { v ->
                    activeDismissed = true
                    dismiss()
                    itemButton.clickListener.onClick(v)
                }
                btn.setBackgroundColor(
                    ColorUtils.getColor(
                        config.context,
                        R.color.push_permission_booster_dialog_btn_background_color
                    )
                )
                // Buttons are appended in sorted order, so their order on screen follows the sort
                // above.
                layout.addView(btn)
            }
    }
}
