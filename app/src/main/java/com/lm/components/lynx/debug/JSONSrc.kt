/*
 * A titled list of JSON source items, with an index that starts at 0.
 */
package com.lm.components.lynx.debug

data class JSONSrc(
        var srcList: List<JSONSrcItem> = emptyList(),
        var index: Int = 0,
        var title: String = ""
) {
    constructor(src: JSONSrcItem, title: String) : this(listOf(src), title = title)
}
