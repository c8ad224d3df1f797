/*
 * Sends native module calls to the renderer's bridge. It accepts either a module name with method,
 * params and callbacks, or a ready options object, and resolves both through createModuleOptions.
 */
package com.branevan.relaxreact

class LynxNativeModules(private val renderer: RenderFnRenderer) {
  fun invokeModule(
    moduleNameOrOptions: Any,
    method: String?,
    params: ArrayList<Any?>?,
    resolve: ((Any?) -> Unit)?,
    reject: ((Any?) -> Unit)?,
  ): Any? {
    val options = createModuleOptions(moduleNameOrOptions, method, params, resolve, reject)
    return renderer.invokeBridge(
      options.module,
      options.method,
      options.params,
      options.resolve,
      options.reject,
    )
  }
}
