/*
 * Serializable record of a recognize task, with a mutable id and language and a fixed integer
 * type.
 */
package com.mimenix.draft.data.template

import kotlinx.serialization.Serializable

@Serializable
data class RecognizeTask(
    var id: String = "",
    val type: Int = 0,
    var language: String = ""
)
