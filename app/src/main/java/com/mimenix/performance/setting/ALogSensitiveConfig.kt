/*
 * Carries Gson-mapped rules for filtering sensitive logs. These are a group name, four string
 * lists for tags, keywords and regex patterns, and an integer level. create() gives the settings
 * default-value provider a new instance with group v0, empty lists and level -1. equals and
 * hashCode cover all six fields, so two configs match only when every field, including each list's
 * order, is the same.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class ALogSensitiveConfig(

    /* 配置分组，默认 v0 */
    @SerializedName("group")
    private var group: String = "v0",

    // 被禁止输出的敏感日志标签
    @SerializedName("disallowed_tags")
    private var disallowedTags: MutableList<String> = mutableListOf<String>(),

    // 被排除的敏感日志标签
    @SerializedName("exemption_tags")
    private var exemptionTags: MutableList<String> = mutableListOf<String>(),

    // 敏感的关键词
    @SerializedName("sensitive_keywords")
    private var sensitiveKeywords: MutableList<String> = mutableListOf<String>(),

    // 敏感的过滤正则
    @SerializedName("sensitive_patterns")
    private var sensitivePatterns: MutableList<String> = mutableListOf<String>(),

    // 日志输出级别，默认 -1
    @SerializedName("alog_level")
    private var allowLogLevel: Int = -1,
) : IDefaultValueProvider<ALogSensitiveConfig> {

    /**
     * Each call builds new empty lists, so default instances never share a mutable list.
     */
    override fun create(): ALogSensitiveConfig {
        return ALogSensitiveConfig()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ALogSensitiveConfig) return false
        if (this.group != other.group) return false
        // Lists compare element by element in order, so [a, b] and [b, a] are not equal.
        if (this.disallowedTags != other.disallowedTags) return false
        if (this.exemptionTags != other.exemptionTags) return false
        if (this.sensitiveKeywords != other.sensitiveKeywords) return false
        if (this.sensitivePatterns != other.sensitivePatterns) return false
        if (this.allowLogLevel != other.allowLogLevel) return false
        return true
    }

    override fun hashCode(): Int {
        var result = group.hashCode()
        result = 31 * result + disallowedTags.hashCode()
        result = 31 * result + exemptionTags.hashCode()
        result = 31 * result + sensitiveKeywords.hashCode()
        result = 31 * result + sensitivePatterns.hashCode()
        // Int arithmetic here wraps on overflow. An empty list hashes to 1, so any two all-default
        // instances get the same hash.
        result = 31 * result + allowLogLevel
        return result
    }

    override fun toString(): String {
        return "ALogSensitiveConfig(group=$group," +
            " disallowedTags=$disallowedTags," +
            " exemptionTags=$exemptionTags," +
            " sensitiveKeywords=$sensitiveKeywords," +
            " sensitivePatterns=$sensitivePatterns," +
            " allowLogLevel=$allowLogLevel)"
    }
}
