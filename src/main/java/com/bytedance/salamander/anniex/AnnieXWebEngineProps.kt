/*
 * Engine props with an optional extraProps map, which the web engine sends as one event after
 * loading when the map is non-empty.
 */
package com.bytedance.salamander.anniex

open class AnnieXWebEngineProps : AnnieXEngineProps {
    var extraProps: Map<String, Any>? = null

    constructor(
        schema: String,
        globalProps: Map<String, Any>,
        platformContext: AnnieXPlatformContext
    ) : super(schema, globalProps, platformContext)
}
