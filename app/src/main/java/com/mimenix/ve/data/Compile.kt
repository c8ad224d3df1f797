/*
 * Serializable record holding an encode mode plus Hw and Sw sections; defaults let decoding
 * succeed when keys are missing.
 */
package com.mimenix.ve.data

import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Compile(
    @SerialName("encode_mode")
    val encodeMode: String = "",
    val hw: Hw = Hw(),
    val sw: Sw = Sw()
) {
    companion object {
        /**
         * JvmField makes this a public static field on Compile, with no getter or setter.
         */
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
