/*
 * Builds a white bottom sheet in code with edit, delete and cancel rows, a gray separator and a
 * bottom handle bar, and forwards taps to the constructor callbacks. Views are created in
 * onCreateView, with sizes converted from dp through the dialog's own context. Callers open the
 * sheet with showIn, which logs fragment-state failures instead of crashing.
 */
package com.bytedance.pippit.assettabimpl.character.library.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.mimenix.log.ExceptionPrinter
import com.mimenix.ui.dialog.BottomDialog

/**
 * Bottom-sheet dialog with edit and delete actions for a character card.
 */
internal class AssetCharacterActionBottomDialog(
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit
) : BottomDialog() {

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?): View? {
        // Falls back to the dialog's context when the inflater is null; with neither available, no
        // view is created.
        val context = inflater?.context ?: this.context ?: return null
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // A 36 dp radius on the top corners only, so the sheet sits flush with the bottom of
            // the screen.
            background = createTopRoundedDrawable(Color.WHITE, 36.dpToPx())
            setPadding(0, 16.dpToPx(), 0, 8.dpToPx())

            // Each row dismisses the sheet first and only then runs its callback; cancel only
            // dismisses.
            addView(
                createActionItem(
                    context = context,
                    label = "编辑",
                    color = Color.BLACK,
                    onClick = {
                        dismiss()
                        onEdit()
                    }
                )
            )
            addView(
                createActionItem(
                    context = context,
                    label = "删除",
                    color = Color.rgb(255, 59, 48),
                    onClick = {
                        dismiss()
                        onDelete()
                    }
                )
            )
            // An 8 dp light gray strip separates the destructive row from cancel.
            addView(
                View(context).apply {
                    setBackgroundColor(Color.rgb(245, 245, 245))
                },
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    8.dpToPx()
                )
            )
            addView(
                createActionItem(
                    context = context,
                    label = "取消",
                    color = Color.BLACK,
                    onClick = { dismiss() }
                )
            )
            addView(createHandleView(context))
        }
    }

    fun showIn(activity: FragmentActivity) {
        // show can throw IllegalStateException, for example once the activity has saved its state;
        // the error is logged and the dialog is simply not shown.
        try {
            show(activity.supportFragmentManager, "AssetCharacterActionBottomDialog")
        } catch (error: IllegalStateException) {
            ExceptionPrinter.printStackTrace(error)
        }
    }

    private fun createActionItem(
        context: Context,
        label: String,
        color: Int,
        onClick: () -> Unit
    ): TextView {
        return TextView(context).apply {
            text = label
            textSize = 16f
            gravity = Gravity.CENTER
            includeFontPadding = false
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(color)
            setOnClickListener { onClick() }
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                56.dpToPx()
            )
        }
    }

    /**
     * Centers a 134 x 4 dp bar in a full-width 22 dp row; its 2 dp radius is half its height,
     * which gives a pill shape.
     */
    private fun createHandleView(context: Context): View {
        return FrameLayout(context).apply {
            val handle = View(context).apply {
                background = createSolidDrawable(Color.BLACK, 2.dpToPx())
                alpha = 0.9f
            }
            addView(handle, FrameLayout.LayoutParams(134.dpToPx(), 4.dpToPx(), Gravity.CENTER))
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                22.dpToPx()
            )
        }
    }

    private fun createSolidDrawable(color: Int, radius: Int): GradientDrawable {
        return GradientDrawable().apply {
            setColor(color)
            cornerRadius = radius.toFloat()
        }
    }

    private fun createTopRoundedDrawable(color: Int, radius: Int): GradientDrawable {
        return GradientDrawable().apply {
            setColor(color)
            // GradientDrawable reads four x/y radius pairs in the order top-left, top-right,
            // bottom-right, bottom-left, so only the first two corners are rounded.
            cornerRadii = floatArrayOf(
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                0f,
                0f,
                0f,
                0f
            )
        }
    }

    private fun Int.dpToPx(): Int {
        // With no context, the value is returned unconverted as pixels. Otherwise it rounds to the
        // nearest pixel: 36 dp at density 2.625 gives 94.5 + 0.5, which is 95 px.
        val currentContext = context ?: return this
        return (this * currentContext.resources.displayMetrics.density + 0.5f).toInt()
    }
}
