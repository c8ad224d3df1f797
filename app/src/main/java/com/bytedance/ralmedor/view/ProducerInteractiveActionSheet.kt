/*
 * Shows a bottom dialog that lists items as tappable rows above a cancel button, and reports each
 * tap to OnItemClickListener by the item's tag. onCreateView inflates the layout, fills the item
 * container through addItemViews, and colors the cancel button for the dark or light theme.
 * Dismissal can arrive through dismiss() or through the framework's onDismiss. Both paths call
 * notifyDismissListener, whose dismissNotified flag lets the outer dismiss listener fire at most
 * once per instance.
 */
package com.bytedance.ralmedor.view

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.log.ExceptionPrinter
import com.mimenix.ui.dialog.BottomDialog

class ProducerInteractiveActionSheet(
    private var itemClickListener: OnItemClickListener? = null,
    private var itemList: List<InteractActionSheetItem> = emptyList(),
    private var isDarkTheme: Boolean = false,
    private var onDismissListener: DialogInterface.OnDismissListener? = null
) : BottomDialog() {

    companion object {}

    override fun dismiss() {
        // An exception from the base dismiss is only logged, and the listener is still notified
        // afterwards.
        try {
            super.dismiss()
        } catch (e: Exception) {
            ExceptionPrinter.print(e)
        }
        notifyDismissListener()
    }

    /**
     * This flag is set after the first notification and is never reset, so a reused instance never
     * notifies again.
     */
    private var dismissNotified = false

    private fun notifyDismissListener() {
        if (!dismissNotified) {
            // Passes the fragment's current dialog, which may be null if the fragment holds none.
            onDismissListener?.onDismiss(dialog)
            dismissNotified = true
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The base class handles the dismissal first, then the outer listener is told, unless
        // dismiss() has already done so.
        super.onDismiss(dialog)
        notifyDismissListener()
    }


    private fun onItemClicked(item: InteractActionSheetItem, view: View) {
        // Nothing happens if the fragment holds no dialog. This method does not dismiss the dialog
        // itself.
        dialog?.let {
            itemClickListener?.onItemClick(it, item.itemTag)
        }
    }

    private fun onCancelClicked(view: View) {
        dialog?.let { dialog ->
            dialog.dismiss()
            // Reports the fixed tag "cancel" after dismissing, so a listener cannot tell the
            // cancel button from an item whose tag is also "cancel".
            itemClickListener?.onItemClick(dialog, "cancel")
        }
    }

    /**
     * Adds a view for each item to the given layout.
     */
    private fun addItemViews(layout: LinearLayout) {
        for ((index, item) in itemList.withIndex()) {
            // Every item after the first gets an extra 1dp divider with no color set before it.
            // For items A and B the order is A, gray divider, blank divider, B, gray divider.
            if (index > 0) {
                val divider = View(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        SizeUtil.dpToPx(1f)
                    )
                }
                layout.addView(divider)
            }
            val itemTextView = TextView(context).apply {
                text = item.itemName
                setOnClickListener { onItemClicked(item, it) }
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                gravity = Gravity.CENTER
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    SizeUtil.dpToPx(item.itemHeight)
                ).apply {
                    bottomMargin = SizeUtil.dpToPx(2f)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                setTextColor(item.itemTextColor)
            }
            layout.addView(itemTextView)

            val divider = View(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    SizeUtil.dpToPx(1f)
                )
                // Each item is followed by a gray 1dp line, including the last item.
                setBackgroundColor(Color.parseColor("#F5F5F5"))
            }
            layout.addView(divider)
        }
    }


    /**
     * Show the dialog in the given activity.
     */
    fun showInActivity(activity: FragmentActivity) {
        try {
            // The same tag is used for every instance in the activity's fragment manager.
            super.show(activity.supportFragmentManager, "ProducerInteractiveActionSheet")
        } catch (e: IllegalStateException) {
            // An IllegalStateException from show is logged and the sheet is not shown.
            ExceptionPrinter.print(e)
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?): View? {
        // A transparent window background means only the backgrounds inside the inflated layout
        // are visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A null inflater leaves rootView null, and the method then returns null.
        val rootView = inflater?.inflate(R.layout.producer_interactive_action_sheet_layout, container, false)
        rootView?.let { root ->
            val itemContainer = root.findViewById<LinearLayout>(R.id.itemContainer)
            // Item rows are rebuilt from itemList each time the view is created.
            addItemViews(itemContainer)
            val cancelTextView = root.findViewById<TextView>(R.id.cancelButton)
            if (isDarkTheme) {
                cancelTextView.setBackgroundColor(ContextCompat.getColor(root.context, R.color.setting_list_bg))
                cancelTextView.setTextColor(ContextCompat.getColor(root.context, R.color.white_1))
            } else {
                cancelTextView.setBackgroundColor(Color.WHITE)
                cancelTextView.setTextColor(ContextCompat.getColor(root.context, R.color.black_1))
            }
            cancelTextView.setOnClickListener { onCancelClicked(it) }
            return root
        }
        return null
    }
}
