/*
 * Records load events by handing out builders for instant or duration spans and collecting extra
 * fields.
 */
package com.bytedance.ies.bullet.service.base.diagnose

import com.bytedance.ies.bullet.service.base.diagnose.builder.IDurationEventSpanBuilder
import com.bytedance.ies.bullet.service.base.diagnose.builder.IInstantEventSpanBuilder

interface ILoadInfoWrapper {

    fun createInstantEventSpan(name: String, category: String): IInstantEventSpanBuilder

    fun createDurationEventSpan(name: String, category: String): IDurationEventSpanBuilder

    /**
     * Returns an ILoadInfoWrapper, so calls can be chained.
     */
    fun appendExtras(extras: Map<String, Any>): ILoadInfoWrapper

}
