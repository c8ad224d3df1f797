/*
 * Lets the offset-aware integer SeekBarCompat hold float values. Each float is multiplied by
 * ACCURACY and cut to an Int before it reaches the parent. Each Int read back is divided by
 * ACCURACY and rounded to two decimals, so values keep two decimal places. The float listener gets
 * progress with the parent's min offset already added.
 */
package com.bytedance.dux.slider

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import java.util.Locale

class SeekBarFloatCompat @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SeekBarCompat(context, attrs, defStyleAttr) {


    companion object {
        private const val ACCURACY = 100
    }

    fun setProgress(progress: Float) {
        super.setProgress(toProgress(progress))
    }

    val floatProgress
        get() = toFloatValue(super.getProgress())


    /**
     * Goes through setMinValue, which keeps the current max: maxValue 1.0 then minValue 0.1 stores
     * offset 10 and internal max 90.
     */
    var minValue
        get() = toFloatValue(minRealValue)
        set(minValue) = super.setMinValue(toProgress(minValue))

    var maxValue
        get() = toFloatValue(maxRealValue)
        set(maxValue) = super.setMaxValue(toProgress(maxValue))

    //two decimal, only multiply 100
    fun toFloatValue(i: Int) = roundTo(i.toFloat() / ACCURACY, 2)

    fun setDefaultProgress(progress: Float) {
        super.setDefaultProgress(toProgress(progress))
    }

    val defaultValue
        get() = toFloatValue(super.getDefaultProgress())

    /**
     * Truncates toward zero rather than rounding, so 0.257 becomes 25 and reads back as 0.25.
     */
    private fun toProgress(progress: Float) = (progress * ACCURACY).toInt()

    //将 value 转为精度为 precision 的浮点数
    private fun roundTo(value: Float, precision: Int) =
        String.format(Locale.CHINA, "%.${precision}f", value).toFloat()

    interface OnSeekBarChangeListenerExt {
        fun onProgressChanged2(seekBar: SeekBar?, progress: Float, fromUser: Boolean)
        fun onStartTrackingTouch2(seekBar: SeekBar?)
        fun onStopTrackingTouch2(seekBar: SeekBar?)
    }

    var listenerExt: OnSeekBarChangeListenerExt? = null

    /**
     * Goes through SeekBarCompat's setOnSeekBarChangeListener, so this wrapper replaces any
     * listener set there and gets progress already shifted by the offset.
     */
    fun setOnSeekBarChangeListenerExt(l: OnSeekBarChangeListenerExt?) {
        this.listenerExt = l
        super.setOnSeekBarChangeListener(
            object : OnSeekBarChangeListener {
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    listenerExt?.onStartTrackingTouch2(seekBar)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    listenerExt?.onStopTrackingTouch2(seekBar)
                }

                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    listenerExt?.onProgressChanged2(seekBar, toFloatValue(progress), fromUser)
                }
            }
        )
    }
}
