/*
 * Single logger object that passes "Strategy" to BaseLoggerUtils, and whose instance property
 * returns that same object.
 */
package com.mimenix.ug.common.strategy.impl

import com.bytedance.lv.ug.base.utils.BaseLoggerUtils

object StrategyLogger : BaseLoggerUtils("Strategy") {
    val instance: StrategyLogger get() = this
}
