/*
 * Fixed resource id lookups: one icon id, plus a description id and a label id chosen by mark
 * size.
 */
package com.bytedance.dreamina.businessapi.widget

fun getFlavorIconRes(): Int {
    return 2130839321
}

fun getDescriptionRes(markSize: BusinessMarkView.Size): Int {
    // Only Large and SuperLarge get their own ids; every other size shares one.
    return when (markSize) {
        BusinessMarkView.Size.Large -> 2131886398
        BusinessMarkView.Size.SuperLarge -> 2131886400
        else -> 2131886399
    }
}

fun getLabelRes(markSize: BusinessMarkView.Size): Int {
    return when (markSize) {
        BusinessMarkView.Size.Large -> 2131886395
        BusinessMarkView.Size.SuperLarge -> 2131886397
        else -> 2131886396
    }
}
