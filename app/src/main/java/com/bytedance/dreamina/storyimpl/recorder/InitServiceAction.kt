/*
 * Holds a fragment and a surface so service setup on that surface can run later.
 */
package com.bytedance.dreamina.storyimpl.recorder

import android.view.SurfaceView

class InitServiceAction(
    private val fragment: StoryRecorderFragment,
    private val surfaceView: SurfaceView
) : Function0<Unit> {

    override fun invoke() {
        fragment.initService(surfaceView)
    }
}
