/*
 * Serializable coordinate pair; an omitted x or y decodes as 0.0.
 */
package com.mimenix.draft.data.template

import kotlinx.serialization.Serializable

@Serializable
data class Point(val x: Double = 0.0, val y: Double = 0.0)
