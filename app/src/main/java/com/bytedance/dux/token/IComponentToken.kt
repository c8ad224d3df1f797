/*
 * Lets a token type overlay another token of the same type onto itself.
 */
package com.bytedance.dux.token

interface IComponentToken<T> {

  fun merge(token: T?): T

}
