/*
 * Models the situations that can start a pre-render as sealed singleton scenes, each with a
 * numeric type, a name, a validity flag and whether it may run while scrolling. Buffer's validity
 * is decided at runtime by select.
 */
package com.mimenix.libmedia.prerender

import com.mimenix.setting.SimPlayerPrerenderConfig

sealed class PreRenderScene(
    private val sceneType: Int,
    private val typeName: String,
    open val isValid: Boolean,
    val isEnableWhenScrolling: Boolean
) {

    object Scroll : PreRenderScene(1, "scroll", true, true)

    /**
     * The Buffer singletons are private, so code outside gets a Buffer only through select.
     */
    sealed class Buffer(valid: Boolean) :
        PreRenderScene(4, "buffer", valid, false) {

        private object Enable : Buffer(true)

        private object Disable : Buffer(false)

        companion object {
            // Valid only when the config enables it and the progress reaches the configured threshold
            fun select(previewProgress: Int): Buffer {
                // Both conditions must hold: with a threshold of 80, progress 79 gives Disable and
                // progress 80 gives Enable.
                return if (SimPlayerPrerenderConfig.enablePreloadDone &&
                    previewProgress >= SimPlayerPrerenderConfig.enableBufferPercent
                ) Enable else Disable
            }
        }
    }

    object SurfaceValid : PreRenderScene(3, "surface_valid", true, false)

    object CompleteLoaded : PreRenderScene(5, "complete_loaded", true, false)

    /**
     * String templates and logs show the scene name, such as scroll, instead of the class name.
     */
    override fun toString(): String {
        return typeName
    }

}
