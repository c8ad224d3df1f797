/*
 * Groups untyped parameters, signature strings, a field name, its signature and a class name in
 * one record.
 */
package com.branevan.runtime.gen

data class StaticFieldAccessParam(
    var params: ArrayList<Any>,
    var signatures: ArrayList<String>,
    var field: String,
    var fieldSign: String,
    var className: String
) {
}
