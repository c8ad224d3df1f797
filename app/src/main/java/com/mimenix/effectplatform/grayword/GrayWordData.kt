/*
 * Gray word as cached and shown: queryID is text, and logId defaults to empty.
 */
package com.mimenix.effectplatform.grayword

data class GrayWordData(
    val word: String,
    val wordSource: Int,
    val queryID: String,
    val order: Int,
    val logId: String = ""
)
