/*
 * Carries a single enable flag read from JSON; the no-argument constructor, create and
 * createDefault all yield a disabled instance.
 */
package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class RemoveAITemplateOneoffType(@SerializedName("enable") val enable: Boolean) :
    IDefaultValueProvider<RemoveAITemplateOneoffType> {

    override fun create(): RemoveAITemplateOneoffType {
        return createDefault()
    }

    constructor() : this(false)

    fun createDefault(): RemoveAITemplateOneoffType {
        return RemoveAITemplateOneoffType(false)
    }
}
