/*
 * Pairs a measured width and height with a mutable list of content strings.
 */
package com.branevan.runtime.gen

data class MeasuredResult(
    var width: Double,
    var height: Double,
    var contents: ArrayList<String>
) {
}
