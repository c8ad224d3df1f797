/*
 * Builds a bottom-dialog action sheet like ActionSheet, but each row is inflated from a layout
 * that holds a name and an optional left icon. Rows are separated by 0.5dp dividers, and by
 * default one is also placed above the first row. A row tap sends the item's tag to the click
 * listener; cancel dismisses the dialog and then sends "cancel". Closing through dismiss() or
 * onDismiss notifies the dismiss listener once through the dismissed flag.
 */
package com.mimenix.ui.actionsheet

import android.content.DialogInterface
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.log.ExceptionPrinter
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.R
import com.mimenix.ui.dialog.BottomDialog

class WhiteActionSheet constructor(
    // 事件点击监听，缺省为空
    private var itemClickListener: OnItemClickListener? = null,
    // item详情，缺省时为空
    private var items: List<WhiteActionSheetItem> = emptyList(),
    // 是否是暗色theme
    private var darkTheme: Boolean = false,
    // 添加dismiss监听
    private var onDismissListener: DialogInterface.OnDismissListener? = null
) : BottomDialog() {

    /**
     * Set after the first notification so that both dismiss paths together call the listener only
     * once.
     */
    private var dismissed = false

    companion object {
        const val maxItemCount = 8
    }

    /**
     * Logging the failure still lets notifyDismissed run afterwards.
     */
    override fun dismiss() {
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
            onDismissListener?.onDismiss(dialog)
            dismissed = true
        }
    }

    /**
     * 对话框关闭
     * @param dialog DialogInterface
     */
    override fun onDismiss(dialog: DialogInterface) {
        // If dismiss() has already notified, the flag makes this call do nothing.
        super.onDismiss(dialog)
        notifyDismissed()
    }

    private fun populateItems(layout: LinearLayout, topDivider: Boolean = true) {
        items.forEachIndexed { index, item ->
            if (index > 0 || topDivider) {
                val divider = View(context)
                divider.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    SizeUtil.dpToPx(0.5f)
                )
                divider.setBackgroundColor(Color.parseColor("#1A2A435E"))
                layout.addView(divider)
            }

            // Inflated against the row container without attaching it, so it gets LinearLayout
            // params before addView.
            val view = LayoutInflater.from(context).inflate(R.layout.layout_common_actionsheet, layout, false)
            val tvName = view.findViewById<TextView>(R.id.tv_name)
            val ivLeft = view.findViewById<ImageView>(R.id.iv_left)
            tvName?.text = item.getName()

            // A leftIcon of 0 means no icon, and the image view is hidden.
            if (item.getLeftIcon() != 0) {
                ivLeft?.setImageResource(item.getLeftIcon())
            } else {
                ivLeft?.gone()
            }

            view.setOnClickListener { onItemClicked(item, it) }
            layout.addView(view)
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?): View? {
        val view = inflater?.inflate(R.layout.item_lv_main, container, false) ?: return null
        val itemContainer = view.findViewById<LinearLayout>(R.id.actionsheet_content)
        populateItems(itemContainer)
        view.findViewById<VegaTextView>(R.id.cancel).apply {
            setOnClickListener { onCancelClicked(it) }
        }
        return view
    }

    private fun onItemClicked(item: WhiteActionSheetItem, view: View) {
        this.dialog?.let {
            // 通知事件
            itemClickListener?.onItemClick(it, item.getTag())
        }
    }

    private fun onCancelClicked(view: View) {
        // The listener is told only when a dialog exists, and only after that dialog has been
        // dismissed.
        this.dialog?.let {
            it.dismiss()
            // 通知事件
            itemClickListener?.onItemClick(it, "cancel")
        }
    }
}
