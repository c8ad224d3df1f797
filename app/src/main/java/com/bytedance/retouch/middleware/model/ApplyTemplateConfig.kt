/*
 * Groups a template, its zip file path, and image and layer lists defaulting empty.
 */
package com.bytedance.retouch.middleware.model

data class ApplyTemplateConfig(
    val templateInfo: TemplateInfo,
    val zipFilePath: String,
    val imageFiles:List<String> = emptyList(),
    val imageLayerList: List<Int> = emptyList()
)
