/*
 * A predicate with no inputs that reports true on every call.
 */
package com.bytedance.pippit.inputbox.widget

internal val SkillSwitchAlwaysTrue: () -> Boolean = { true }
