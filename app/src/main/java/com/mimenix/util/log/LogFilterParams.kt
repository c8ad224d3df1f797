/*
 * Groups filter and hide lists of log parameters, both empty by default.
 */
package com.mimenix.util.log

data class LogFilterParams(
    val logFilterParamsList: List<LogParams> = mutableListOf(),
    val logHideParamsList: List<LogParams> = mutableListOf()
)
