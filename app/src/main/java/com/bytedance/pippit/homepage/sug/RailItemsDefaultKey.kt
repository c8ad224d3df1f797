/*
 * A key function that returns null for every item, whatever its value.
 */
package com.bytedance.pippit.homepage.sug

import kotlin.jvm.functions.Function1

private object RailItemsDefaultKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
