/*
 * Holds the nested beautify JSON as a resource plus a list of items, each with a tag, a name, an
 * integer value and a min-max range that Gson fills in.
 */
package com.bytedance.pippit.recorder.effect

data class ComposerBeautyExtraBeautify(
    var resource: String? = null,
    var items: List<ItemsBean>? = null,
) {

    data class ItemsBean(
        var doubleDirection: Boolean = false,
        var min: Int = 0,
        var max: Int = 0,
        var value: Int = 0,
        var tag: String = "",
        var name: String = "",
    ) {

        override fun toString(): String {
            return "ItemsBean(doubleDirection=$doubleDirection, min=$min, max=$max, value=$value, tag=$tag, name=$name)"
        }
    }

}
