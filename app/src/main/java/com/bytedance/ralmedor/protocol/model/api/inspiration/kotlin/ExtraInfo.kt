/*
 * Holds two optional settings read by Gson from is_for_business and package_style_setting:
 * isForBusiness as a Long? and packageStyleSetting as a String?. As in the sibling classes, each
 * override checks the class-wide changeQuickRedirect. It uses the plain value-class logic when
 * that field is null or when the PatchProxy.a result's a flag is false.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExtraInfo(
    @SerializedName("is_for_business")
    val isForBusiness: Long? = null,
    @SerializedName("package_style_setting")
    val packageStyleSetting: String? = null,
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * Only the two constructor values and this go to PatchProxy.a here, and nothing is done with
     * what it returns.
     */
    init {
        val patchActor = changeQuickRedirect
        if (patchActor != null) {
            PatchProxy.a(
                isForBusiness,
                packageStyleSetting,
                this,
                patchActor,
                false,
                11410,
            )
        }
    }

    override fun toString(): String {
        val patchActor = changeQuickRedirect
        if (patchActor != null) {
            val patchProxyResult =
                PatchProxy.a(this, patchActor, false, 11408)
            return if (patchProxyResult.a) {
                patchProxyResult.b as String
            } else {
                javaClass.name
            }
        }

        return javaClass.name
    }

    /**
     * isForBusiness is a number rather than a Boolean, so 1L and 0L are distinct values and each
     * differs from null.
     */
    override fun equals(other: Any?): Boolean {
        val patchActor = changeQuickRedirect
        if (patchActor != null) {
            val patchProxyResult =
                PatchProxy.a(other, this, patchActor, false, 11407)
            return if (patchProxyResult.a) {
                patchProxyResult.e
            } else {
                this === other || other is ExtraInfo &&
                    isForBusiness == other.isForBusiness &&
                    packageStyleSetting == other.packageStyleSetting
            }
        }

        return this === other || other is ExtraInfo &&
            isForBusiness == other.isForBusiness &&
            packageStyleSetting == other.packageStyleSetting
    }

    override fun hashCode(): Int {
        val patchActor = changeQuickRedirect
        if (patchActor != null) {
            val patchProxyResult =
                PatchProxy.a(this, patchActor, false, 11406)
            return if (patchProxyResult.a) {
                patchProxyResult.g
            } else {
                (isForBusiness?.hashCode() ?: 0) * 31 +
                    (packageStyleSetting?.hashCode() ?: 0)
            }
        }

        // Long.hashCode XORs the value with its high 32 bits, so isForBusiness = 1L with a null
        // packageStyleSetting gives 1 * 31 + 0 = 31.
        return (isForBusiness?.hashCode() ?: 0) * 31 + (
            packageStyleSetting?.hashCode() ?: 0
        )
    }
}
