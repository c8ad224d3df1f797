/*
 * Collects the view model's recording state and mirrors it onto two views: the image view is
 * selected only while recording, and the text view shows the string picked for that state.
 */
package com.ralmedor.main.reocrding

import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.flow.collect

/**
 * State observer
 * 
 * Observes and handles state changes for RecordingActivity
 */
class RecordingStateObserver(
    private val activity: RecordingActivity,
    private val imageView: ImageView,
    private val textView: TextView
) {
    
    /**
     * Observe recording state changes
     */
    suspend fun observe() {
        activity.viewModel.stateFlow().collect { state ->
            imageView.isSelected = state == RecordingViewModel.State.STATE_IN_RECORD
            // Used as an expression with no else branch, so adding a State value will not compile
            // until it gets a string here.
            val resource = when (state) {
                RecordingViewModel.State.STATE_IN_RECORD -> R.string.picture_back
                RecordingViewModel.State.STATE_PAUSE_RECORD -> R.string.extract_sound
                RecordingViewModel.State.STATE_EXTRACT_SOUND -> R.string.complete
            }
            
            textView.text = textView.context.getString(resource)
        }
    }
}
