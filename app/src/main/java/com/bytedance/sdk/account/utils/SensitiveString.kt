package com.bytedance.sdk.account.utils

/**
 * A secret text, such as an identity token, that never prints in full: toString shows only its
 * length. Two wrappers are equal when their texts are equal.
 */
class SensitiveString(private val value: String) {

    override fun equals(other: Any?): Boolean = other is SensitiveString && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "SensitiveString(length=${value.length})"

    companion object {
        @JvmStatic
        fun wrap(value: String): SensitiveString = SensitiveString(value)
    }
}

/** True when the secret text is absent or empty. */
fun isSensitiveStringEmpty(value: String?): Boolean = value.isNullOrEmpty()

/** The secret text as a cache holds it: a plain string, printed and compared only through [SensitiveString]. */
fun toSensitiveString(value: String): String = value
