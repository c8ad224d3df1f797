/*
 * Gives each biz id update source an integer priority, from UNSET at 0 up to INNER_TTM at 100.
 */
package com.bytedance.ies.argus.aspect.eventCenter

internal enum class ArgusBizIdUpdateFrom(val priority: Int) {
    UNSET(0),

    BIZ_INTENT_EXTRA(1),

    BIZ_LOAD_TEMPLATE_URL(2),

    BIZ_VIEW_ATTACH(3),

    BIZ_CREATE_VIEW(4),

    INNER_TTM(100);
}
