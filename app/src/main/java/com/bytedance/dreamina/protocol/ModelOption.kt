/*
 * Describes one adjustable model parameter from JSON: its key, a value-type string, optional enum
 * or slider details, and a display flag. As in the other protocol classes here, toString, equals
 * and hashCode first ask PatchProxy.a through the shared changeQuickRedirect. They fall back to
 * field-based logic when that field is null or its result has a false.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelOption(
    /**
     * 参数 key 标识
     */
    @SerializedName("key") val key: String? = null,
    /**
     * 值类型
     */
    @SerializedName("value_type") val valueType: String? = null,
    /**
     * 枚举类型 节点信息
     */
    @SerializedName("enum_val") val enumVal: OptionEnumValue? = null,
    /**
     * 滑动条类型 节点信息
     */
    @SerializedName("slide_bar_val") val slideBarVal: OptionSlideBarValue? = null,
    /**
     * 是否不展示
     */
    @SerializedName("forbidden_display") val forbiddenDisplay: Boolean? = null
) : Serializable {
    /**
     * Because this field is transient, neither Java serialization nor default Gson touches it, and
     * because it sits outside the constructor, equality ignores it.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        return if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(
                this,
                patchRedirect,
                false,
                31560
            )
            if (patchRedirectResult.a) {
                patchRedirectResult.b as String
            } else {
                // The local branch returns only the class name, without the key or any values.
                javaClass.name
            }
        } else {
            javaClass.name
        }
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        return if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(
                other,
                this,
                patchRedirect,
                false,
                31559
            )
            if (patchRedirectResult.a) {
                patchRedirectResult.e
            } else {
                // forbiddenDisplay is a Boolean?, so null, true and false are three distinct
                // states here, and a missing JSON flag does not equal an explicit false.
                this === other || other is ModelOption && key == other.key && valueType == other.valueType && enumVal == other.enumVal && slideBarVal == other.slideBarVal && forbiddenDisplay == other.forbiddenDisplay
            }
        } else {
            this === other || other is ModelOption && key == other.key && valueType == other.valueType && enumVal == other.enumVal && slideBarVal == other.slideBarVal && forbiddenDisplay == other.forbiddenDisplay
        }
    }

    /**
     * The local branch combines the five field hashes with multiplier 31, with null counting as 0.
     * With only forbiddenDisplay = true set, every earlier term is 0, so the result is Boolean's
     * hash, 1231.
     */
    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        return if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(
                this,
                patchRedirect,
                false,
                31558
            )
            if (patchRedirectResult.a) {
                patchRedirectResult.g
            } else {
                (((((key?.hashCode() ?: 0) * 31 + (valueType?.hashCode() ?: 0)) * 31 + (enumVal?.hashCode() ?: 0)) * 31 + (slideBarVal?.hashCode() ?: 0)) * 31 + (forbiddenDisplay?.hashCode() ?: 0))
            }
        } else {
            (((((key?.hashCode() ?: 0) * 31 + (valueType?.hashCode() ?: 0)) * 31 + (enumVal?.hashCode() ?: 0)) * 31 + (slideBarVal?.hashCode() ?: 0)) * 31 + (forbiddenDisplay?.hashCode() ?: 0))
        }
    }
}
