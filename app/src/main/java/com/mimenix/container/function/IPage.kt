/*
 * Lets callers register boolean checks that together decide whether a page is blocked.
 */
package com.mimenix.container.function

interface IPage {

  fun addPageCheck(call: () -> Boolean)

  fun removePageCheck(call: () -> Boolean)

  fun isBlocked(): Boolean

}
