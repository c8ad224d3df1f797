/*
 * Describes one log entry: tag, info, optional JSON, location map, print key filters, write paths
 * and a print-path flag, all defaulted.
 */
package com.mimenix.util.log

data class LogParams(
    val tag: String = "",
    val info: String = "",
    var jsonInfo: String? = null,
    val locationMap: Map<String, String> = mutableMapOf(),
    var printKeyFilterList: List<String>? = null,
    var writeRelativeFilePath: String? = null,
    var writeAbsoluteFilePath: String? = null,
    var needPrintWriteFilePath: Boolean? = null
)
