/*
 * Base class that keeps a start time and offers report, which takes benefits, a priority and a
 * message.
 */
package com.bytedance.dreamina.businessimpl.core.callback

import com.lemon.lv.clipmonetize.wrapper.BenefitResource

internal abstract class PayReportable(startTime: Long) {

    private var startTime: Long = startTime

    fun report(
        params: List<BenefitResource>,
        priority: Int,
        msg: String,
    ) {
        // TODO 需要更新埋点
    }
}
