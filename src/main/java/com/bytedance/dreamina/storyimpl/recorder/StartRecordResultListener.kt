/*
 * Handles a start-record result: success moves the view model into recording with the output path,
 * while any other code is reported, resets to stopped and shows a toast.
 */
package com.bytedance.dreamina.storyimpl.recorder

import com.bytedance.dreamina.report.tech.reporter.recorder.VideoRecordReporter
import com.mimenix.util.showToast

// Receives the result code of a start-record request; 0 means recording has started.
class StartRecordResultListener(
    private val fragment: StoryRecorderFragment,
    private val path: String
) : Function1<Int, Unit> {

    override fun invoke(i: Int) {
        // Elapsed milliseconds since the fragment's start time, truncated to Int, used only by the
        // failure report.
        val currentTimeMillis = (System.currentTimeMillis() - fragment.startRecordTime).toInt()
        if (i == 0) {
            fragment.viewModel.setIntent(StoryRecorderIntent.RecordStarted(path))
            return
        }
        // For a result code of 3, the reporter, the view model and the toast all get "Start record
        // failed: 3".
        VideoRecordReporter("fail", 0, 0, currentTimeMillis, 0, "60001", "Start record failed: $i").report()
        fragment.viewModel.reportRecordResult("fail", "Start record failed: $i")
        fragment.viewModel.setIntent(StoryRecorderIntent.RecordStopped)
        showToast("Start record failed: $i")
    }
}
