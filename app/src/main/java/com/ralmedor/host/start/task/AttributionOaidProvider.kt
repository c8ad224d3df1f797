/*
 * Returns the OAID for a given context, or null straight away when the context is null, without
 * calling OaidHelper.
 */
package com.ralmedor.host.start.task

import android.content.Context
import com.lm.components.report.utils.OaidHelper

/**
 * UG 归因配置用的 OAID provider，context 为空时返回 null。
 */
internal object AttributionOaidProvider : (Context?) -> String? {
    override fun invoke(context: Context?): String? {
        return context?.let { OaidHelper.getOaid(it) }
    }
}
