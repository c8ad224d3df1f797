/*
 * Holds a single mutable integer value that starts at zero.
 */
package com.bytedance.dux.window.bean

class WindowSizeConfig {

     var value: Int = 0

    companion object

}
