/*
 * Describes one content check rule that Gson builds from the JSON keys mode, type, patterns and
 * contentType, and compiles its regex patterns into Pattern objects when first asked.
 */
package com.bytedance.ies.argus.bean.config

import com.google.gson.annotations.SerializedName
import java.util.regex.Pattern

data class ContentVerifyRuleItem(
    @SerializedName("mode")
    val mode: Mode? = null,
    @SerializedName("type")
    val ruleType: RuleType? = null,
    @SerializedName("patterns")
    val patterns: List<String>? = null,
    @SerializedName("contentType")
    val verifyContentType: List<ContentType>? = null
) {

    /**
     * Decides how patterns are read: only REG patterns are compiled into compiledPatterns, and STR
     * yields an empty list.
     */
    enum class RuleType {
        @SerializedName("reg")
        REG,
        @SerializedName("str")
        STR
    }

    enum class Mode(val strValue: String) {
        @SerializedName("block")
        BLOCK("block"),
        @SerializedName("warn")
        WARN("warn"),
        @SerializedName("report")
        REPORT("report")
    }


    enum class ContentType(val strValue: String) {
        @SerializedName("response")
        RESPONSE("response"),
        @SerializedName("url_page")
        URL_PAGE("url_page"),
        @SerializedName("url_req")
        URL_REQ("url_req")
    }

    // Patterns that fail to compile are skipped
    val compiledPatterns: List<Pattern>? by lazy {
        // Computed once, on first access. Any rule type other than REG, including null, gives an
        // empty list, while REG with null patterns gives null.
        if (ruleType == RuleType.REG) {
            patterns?.mapNotNull { pattern: String ->
                try {
                    // Matching is case-insensitive, so a pattern "abc" also matches "ABC".
                    Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
                } catch (ignored: Throwable) {
                    null
                }
            }
        } else {
            emptyList()
        }
    }
}
