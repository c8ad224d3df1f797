/*
 * Holds six boolean switches that Gson reads under the snake_case names given by @SerializedName;
 * all start false. The settings implementation parses a stored string into this type and, on any
 * miss, builds one through the no-argument constructor. equals and hashCode use all six flags, so
 * instances with the same switches compare equal. create and interceptor defer to the IConfig
 * defaults unless PatchProxy.a supplies a result.
 */
package com.mimenix.config

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

public class EditMaterialLostConfig : IConfig<EditMaterialLostConfig> {
    /**
     * The fields are private and this class exposes no accessors for them; Gson sets them by
     * reflection.
     */
    @SerializedName("toast_enabled")
    private var toastEnabled: Boolean = false
    @SerializedName("on_open_enabled")
    private var onOpenEnabled: Boolean = false
    @SerializedName("on_select_enabled")
    private var onSelectEnabled: Boolean = false
    @SerializedName("on_export_enabled")
    private var onExportEnabled: Boolean = false
    @SerializedName("batch_replace_enabled")
    private var batchReplaceEnabled: Boolean = false
    @SerializedName("use_new_placeholder")
    private var useNewPlaceholder: Boolean = false

    /**
     * Default values let Kotlin callers pass any subset of flags. The booleans are packed as bytes
     * 1 or 0 for PatchProxy.a, and a set a flag skips every assignment, which leaves all flags
     * false.
     */
    public constructor(toastEnabled: Boolean = false, onOpenEnabled: Boolean = false, onSelectEnabled: Boolean = false, onExportEnabled: Boolean = false, batchReplaceEnabled: Boolean = false, useNewPlaceholder: Boolean = false) {
        val imp = changeQuickRedirect
        if (imp != null && PatchProxy.a(arrayOf<Any>((if (toastEnabled) 1 else 0).toByte(), (if (onOpenEnabled) 1 else 0).toByte(), (if (onSelectEnabled) 1 else 0).toByte(), (if (onExportEnabled) 1 else 0).toByte(), (if (batchReplaceEnabled) 1 else 0).toByte(), (if (useNewPlaceholder) 1 else 0).toByte()), this, imp, false, 145358).a) {
            return
        }
        this.toastEnabled = toastEnabled
        this.onOpenEnabled = onOpenEnabled
        this.onSelectEnabled = onSelectEnabled
        this.onExportEnabled = onExportEnabled
        this.batchReplaceEnabled = batchReplaceEnabled
        this.useNewPlaceholder = useNewPlaceholder
    }

    /**
     * Delegates with every flag false. mInstanceCreator calls this constructor for fallbacks, and
     * Gson can use it too, so keys missing from the JSON stay false.
     */
    public constructor() : this(false, false, false, false, false, false) {
        val imp = changeQuickRedirect
        if (imp != null && PatchProxy.a(this, imp, false, 145361).a) {

        }
    }

    /**
     * Returns the IConfig default create result, cast to this type, unless PatchProxy.a supplies
     * one.
     */
    override fun create(): EditMaterialLostConfig {
        val imp = changeQuickRedirect
        if (imp != null) {
            val result = PatchProxy.a(this, imp, false, 145357)
            if (result.a) {
                return result.b as EditMaterialLostConfig
            }
        }
        return super.create() as EditMaterialLostConfig
    }

    public override fun interceptor(): IConfigInterceptor? {
        val imp = changeQuickRedirect
        if (imp != null) {
            val result = PatchProxy.a(this, imp, false, 145362)
            if (result.a) {
                return result.b as IConfigInterceptor
            }
        }
        return super.interceptor()
    }

    /**
     * Compares all six flags in declaration order and stops at the first difference. The is check
     * rejects null and other types before the !! casts run.
     */
    override fun equals(other: Any?): Boolean {
        var `object` = other
        if (this === `object`) {
            return true
        }
        if (`object` !is EditMaterialLostConfig) {
            return false
        }
        val config = `object` as EditMaterialLostConfig?
        return if (this.toastEnabled != config!!.toastEnabled) {
            false
        } else if (this.onOpenEnabled != config!!.onOpenEnabled) {
            false
        } else if (this.onSelectEnabled != config!!.onSelectEnabled) {
            false
        } else if (this.onExportEnabled != config!!.onExportEnabled) {
            false
        } else if (this.batchReplaceEnabled != config!!.batchReplaceEnabled) {
            false
        } else {
            this.useNewPlaceholder == config!!.useNewPlaceholder
        }
    }

    override fun hashCode(): Int {
        // Treats each flag as 0 or 1 in base 31, with toastEnabled weighted highest. Only
        // toastEnabled true gives 31^5 = 28629151, only useNewPlaceholder true gives 1, and all
        // six true give 29583456. Like equals, it has no PatchProxy.a check.
        return (((((((if (this.toastEnabled) 1 else 0) * 31 + (if (this.onOpenEnabled) 1 else 0)) * 31 + (if (this.onSelectEnabled) 1 else 0)) * 31 + (if (this.onExportEnabled) 1 else 0)) * 31 + (if (this.batchReplaceEnabled) 1 else 0)) * 31 + (if (this.useNewPlaceholder) 1 else 0)))
    }

    override fun toString(): String {
        val imp = changeQuickRedirect
        if (imp != null) {
            val result = PatchProxy.a(this, imp, false, 145360)
            if (result.a) {
                return result.b as String
            }
        }
        // Lists all six flags as name=value in declaration order, for example
        // EditMaterialLostConfig(toastEnabled=false, onOpenEnabled=true, ...).
        val sb = StringBuilder()
        sb.append("EditMaterialLostConfig(")
        sb.append("toastEnabled=")
        sb.append(this.toastEnabled)
        sb.append(", onOpenEnabled=")
        sb.append(this.onOpenEnabled)
        sb.append(", onSelectEnabled=")
        sb.append(this.onSelectEnabled)
        sb.append(", onExportEnabled=")
        sb.append(this.onExportEnabled)
        sb.append(", batchReplaceEnabled=")
        sb.append(this.batchReplaceEnabled)
        sb.append(", useNewPlaceholder=")
        sb.append(this.useNewPlaceholder)
        sb.append(")")
        return sb.toString()
    }
    /**
     * While changeQuickRedirect is null, every PatchProxy.a branch in this class is skipped.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
