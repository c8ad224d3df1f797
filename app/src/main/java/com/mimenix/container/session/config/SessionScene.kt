package com.mimenix.container.session.config

import com.mimenix.container.session.core.ISessionScene
import com.mimenix.container.session.core.Scene

/**
 * The fixed session scenes the app opens sessions for.
 */
sealed class SessionScene(override val scene: Scene, override val name: String) : ISessionScene {
    /** A session that only plays a video back, with no editing. */
    object SimpleVideo : SessionScene(Scene.Preview, "simple_video")
}
