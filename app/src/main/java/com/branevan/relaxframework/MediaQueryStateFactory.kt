/*
 * Builds a MediaQueryState snapshot from the GlobalState given at construction, for places that
 * expect a function mapping one state to another.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.GlobalState

internal class MediaQueryStateFactory(private val globalState: GlobalState) :
    (MediaQueryState) -> MediaQueryState {
    override fun invoke(state: MediaQueryState) = createMediaQueryState(state)

     /**
      * The incoming state is ignored, because every field of the result is copied from
      * globalState, so any input yields the same field values while globalState is unchanged.
      */
     fun createMediaQueryState(state: MediaQueryState): MediaQueryState =
        globalState.run {
            MediaQueryState(
                screenWidth = screenWidth,
                screenHeight = screenHeight,
                viewportWidth = viewportWidth,
                viewportHeight = viewportHeight,
                devicePixelRatio = devicePixelRatio,
                fontScale = fontScale,
                nightMode = nightMode,
                platform = platform,
                relaxVersion = relaxVersion
            )
        }
}
