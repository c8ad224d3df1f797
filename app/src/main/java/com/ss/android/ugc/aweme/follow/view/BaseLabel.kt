/*
 * Base model for labels holding a tag, numeric type, size, margins, padding and callback.
 */
package com.ss.android.ugc.aweme.follow.view

/**
 * Subclasses fix the type; for example, ImageIconLabel passes 1.
 */
open class BaseLabel(val tag: String, val type: Int, var width: Int = 0, var height: Int = 0,
                     var marginConfig: MarginConfig? = null, var paddingConfig: PaddingConfig? = null,
                     var labelListener:(()->Unit)? =null) {
}
