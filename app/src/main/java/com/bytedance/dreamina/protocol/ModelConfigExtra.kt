/*
 * Holds two optional values read from JSON under the keys model_visable and ug_act_config. Its
 * toString, equals and hashCode first read the shared changeQuickRedirect. When it is set and the
 * PatchProxy.a result has a true, they return the value carried in that result. Otherwise they use
 * the two fields directly.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelConfigExtra(
    @SerializedName("model_visable") val modelVisable: Int? = null,
    @SerializedName("ug_act_config") val ugActConfig: UGActConfig? = null
) : Serializable {
    /**
     * This field is kept out of Java serialization and, under Gson's default settings, out of
     * JSON. It sits outside the constructor, so equality and hashing ignore it, and it is volatile
     * so other threads see writes.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {
        /**
         * This is one static field for every instance, and it is null by default, so all three
         * overrides take their local branch.
         */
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
                31543
            )
            if (patchRedirectResult.a) {
                patchRedirectResult.b as String
            } else {
                // The local branch returns only the class name, so field values never appear in
                // the string.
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
                31541
            )
            if (patchRedirectResult.a) {
                patchRedirectResult.e
            } else {
                this === other || other is ModelConfigExtra && modelVisable == other.modelVisable && ugActConfig == other.ugActConfig
            }
        } else {
            this === other || other is ModelConfigExtra && modelVisable == other.modelVisable && ugActConfig == other.ugActConfig
        }
    }

    /**
     * The local branch computes h(modelVisable) * 31 + h(ugActConfig), with null counting as 0.
     * For example, modelVisable = 1 with no ugActConfig gives 31.
     */
    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        return if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(
                this,
                patchRedirect,
                false,
                31540
            )
            if (patchRedirectResult.a) {
                patchRedirectResult.g
            } else {
                (modelVisable?.hashCode() ?: 0) * 31 + (ugActConfig?.hashCode() ?: 0)
            }
        } else {
            (modelVisable?.hashCode() ?: 0) * 31 + (ugActConfig?.hashCode() ?: 0)
        }
    }
}
