/*
 * Bundles one native module call: module, method, params defaulting to an empty list, and resolve
 * and reject callbacks.
 */
package com.branevan.relaxreact

class NativeModuleInvokeOptions(
  val module: String,
  val method: String,
  params: ArrayList<Any?>?,
  val resolve: ((Any?) -> Unit)?,
  val reject: ((Any?) -> Unit)?
) {
  lateinit var params: ArrayList<Any?>

  init {
    this.params = params ?: ArrayList<Any?>()
  }
}
