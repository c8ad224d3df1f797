/*
 * Carries a Long target, method name, arguments, signature strings and class name.
 */
package com.branevan.runtime.gen

data class ClassMemberMethodParam(
  var target: Long,
  var method: String,
  var params: ArrayList<Any>,
  var signatures: ArrayList<String>,
  var className: String,
)
