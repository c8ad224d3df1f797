package com.bytedance.dux.slider

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

open class SeekBarCompat @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TickMarkSeekBar(context, attrs, defStyleAttr) {

    /**
     * Equals minOffset, because internal progress always starts at 0.
     */
    val minRealValue: Int
        get() = toExternalValue(0)

    /**
     * Keeps the external max and re-bases it on the new offset. For example, max 100
     * followed by min 10 gives internal max 90, so the external range is 10..100.
     */
    fun setMinValue(minValue: Int) {
        val externalMax = toExternalValue(max)
        minOffset = minValue
        max = toInternalValue(externalMax)
    }

    // offset between the external value range and the 0-based internal progress
    private var minOffset = 0


    private fun toInternalValue(i: Int) = i - minOffset

    fun toExternalValue(i: Int) = i + minOffset

    // using toExternalValue
    override fun getDefaultProgress(): Int {
        return toExternalValue(super.getDefaultProgress())
    }

    // using toInternalValue
    override fun setDefaultProgress(defaultProgress: Int) {
        super.setDefaultProgress(toInternalValue(defaultProgress))
    }

    // using toExternalValue
    val maxRealValue
        get() = toExternalValue(max)

    // using toInternalValue
    fun setMaxValue(maxValue: Int) {
        max = toInternalValue(maxValue)
    }

    // using toExternalValue
    override fun getProgress(): Int {
        return toExternalValue(super.getProgress())
    }

    // using toInternalValue
    override fun setProgress(progress: Int) {
        super.setProgress(toInternalValue(progress))
    }

    var externalListener: OnSeekBarChangeListener? = null

    /**
     * There is only one listener slot. This wrapper replaces any listener set through
     * setOnSeekBarChangeListenerExt, and it reports progress in external values.
     */
    override fun setOnSeekBarChangeListener(l: OnSeekBarChangeListener?) {
        externalListener = l

        super.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                externalListener?.onStartTrackingTouch(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                externalListener?.onStopTrackingTouch(seekBar)
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                externalListener?.onProgressChanged(
                    seekBar, toExternalValue(progress), fromUser
                )
            }
        })
    }


}
