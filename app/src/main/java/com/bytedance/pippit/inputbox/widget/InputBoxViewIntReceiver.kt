/*
 * Holds a private Int callback that ignores every value passed to it.
 */
package com.bytedance.pippit.inputbox.widget

private val noopInt: (Int) -> Unit = {}
