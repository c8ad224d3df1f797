/*
 * Names the two navigation bar items, each mapped to its string identifier.
 */
package com.bytedance.salamander.anniex

enum class AnnieXNavBarItemName(val value:String){
    BACK("anniex_back"),
    CLOSE("anniex_close")
}
