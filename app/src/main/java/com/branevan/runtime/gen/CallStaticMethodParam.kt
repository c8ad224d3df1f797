/*
 * Carries a method name, arguments, their signature strings and a class name.
 */
package com.branevan.runtime.gen

data class CallStaticMethodParam(
  var method: String,
  var params: ArrayList<Any>,
  var signatures: ArrayList<String>,
  var className: String,
)
