/*
 * Declares one source of string-to-string common parameters for callers to read.
 */
package com.mimenix.report

interface CommonParamsProvider {
    fun getCommonParams(): Map<String, String>
}
