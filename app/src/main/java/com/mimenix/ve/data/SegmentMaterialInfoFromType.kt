/*
 * Holds string tags naming where a segment's material came from.
 */
package com.mimenix.ve.data

object SegmentMaterialInfoFromType {
    private val addMaterial = "ADD_MATERIAL" // 素材导入
    val record = "RECORD" // 录制
    private val midTemplate = "MID_TEMPLATE"
}
