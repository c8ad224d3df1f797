/*
 * Answers a ready surface by having the fragment check permissions before setting up service
 * there.
 */
package com.bytedance.dreamina.storyimpl.recorder

import android.view.SurfaceView

class SurfaceViewCallback(
    private val fragment: StoryRecorderFragment
) : Function1<SurfaceView, Unit> {

    override fun invoke(surfaceView: SurfaceView) {
        fragment.checkPermission(InitServiceAction(fragment, surfaceView))
    }
}
