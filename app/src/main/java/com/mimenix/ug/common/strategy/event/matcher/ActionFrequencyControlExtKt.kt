/*
 * Applies an action's frequency limits in a fixed order, global then disable then show; the first
 * failing limit returns false and skips the rest, and a null limit counts as passed.
 */
package com.mimenix.ug.common.strategy.event.matcher

import com.mimenix.ug.common.strategy.manager.TaskFrequencyRecordManager
import com.mimenix.ug.common.strategy.net.ActionFrequencyControl

fun ActionFrequencyControl.checkFrequency(stringBuilder: StringBuilder): Boolean {
    globalFrequency?.let {
        if (!it.checkFrequency(stringBuilder)) return false
    }
    disable?.let {
        if (!it.passesFrequencyControl(
                stringBuilder, TaskFrequencyRecordManager.instance.getDisableKey(key ?: ""))) return false
    }
    show?.let {
        if (!it.passesFrequencyControl(
                stringBuilder, TaskFrequencyRecordManager.instance.getShowKey(key ?: ""))) return false
    }
    return true
}
