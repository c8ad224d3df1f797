/*
 * Carries a Long target, arguments, signatures, a field name with its signature, and class name.
 */
package com.branevan.runtime.gen

data class FieldAccessParam(
  var target: Long,
  var params: ArrayList<Any>,
  var signatures: ArrayList<String>,
  var field: String,
  var fieldSign: String,
  var className: String,
)
