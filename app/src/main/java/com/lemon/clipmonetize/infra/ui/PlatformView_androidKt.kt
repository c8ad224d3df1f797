package com.lemon.clipmonetize.infra.ui

import android.app.Activity
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/**
 * Wrapper function to create a platform-specific content view for Android.
 */
fun createPlatformView(
	viewController: Activity, content: @Composable () -> Unit,
): View {
	// The view takes the given activity as its context.
	return ComposeView(viewController).apply {
		setContent(content)
	}
}

/**
 * The same view, called on the activity.
 */
@JvmName("createPlatformViewOf")
fun Activity.createPlatformView(content: @Composable () -> Unit): View = createPlatformView(this, content)


/**
 * Finishes the Activity with an optional callback after the finish operation.
 */
fun Activity.finishActivity(
	shouldFinish: Boolean = true, onFinished: (() -> Unit)? = null,
) {
	// shouldFinish is not consulted; the activity is always finished.
	finish()
	// Runs right after finish() is requested, before the activity is destroyed.
	onFinished?.invoke()
}

/**
 * The same finish, called with the activity as its first argument.
 */
@JvmName("finishActivityOf")
fun finishActivity(
	activity: Activity, immediate: Boolean = true, onFinished: (() -> Unit)? = null,
): Unit = activity.finishActivity(immediate, onFinished)
