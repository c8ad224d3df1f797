/*
 * Function object that always returns false, usable as a () -> Boolean value.
 */
package com.bytedance.pippit.inputbox.widget

internal data object InputBoxConfigDefaultFalse : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
