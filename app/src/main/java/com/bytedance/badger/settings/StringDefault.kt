/*
 * Function object that returns the fixed string it was built with, usable wherever a () -> String
 * default is expected.
 */
package com.bytedance.badger.settings

class StringDefault(val str: String) : () -> String {

    override fun invoke(): String {
        return str
    }
}
