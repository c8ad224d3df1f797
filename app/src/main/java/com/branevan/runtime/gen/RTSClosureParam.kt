/*
 * Pairs a non-null object of any type with a mutable list of signature strings.
 */
package com.branevan.runtime.gen

data class RTSClosureParam(
    var rtsObject: Any,
    var signatures: ArrayList<String>
) {
}
