/*
 * Carries arguments, signatures, an object, class, interface flag and method for one call.
 */
package com.branevan.runtime.gen

data class CallConstructorMethodParam(
  var params: ArrayList<Any>,
  var signatures: ArrayList<String>,
  var rtsObject: Any,
  var className: String,
  var isInterface: Boolean,
  var method: String,
)
