/*
 * Holds one enableShare flag, which defaults to true without arguments.
 */
package com.mimenix.protocol.lynx

data class IMaterialConfig(
    val enableShare: Boolean
) {

    constructor(): this(true)

}
