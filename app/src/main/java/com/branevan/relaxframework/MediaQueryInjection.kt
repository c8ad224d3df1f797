/*
 * Creates theme and media-query state seeded from MediaQueryRegistry's current GlobalState and
 * subscribes a MediaQuerySync listener so that later registry changes update both. It passes the
 * value returned by onStateChange to onCleanup. It then publishes the two getters as a
 * MediaQueryStore under mediaQueryContext.id on the current owner.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.GlobalState

internal object MediaQueryInjection : () -> Unit {
    fun setupMediaQuery() {
        // Theme state: [0] is the getter, [1] is the setter
        val initial = if (MediaQueryRegistry.fetchState().nightMode) AppTheme.Dark else AppTheme.Light
        val themeStateResult = createStateValue<AppTheme>(initial)
        val getTheme = themeStateResult[0] as () -> AppTheme
        // Each setter takes an updater from the old value to the new one, not a plain value, which
        // is why MediaQuerySync passes MediaQueryStateUpdater and ThemeForNightMode.
        val setTheme = themeStateResult[1] as (((AppTheme) -> AppTheme) -> Unit)

        // Media query state seeded from the current global state
        val initialMQ = MediaQueryRegistry.fetchState()
        val mqStateResult = createStateValue<MediaQueryState>(
            MediaQueryState(
                screenWidth = initialMQ.screenWidth,
                screenHeight = initialMQ.screenHeight,
                viewportWidth = initialMQ.viewportWidth,
                viewportHeight = initialMQ.viewportHeight,
                devicePixelRatio = initialMQ.devicePixelRatio,
                fontScale = initialMQ.fontScale,
                nightMode = initialMQ.nightMode,
                platform = initialMQ.platform,
                relaxVersion = initialMQ.relaxVersion
            )
        )
        val getMediaQuery = mqStateResult[0] as () -> MediaQueryState
        val setMediaQuery = mqStateResult[1] as (((MediaQueryState) -> MediaQueryState) -> Unit)

        // Build and register listener
        val listener: (GlobalState) -> Unit = MediaQuerySync(setMediaQuery, getTheme, setTheme)
        onCleanup(MediaQueryRegistry.onStateChange(listener))

        // Provide the media query store through the current owner's context
        val owner = OwnerImpl.current!!
        owner.putContextValue(mediaQueryContext.id, MediaQueryStore(getTheme, getMediaQuery))
    }

    override fun invoke() = setupMediaQuery()
}
