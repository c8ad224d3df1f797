package com.ralmedor.main.reocrding

import androidx.lifecycle.lifecycleScope
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * File path observer
 * 
 * Observes when recording file path is available and triggers completion
 */
class RecordingFilePathObserver(
    private val activity: RecordingActivity
) {
    
    /**
     * Observe file path changes and handle completion
     */
    suspend fun observe() {
        activity.viewModel.pathFlow().collect { path ->
            BLog.info(activity.logTag, "recordingFilePath=$path")
            // Empty paths are only logged. Each non-empty emission launches its own delayed
            // finish.
            if (path.isNotEmpty()) {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    // Finishing waits 300 ms on the main thread. Because it runs in
                    // lifecycleScope, it is cancelled if the activity is destroyed first.
                    delay(300)
                    activity.finishWithResult()
                }
            }
        }
    }
}
