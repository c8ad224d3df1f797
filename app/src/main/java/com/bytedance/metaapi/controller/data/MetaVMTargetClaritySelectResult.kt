/*
 * Mutable description of one target clarity; width and height start at -1, and toString reports
 * only definition, source and wifi.
 */
package com.bytedance.metaapi.controller.data

class MetaVMTargetClaritySelectResult {
    var resultDefinition: String? = null
    var definitionSource = 0
    var wifi = false
    var definitionLabel: String? = null
    var width = -1
    var height = -1
    var score: Double = 0.0
    var dolby = false
    override fun toString(): String {
        return "resultDefinition: $resultDefinition, definitionSource: $definitionSource, isWifi: $wifi"
    }

}
