/*
 * Shows a bottom dialog with one tappable text row per ActionSheetItem, separated by 1dp dividers,
 * above a cancel button. onCreateView inflates the layout, fills the row container, and applies
 * either the dark palette or each item's own background color. A row tap reports the item's tag to
 * the click listener, while cancel dismisses the dialog and reports the tag "cancel". Both ways of
 * closing, the dismiss() override and the onDismiss callback, go through notifyDismissed, so the
 * dismiss listener is told once per instance.
 */
package com.mimenix.ui.actionsheet

import android.content.DialogInterface
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.log.ExceptionPrinter
import com.mimenix.ui.R
import com.mimenix.ui.dialog.BottomDialog

class ActionSheet constructor(
    // 事件点击监听，缺省为空
    private var itemClickListener: OnItemClickListener? = null,
    // item详情，缺省时为空
    private var items: List<ActionSheetItem> = emptyList(),
    // 是否是暗色theme
    private var darkTheme: Boolean = false,
    // 添加dismiss监听
    private var onDismissListener: DialogInterface.OnDismissListener? = null
) : BottomDialog() {

    /**
     * Set once the dismiss listener has been called and never cleared here, so later dismiss calls
     * stay silent.
     */
    private var dismissed = false

    companion object {
        const val maxItemCount = 8
    }

    override fun dismiss() {
        // A failure in the base dismiss is logged and swallowed, so the listener below is still
        // notified.
        try {
            super.dismiss()
        } catch (e: Exception) {
            ExceptionPrinter.print(e)
        }
        notifyDismissed()
    }
    /**
     * 确保dismiss监听只回调一次
     */
    private fun notifyDismissed() {
        if (!dismissed) {
            onDismissListener?.onDismiss(this.dialog)
            dismissed = true
        }
    }

    /**
     * 对话框关闭
     * @param dialog DialogInterface
     */
    override fun onDismiss(dialog: DialogInterface) {
        // The base class runs first; if dismiss() already notified, the flag turns this call into
        // a no-op.
        super.onDismiss(dialog)
        notifyDismissed()
    }

    private fun populateItems(layout: LinearLayout) {
        items.forEachIndexed { index, item ->
            if (index > 0) {
                val divider = View(context)
                divider.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    SizeUtil.dpToPx(1f)
                )
                divider.setBackgroundColor(ContextCompat.getColor(divider.context, R.color.separator))
                layout.addView(divider)
            }

            val view = TextView(context)
            view.text = item.getName()
            view.setOnClickListener { onItemClicked(item, it) }
            view.gravity = Gravity.CENTER
            // Row height is the item's value in dp converted to pixels, for example 50f gives
            // SizeUtil.dpToPx(50f).
            view.layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, SizeUtil.dpToPx(item.getHeight())
                )
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)

            // The dark theme replaces the item's own background color with fixed theme colors.
            if (darkTheme) {
                view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.white_10))
                view.setTextColor(ContextCompat.getColor(view.context, R.color.text3))
            } else {
                view.setBackgroundColor(item.getBackgroundColor())
                view.setTextColor(ContextCompat.getColor(view.context, R.color.neutral))
            }
            layout.addView(view)
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?): View? {
        // Without an inflater there is nothing to build, and no view is returned.
        val view = inflater?.inflate(R.layout.item_actionsheet_main, container, false) ?: return null
        val itemContainer = view.findViewById<LinearLayout>(R.id.actionsheet_content)
        populateItems(itemContainer)
        view.findViewById<TextView>(R.id.cancel).apply {
            if (darkTheme) {
                this.setBackgroundColor(ContextCompat.getColor(view.context, R.color.white_10))
                this.setTextColor(ContextCompat.getColor(view.context, R.color.text3))
            } else {
                this.setBackgroundColor(Color.WHITE)
                this.setTextColor(ContextCompat.getColor(view.context, R.color.neutral))
            }
            setOnClickListener { onCancelClicked(it) }
        }

        if (darkTheme) {
            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.bg_secondary))
        } else {
            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.bg_rim_01))
        }
        return view
    }

    private fun onItemClicked(item: ActionSheetItem, view: View) {
        // Nothing is reported while no dialog is present; the sheet is not dismissed here, so
        // closing it after a row tap is left to the listener.
        this.dialog?.let { dialog ->
            // 通知事件
            itemClickListener?.onItemClick(dialog, item.getTag())
        }
    }

    private fun onCancelClicked(view: View) {
        // Dismisses first and then notifies, so the listener receives an already dismissed dialog
        // together with the fixed tag "cancel".
        this.dialog?.let { dialog ->
            dialog.dismiss()
            // 通知事件
            itemClickListener?.onItemClick(dialog, "cancel")
        }
    }


}
