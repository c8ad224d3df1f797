/*
 * Wraps another Exception in its e property without setting it as the cause.
 */
package com.bytedance.aweme.fluent.common.error

class FluentException(val e: Exception) : Exception()
