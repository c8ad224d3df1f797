/*
 * Function object returning its String argument unchanged, usable as (String) -> String.
 */
package com.bytedance.pippit.inputbox.widget

internal data object InputBoxConfigIdentity : (String) -> String {
    override fun invoke(value: String): String = value
}
