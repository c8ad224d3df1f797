package com.branevan.relaxframework

import com.branevan.runtime.gen.GlobalState

/**
 * The updater MediaQuerySync hands to the media query state: the old state is replaced whole by
 * one built from the captured GlobalState.
 */
internal class MediaQueryStateUpdater(private val state: GlobalState) : (MediaQueryState) -> MediaQueryState {
    override fun invoke(old: MediaQueryState): MediaQueryState = MediaQueryState(
        state.screenWidth,
        state.screenHeight,
        state.viewportWidth,
        state.viewportHeight,
        state.devicePixelRatio,
        state.fontScale,
        state.nightMode,
        state.platform,
        state.relaxVersion
    )
}
