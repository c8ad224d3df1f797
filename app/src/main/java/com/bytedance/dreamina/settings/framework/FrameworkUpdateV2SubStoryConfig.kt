/*
 * Holds the story group, mapped from the JSON field story_group, and create and interceptor simply
 * defer to the IConfig defaults. Since every parameter has a default, Kotlin generates a
 * no-argument constructor, so Gson keeps v1 when the field is absent.
 */
package com.bytedance.dreamina.settings.framework

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class FrameworkUpdateV2SubStoryConfig(@SerializedName("story_group") private var group: String = "v1") : IConfig<FrameworkUpdateV2SubStoryConfig> {
    /**
     * 创建配置类，实现接口
     *
     * @return 返回配置类实例
     */
    override fun create(): FrameworkUpdateV2SubStoryConfig {
        return super.create()
    }

    /**
     * 返回配置拦截器
     *
     * @return 返回拦截器实例
     */
    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }
}
