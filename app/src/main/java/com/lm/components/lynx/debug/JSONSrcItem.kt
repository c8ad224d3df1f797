/*
 * One JSON source value of any type, with a level that defaults to 1, a title and an id.
 */
package com.lm.components.lynx.debug

data class JSONSrcItem(
        var src: Any?,
        var level: Int = 1,
        var title: String = "",
        var id: String = ""
)
