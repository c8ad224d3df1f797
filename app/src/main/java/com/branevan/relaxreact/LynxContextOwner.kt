/*
 * Abstracts running a callback inside an owner's context and returning its result.
 */
package com.branevan.relaxreact

interface LynxContextOwner {
  fun <T> runInContext(cb: () -> T): T
}
