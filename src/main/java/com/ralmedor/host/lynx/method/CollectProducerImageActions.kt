package com.ralmedor.host.lynx.method

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bytedance.ralmedor.viewmodel.isCallerOf

// While owner is resumed, forwards the image actions meant for activity to methods.
internal suspend fun collectProducerImageActions(owner: FragmentActivity, methods: CommonMethods, activity: FragmentActivity) {
	// Collection stops below RESUMED and restarts on resume. This call suspends until owner is
	// destroyed.
	owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
		methods.producerDataSource.imageActionFlow.collect {
			if(activity.isCallerOf(it)) methods.onImageViewAction(it)
		}
	}
}
