/*
 * Base for serializable gallery entries with timing fields; each subclass decides validity.
 */
package com.mimenix.gallery

import kotlinx.serialization.Serializable

@Serializable
abstract class GalleryData(open val type: Int = 0) : java.io.Serializable {
    open var duration: Long = 0L
    open var start: Long = 0L
    open var exDuration = 0L
    var isFromCamera = false

    /**
     * Uses exDuration whenever it is nonzero, otherwise duration.
     */
    val realDuration: Long
        get() = if (exDuration != 0L) exDuration else duration

    abstract fun isValid(): Boolean

}
