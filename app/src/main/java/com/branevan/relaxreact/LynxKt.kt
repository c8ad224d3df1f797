/*
 * Keeps a shared instances container keyed by Long, scopes Lynx.current to one callback, and turns
 * module-call arguments into NativeModuleInvokeOptions.
 */
@file:JvmName("LynxKt")

package com.branevan.relaxreact

import com.bytedance.rts.foundation.a

val instances = a<Long, Lynx>()

fun getRendererId(renderer: RenderFnRenderer): Long {
  return renderer.rendererId
}

/**
 * The finally block puts the previous Lynx.current back, so nested calls unwind in order and a
 * throwing callback still restores it.
 */
fun <T> withLynx(lynx: Lynx?, cb: () -> T): T {
  val prev = Lynx.current
  Lynx.current = lynx
  return try {
    cb()
  } finally {
    Lynx.current = prev
  }
}

fun createModuleOptions(
  moduleNameOrOptions: Any,
  method: String?,
  params: ArrayList<Any?>?,
  resolve: ((Any?) -> Unit)?,
  reject: ((Any?) -> Unit)?,
): NativeModuleInvokeOptions {
  // A String first argument is the module name. Any other value must be options, and a non-options
  // value throws ClassCastException.
  val moduleName = moduleNameOrOptions as? String
  if (moduleName != null) {
    return NativeModuleInvokeOptions(
      module = moduleName,
      method = method ?: "",
      params = params,
      resolve = resolve,
      reject = reject,
    )
  }
  val options = moduleNameOrOptions as NativeModuleInvokeOptions
  return NativeModuleInvokeOptions(
    module = options.module,
    method = options.method,
    params = options.params,
    resolve = options.resolve,
    reject = options.reject,
  )
}
