/*
 * Holds an optional title, subtitle and modifiers; all three are read-only and set to null.
 */
package com.bytedance.salamander.anniex

import com.branevan.relaxframework.RxModifier

class AnnieXNavBarContentViewProps() {
    val title: String? = null
    val subtitle: String? = null
    val modifiers: ArrayList<RxModifier>? = null
}
