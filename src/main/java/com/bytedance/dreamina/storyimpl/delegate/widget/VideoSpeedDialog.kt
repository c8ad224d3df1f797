/*
 * Shows a rounded dialog on the right side of the screen that lists playback speeds and reports
 * the tapped speed through a callback. VideoSpeedDialogBuilder holds the current speed, the speed
 * choices and the listener, and build() passes it to the dialog's constructor. onCreateView
 * returns an empty vertical container. onContentViewCreated then fills a LinearLayout content view
 * with a header, a divider and one row per speed, and it highlights the row equal to the current
 * speed. Tapping a row calls the listener and then dismisses the dialog.
 */
package com.bytedance.dreamina.storyimpl.delegate.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.dreamina.ui.dialog.AbsDreaminaDialog
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.ralmedor.and.R
import com.mimenix.core.utils.ScreenUtils
import com.mimenix.core.utils.i18n
import com.mimenix.ui.drawable.corners
import com.mimenix.ui.drawable.shapeRectangle
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setPaddingAll

class VideoSpeedDialog(builder: VideoSpeedDialogBuilder, activity: Activity) : AbsDreaminaDialog<VideoSpeedDialogBuilder>(
    builder, activity) {

    companion object {
        /**
         * Row height used by both the header and every speed row.
         */
        private val itemHeight = DisplayUtils.dpToPx(48)
    }

    class VideoSpeedDialogBuilder : AbsDreaminaDialog.Builder() {
        /**
         * The rows compare this value to each list entry with exact float equality, so a row is
         * highlighted only when the values match exactly. The default 1f matches the 1.0f entry of
         * the default list.
         */
        private var speed: Float = 1f
        private var speeds: List<Float>? = null
        private var speedListener: ((Float) -> Unit)? = null

        fun getSpeed(): Float {
            return speed;
        }

        fun getSpeeds(): List<Float>? {
            return speeds;
        }

        fun getSpeedListener(): ((Float) -> Unit)? {
            return speedListener
        }

        companion object {
            /**
             * Sets no listener and leaves the speed at 1f, so the 1.0 row is highlighted and a tap
             * only dismisses the dialog.
             */
            fun createDefaultBuilder(): VideoSpeedDialogBuilder {
                return VideoSpeedDialogBuilder()
                    .setSpeeds(listOf(2.0f, 1.5f, 1.0f, 0.75f))
            }
        }

        fun setSpeed(speed: Float): VideoSpeedDialogBuilder {
            this.speed = speed
            return this
        }

        fun setSpeeds(list: List<Float>): VideoSpeedDialogBuilder {
            this.speeds = list
            return this
        }

        fun setSpeedListener(listener: ((Float) -> Unit)): VideoSpeedDialogBuilder {
            this.speedListener = listener
            return this
        }

        fun build(activity: Activity): VideoSpeedDialog {
            return VideoSpeedDialog(this, activity)
        }
    }

    override fun applyWindowLayout(window: Window) {
        super.applyWindowLayout(window)
        val params = window.attributes
        val screenWidth = ScreenUtils.screenWidth(context)
        // horizontalMargin is a fraction of the screen width, not pixels. For example, 36dp is
        // 108px at density 3, and 108 / 1080 on a 1080px-wide screen gives 0.1. With END gravity,
        // this moves the dialog in from the right edge.
        params.horizontalMargin = DisplayUtils.dpToPxFloat(36) / screenWidth.toFloat()
        params.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        window.attributes = params
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val linearLayout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(DisplayUtils.dpToPx(244), ViewGroup.LayoutParams.WRAP_CONTENT)
            setPaddingAll(DisplayUtils.dpToPx(24))
            orientation = LinearLayout.VERTICAL
            background = shapeRectangle(Color.parseColor("#E02C3137")) {
                corners {
                    this.topLeft = DisplayUtils.dpToPxFloat(16)
                    this.topRight = DisplayUtils.dpToPxFloat(16)
                    this.bottomLeft = DisplayUtils.dpToPxFloat(16)
                    this.bottomRight = DisplayUtils.dpToPxFloat(16)
                }
            }

        }

        return linearLayout
    }

    override fun onContentViewCreated(contentView: View) {
        // Any other view type gets no header and no rows.
        if (contentView is LinearLayout) {
            addHeaderRow(contentView)
            // When the speeds list is null or empty, only the header and the divider are shown.
            builder.getSpeeds()?.forEachIndexed { index, item ->
                val selected = item == builder.getSpeed()
                val speedItem = createSpeedItem(item,selected)
                // The selected row gets a fixed 196dp width. Other rows fill the container's inner
                // width.
                val t = if(selected) DisplayUtils.dpToPx(196) else LinearLayout.LayoutParams.MATCH_PARENT
                contentView.addView(speedItem,
                    LinearLayout.LayoutParams(
                        t,
                        itemHeight
                    ).apply {
                    this.gravity = Gravity.CENTER_HORIZONTAL
                    // The first row sits 8dp below the divider, and each later row sits 7dp below
                    // the row above it.
                    topMargin = if (index == 0) DisplayUtils.dpToPx(8) else DisplayUtils.dpToPx(7)
                })
            }
        }
    }

    private fun addHeaderRow(contentView: LinearLayout) {
        val headerText = TextView(context).apply {
            text = R.string.rgb.i18n()
            setTextColor(resources.getColor(R.color.a65))
                        textSize = 12f
            gravity = Gravity.CENTER
        }
        contentView.addView(headerText, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            itemHeight
        ).apply {
            gravity = Gravity.CENTER
        })
        val line = View(context).apply {
            // A 1dp full-width line that separates the header from the speed rows.
            background = ColorDrawable(resources.getColor(R.color.a5w))
        }
        contentView.addView(line, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            DisplayUtils.dpToPx(1)
        ))
    }


    private fun createSpeedItem(speedValue: Float,selected: Boolean): View {
        // A speed of exactly 1f uses its own string with no argument. Every other speed is
        // formatted into a second string; for example, 0.75f is passed as "0.75".
        val itemView = TextView(context).apply {
            // Whole speeds are shown without a fraction, e.g. "2" instead of "2.0"
            text = if (speedValue == 1f) R.string.rge.i18n() else R.string.rgd.i18n(
                if (speedValue % 1 == 0f) speedValue.toInt().toString() else speedValue.toString()
            )
            setTextColor(resources.getColor(R.color.a65))
                        textSize = 14f
            gravity = Gravity.CENTER

            // Only the selected row gets the rounded background, so unselected rows stay
            // transparent.
            if(selected){
                background = shapeRectangle(resources.getColor(R.color.a5z)) {
                    corners {
                        this.topLeft = DisplayUtils.dpToPxFloat(12)
                        this.topRight = DisplayUtils.dpToPxFloat(12)
                        this.bottomLeft = DisplayUtils.dpToPxFloat(12)
                        this.bottomRight = DisplayUtils.dpToPxFloat(12)
                    }
                }
            }


            // If no listener was set, the tap still dismisses the dialog.
            ViewUtils.setOnClick(this) {
                builder.getSpeedListener()?.invoke(speedValue)
                dismiss()
            }
        }
        return itemView;
    }
}
