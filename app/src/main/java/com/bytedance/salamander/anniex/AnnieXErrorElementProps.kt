/*
 * Carries the container id and optional layout modifiers that errorElement writes onto its custom
 * element.
 */
package com.bytedance.salamander.anniex

import com.branevan.relaxframework.RxModifier

class AnnieXErrorElementProps constructor(
    val containerId: String,
    val modifiers: ArrayList<RxModifier>?,
)
