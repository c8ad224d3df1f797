/*
 * Turns a payment error into a five-part code vector (domain, step, error code, sub code, original
 * code) and looks it up among the normalized rule codes. Masks are tried from most kept positions
 * to fewest, and the first rule found wins. A match gives either a silent result or localized,
 * optionally truncated text.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.payment

import com.lemon.clipmonetize.biz.payment.api.data.IAPError
import com.lemon.clipmonetize.biz.payment.api.data.IAPErrorCode

/**
 * 支付错误文案 resolver:把错误转成固定 5 码向量,按掩码顺序做通配匹配。匹配顺序:
 * **保留码位越多越优先**(通配位越少越早) > 同数时掩码数值大者优先。
 *
 * 向量固定 5 码,缺失位(null)只能以 `*` 参与匹配。
 */
object PaymentFailureMessageResolver {

    /** 向量码段的通配符。 */
    private const val WILDCARD = "*"

    /** 掩码枚举顺序:保留码位越多越先(通配越少越优先),同数时数值大者先。 */
    private val MASK_ORDER: List<Int> = (0 until 32).sortedWith(
        compareByDescending<Int> { Integer.bitCount(it) }.thenByDescending { it },
    )

    /** 规则码规范化:按下划线拆分、各段去空白,空段与缺段补 `*`;空白或超过 5 段返回 null。 */
    private fun normalizeRuleCode(code: String): String? {
        // For example, "3_2_ _" splits into 3, 2 and a blank segment, then is padded to 3_2_*_*_*,
        // while a six-segment code returns null.
        val parts = code.trim().split('_')
        if (code.isBlank() || parts.size > 5) return null
        return parts.map { it.trim().ifEmpty { WILDCARD } }
            .let { it + List(5 - it.size) { WILDCARD } }
            .joinToString("_")
    }

    /** 向量中为 null 的位组成的掩码。 */
    private fun nullMask(codes: List<String?>): Int {
        // Bit i is set when position i is null, so a missing sub code and original code give bits
        // 3 and 4, which is mask 24.
        var mask = 0
        for (index in codes.indices) {
            if (codes[index] == null) {
                mask = mask or (1 shl index)
            }
        }
        return mask
    }

    /** 客户端向量码,用于埋点;缺码用 `*`。 */
    fun resolveMatchCode(error: IAPError, platform: String): String =
        buildErrorCodes(error, platform.trim().lowercase()).joinToString("_") { it ?: WILDCARD }

    /** 5 码客户端向量:domain 码、支付步骤、错误码、子码、原始码;缺失位为 null。 */
    private fun buildErrorCodes(error: IAPError, platform: String): List<String?> {
        val step = when (error.step) {
            "check_param" -> "1"
            "create_order" -> "2"
            "sdk_pay" -> "3"
            "check_purchased", "check_urchased" -> "4"
            "query_order" -> "5"
            else -> "0"
        }
        // On iOS, the first of the three extras keys whose value is non-blank and not "0" wins;
        // otherwise the error's originalCode is used.
        val original = kotlin.run {
            var value: String? = null
            if (platform == "ios") {
                for (key in listOf("detail_error_code", "original_error_code", "storekit_error_code")) {
                    val next = error.extras[key]
                    if (next != null && !next.isBlank() && next != "0") {
                        value = next
                        break
                    }
                }
            }
            value ?: error.originalCode
        }
        val subCode = error.subCode
        // Only sub code and original code can be null, and blank values count as missing, so they
        // can match only a wildcard.
        return listOf(
            error.domain.code.toString(),
            step,
            error.errorCode.code.toString(),
            if (subCode == null || subCode.isBlank()) null else subCode,
            if (original != null && !original.isBlank()) original else null,
        )
    }

    /** 按语言、语言主标签、兜底语言依次取本地化文案,都没有时用默认文案;空白视为缺失。 */
    private fun localizedText(text: PaymentFailureMessageText, language: String, fallbackLanguage: String): String? {
        val normalizedLanguage = language.replace('_', '-').lowercase()
        val localized = text.localizedMap.mapKeys { it.key.replace('_', '-').lowercase() }
        // Keys are tried as the full tag, then the primary subtag, then the fallback language, so
        // zh_Hant tries zh-hant and then zh; distinct skips repeated keys.
        val found = listOf(
            normalizedLanguage,
            normalizedLanguage.substringBefore('-'),
            fallbackLanguage.replace('_', '-').lowercase(),
        ).distinct().firstNotNullOfOrNull { key ->
            val value = localized[key]
            if (value == null || value.isBlank()) null else value
        }
        if (found != null) return found
        val defaultText = text.text
        return if (!defaultText.isBlank()) defaultText else null
    }

    /**
     * The result is null when the config is disabled, for non-failure codes, or when no rule or
     * text applies, and an enabled, present enhanced message wins over all rules.
     */
    fun resolve(
        error: IAPError,
        config: PaymentFailureMessageConfig,
        language: String,
        platform: String,
    ): PaymentFailureMessage? {
        if (!config.enable || setOf(
                IAPErrorCode.SUCCESS,
                IAPErrorCode.PURCHASE_CANCELLED,
                IAPErrorCode.QUERY_PENDING,
                IAPErrorCode.HOSTED_PAGE_OPENED,
            ).contains(error.errorCode)
        ) {
            return null
        }
        val normalizedPlatform = platform.trim().lowercase()
        if (config.useEnhancedMessage) {
            val enhanced = error.enhancedMessage
            if (enhanced != null) {
                return PaymentFailureMessage.Show(enhanced, "enhanced")
            }
        }
        val codes = buildErrorCodes(error, normalizedPlatform)
        // 同一规则码以先出现的规则为准。
        val rulesByCode = LinkedHashMap<String, PaymentFailureMessageRule>()
        // One rule may list several codes, and because of normalization, differently written codes
        // can collide on one key.
        for (rule in config.rules) {
            for (code in rule.codes) {
                val key = normalizeRuleCode(code) ?: continue
                if (!rulesByCode.containsKey(key)) {
                    rulesByCode[key] = rule
                }
            }
        }
        val missing = nullMask(codes)
        var matchedKey = ""
        var matchedRule: PaymentFailureMessageRule? = null
        // For example, codes 1,3,100,null,E7 give a missing mask of 8, so masks 31, 30, 29 and 27
        // are skipped and the first key tried is 1_3_100_*_E7 (mask 23); mask 0 last tries
        // *_*_*_*_*.
        for (mask in MASK_ORDER) {
            // 缺失位不能作为保留位参与匹配。
            if ((mask and missing) != 0) continue
            val key = codes.mapIndexed { index, code ->
                if (((1 shl index) and mask) != 0 && code != null) code else WILDCARD
            }.joinToString("_")
            val rule = rulesByCode[key]
            if (rule != null) {
                matchedKey = key
                matchedRule = rule
                break
            }
        }
        val rule = matchedRule ?: return null
        if (rule.silent) {
            return PaymentFailureMessage.Silent(matchedKey)
        }
        // The rule's text is tried first, then the config-wide fallback text, and if neither
        // yields text nothing is shown.
        var text = localizedText(rule.message, language, config.fallbackLanguage)
            ?: localizedText(config.fallback, language, config.fallbackLanguage)
            ?: return null
        // Only the text is cut, before the code suffix is added, so the appended code stays whole;
        // a value of zero or less disables the limit.
        if (config.maxTextLength > 0) {
            text = text.take(config.maxTextLength)
        }
        // The suffix lists only the present positions, such as 1_3_100_E7, not the wildcarded
        // matched key.
        val fullCode = codes.filterNotNull().joinToString("_")
        return PaymentFailureMessage.Show(
            if (config.showErrorCode) "$text [$fullCode]" else text,
            matchedRule = matchedKey,
        )
    }

}
