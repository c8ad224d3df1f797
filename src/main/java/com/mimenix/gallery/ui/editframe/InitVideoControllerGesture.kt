/*
 * Attaches a gesture listener that drives the video controller to the activity's gesture layout,
 * choosing a spring-crop adapter when custom crop is enabled. Otherwise the mask view is fitted to
 * the data's width and height first, and the controller receives the second and third values of
 * the result before the plain-crop adapter is attached.
 */
package com.mimenix.gallery.ui.editframe

import com.mimenix.gallery.ui.editframe.data.CutSameData
import com.mimenix.ui.gesture.VideoEditorGestureLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CutSameEditActivity.applyGestureListener(controller: VideoController, data: CutSameData) {
    if (isCustomCropEnabled()) {
        findViewById<VideoEditorGestureLayout>(R.id.gestureLayout).setOnGestureListener(
            VideoSpringCropGestureListenerAdapter(controller)
        )
    } else {
        val layout = findViewById<CenterMaskView>(R.id.maskView)
        val transform = layout.fitContent(data.width, data.height)
        // With useCoroutines set, the controller call is switched to the main dispatcher;
        // otherwise it runs on the caller's context.
        if (useCoroutines) withContext(Dispatchers.Main) {
            controller.a(transform.second, transform.third)
        } else controller.a(transform.second, transform.third)
        findViewById<VideoEditorGestureLayout>(R.id.gestureLayout).setOnGestureListener(
            VideoCropGestureListenerAdapter(
                controller
            )
        )
    }
}
