package com.mimenix.draft.data.template

import kotlinx.serialization.Serializable

/**
 * The project's canvas size in pixels; 0 until the canvas is set.
 */
@Serializable
data class CanvasConfig(
    var width: Int = 0,
    var height: Int = 0
) : TemplateData()
