/*
 * Rebuilds the time label on each value from the view model's time flow as "current / total",
 * drawing the current part black and the rest in the secondary text color.
 */
package com.ralmedor.main.reocrding

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import kotlinx.coroutines.flow.collect

/**
 * Time display observer
 * 
 * Observes time changes and updates the time display
 */
class RecordingTimeObserver(
    private val activity: RecordingActivity,
    private val textView: TextView
) {
    
    /**
     * Observe time changes and update display
     */
    suspend fun observe() {
        activity.viewModel.timeFlow().collect { time ->
            val currentTime = activity.formatTime(time)
            // The total is read again on every emission and divided by 1000 before formatting,
            // e.g. 65000 becomes 65.
            val totalTime = activity.formatTime(activity.viewModel.recordedDuration() / 1000)
            val timeDisplayText = currentTime + " / " + totalTime
            
            val finalText = SpannableString(timeDisplayText)
            finalText.setSpan(
                ForegroundColorSpan(Color.BLACK), 
                0, 
                currentTime.length, 
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            
            // Starts one past the current part, skipping the first space: for "00:05 / 01:05"
            // indices 6 to 13, "/ 01:05", get the secondary color.
            finalText.setSpan(
                ForegroundColorSpan(activity.resources.getColor(R.color.secondary_text_color)),
                currentTime.length + 1, 
                finalText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            
            textView.text = finalText
        }
    }
}
