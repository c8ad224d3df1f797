/*
 * Lambda-implementable source of the tool ordering as a list of string keys.
 */
package com.bytedance.pippit.homepageimpl.mvi

internal fun interface HomepageToolOrderConfigProvider {
    fun getToolOrder(): List<String>
}
