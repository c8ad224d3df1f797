/*
 * Shows a list of TopMoreItem entries as a title-less popup anchored to the top end corner of the
 * screen. Each entry is a TextView whose click reports the item's tag through OnItemClickListener.
 * onCreateView configures the dialog window and then builds the content, addItems styles each row
 * by its position, and onStart sizes the window to fit the content. Closing through either
 * dismiss() or onDismiss reaches the optional dismiss listener only once, through notifyDismiss.
 */
package com.mimenix.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.log.ExceptionPrinter
import com.mimenix.ui.R
import com.mimenix.ui.actionsheet.OnItemClickListener

class TopMorePopup(itemClickListener: OnItemClickListener?, itemList: List<TopMoreItem>, onDismissListener: DialogInterface.OnDismissListener? = null) : DialogFragment() {

    private var itemClickListener: OnItemClickListener? = null
    private var itemList: List<TopMoreItem>
    private var onDismissListener: DialogInterface.OnDismissListener? = null
    /**
     * notifyDismiss sets this after its first call. This way the outer listener hears about a
     * close only once, even when dismiss() and onDismiss both run for it.
     */
    private var dismissNotified = false

    init {
        this.itemClickListener = itemClickListener
        this.itemList = itemList
        this.onDismissListener = onDismissListener
    }

    override fun dismiss() {
        // A failure in the fragment's dismiss is logged and swallowed, so notifyDismiss below
        // still runs.
        try {
            super.dismiss()
        } catch (e: Exception) {
            ExceptionPrinter.print(e)
        }
        notifyDismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // This is applied again once the dialog starts, so the window wraps the generated rows
            // in both directions.
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun notifyDismiss() {
        if (!dismissNotified) {
            onDismissListener?.onDismiss(dialog)
            dismissNotified = true
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        notifyDismiss()
    }

    private fun addItems(layout: LinearLayout) {
        // top transparent area
        val topView = View(context)
        // The strip is MARGIN_DP + 90 + 16 = 114dp wide and 50dp tall, and tapping it closes the
        // popup.
        topView.layoutParams = LinearLayout.LayoutParams(SizeUtil.dpToPx((MARGIN_DP + 90 + 16).toFloat()), SizeUtil.dpToPx(50f))
        topView.setOnClickListener {
            dismiss()
        }
        layout.addView(topView)

        itemList.forEachIndexed { index, it->
            val view = TextView(context)
            view.text = it.itemName
            view.setOnClickListener { it1 ->
                dialog?.let { dlg -> itemClickListener?.onItemClick(dlg, it.itemTag) }
            }
            view.gravity = Gravity.CENTER
            val topPaddingDp: Float
            val bottomPaddingDp: Float
            // This is the index of the last row. With a single row it is 0, so that row takes the
            // else branch and gets rounded corners on every side.
            val itemSize = itemList.size - 1
            if (itemSize > 0) {
                // The first row gets a rounded top and 8dp top padding, and the last row gets a
                // rounded bottom and 8dp bottom padding. Rows in between get the flat lv_split
                // color. With two rows, only the top and bottom styles are used.
                when (index) {
                    0 -> {
                        view.setBackgroundResource(com.mimenix.ui.R.drawable.bg_round_corner_white_top)
                        topPaddingDp = 8f; bottomPaddingDp = 0f
                    }
                    itemSize -> {
                        view.setBackgroundResource(com.mimenix.ui.R.drawable.bg_round_corner_white_bottom)
                        topPaddingDp = 0f; bottomPaddingDp = 8f
                    }
                    else -> {
                        view.setBackgroundColor(view.context.resources.getColor(R.color.lv_split))
                        topPaddingDp = 0f; bottomPaddingDp = 0f
                    }
                }
            } else {
                view.setBackgroundResource(com.mimenix.ui.R.drawable.bg_round_corner_white)
                topPaddingDp = 8f; bottomPaddingDp = 8f
            }
            // Padding adds to the row height. For example, a first row with itemHeightDp 40 is 40
            // + 8 + 0 = 48dp tall, with its text centered in the remaining 40dp.
            view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtil.dpToPx(it.itemHeightDp + topPaddingDp + bottomPaddingDp))
            view.setPadding(SizeUtil.dpToPx(15f), SizeUtil.dpToPx(topPaddingDp), SizeUtil.dpToPx(15f),SizeUtil.dpToPx(bottomPaddingDp))
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.lv_txt_level1))
            layout.addView(view)
        }
    }

    private fun createContentView(inflater: LayoutInflater?, container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.dialog_top_more_more, container, false)?.also {
            // Rows are added to llv_content after the transparent strip, in itemList order; an
            // empty list leaves only the strip.
            addItems(it.findViewById(R.id.llv_content))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is set up before the content view is returned, because a window feature must
        // be requested before the dialog receives its content.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.let {
            it.setWindowAnimations(R.style.TopMorePopupAnimation)
            val params = it.attributes
            // This anchors the popup at the top end corner, and the transparent window background
            // lets the rounded row drawables show their corners.
            params.gravity = Gravity.TOP or Gravity.END
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = params
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
        return createContentView(inflater, container)
    }

    companion object {
        const val MARGIN_DP = 8
    }

}
