/*
 * Extends the base engine props with Lynx template data and width and height size modes, both of
 * which default to exact.
 */
package com.bytedance.salamander.anniex

import com.zenlafen.tasm.TemplateData

open class AnnieXLynxEngineProps(  schema: String,
                            globalProps: MutableMap<String, Any>,
                            platformContext: AnnieXPlatformContext
) : AnnieXEngineProps(schema,globalProps,platformContext) {
    val templateData: TemplateData? = null
    var widthMode : AnnieXLynxSizeMode = AnnieXLynxSizeMode.exact
    var heightMode : AnnieXLynxSizeMode = AnnieXLynxSizeMode.exact
}
