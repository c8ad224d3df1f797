/*
 * Suspends while routing each value of the view model's progress flow to a collector bound to the
 * wave and scroll views.
 */
package com.ralmedor.main.reocrding

import android.widget.HorizontalScrollView

suspend fun collectProgressToScroll(activity: RecordingActivity, waveView: CustomAudioWaveView, scrollView: HorizontalScrollView)
{
    activity.viewModel.progressFlow().collect(ScrollProgressCollector(waveView, scrollView))
}
