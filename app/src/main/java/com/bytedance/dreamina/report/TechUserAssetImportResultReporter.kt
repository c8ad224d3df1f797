/*
 * Holds the fields of one "tech_user_asset_import_result" event and gives it value-based equals,
 * hashCode and toString. The init block copies the constructor arguments into private fields, and
 * their @SerializedName values set the JSON keys Gson writes. Those same eleven fields are then
 * read by equals, hashCode and toString. Before running its own body, each of these members checks
 * the shared static changeQuickRedirect. If it is set and the PatchProxy result's a flag is true,
 * the member skips its body or returns that result's value. Four fields (enterFrom, fromPage,
 * logId, status) are non-null; the other seven default to null.
 */
package com.bytedance.dreamina.report

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * The parameters are plain constructor values, not properties; only the init block moves them into
 * the private fields of the same names, so no field is readable from outside the class.
 */
class TechUserAssetImportResultReporter(
    costTime: Long? = null,
    diskFreeSize: Long? = null,
    enterFrom: String,
    errorCode: Long? = null,
    failReason: String? = null,
    fileSize: Long? = null,
    fromPage: String,
    logId: String,
    needDownloadFile: Int? = null,
    status: String,
    subErrorCode: Long? = null
) : Reportable("tech_user_asset_import_result") {

    /**
     * Static and shared by every instance; while it is null every member runs its own code, and
     * any non-null value sends each call through PatchProxy first.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @SerializedName("cost_time")
    private var costTime: Long? = null

    @SerializedName("disk_free_size")
    private var diskFreeSize: Long? = null

    /**
     * lateinit has no value until init assigns it, and Kotlin throws
     * UninitializedPropertyAccessException on an earlier read, so equals, hashCode and toString
     * depend on the assignments in init having run.
     */
    @SerializedName("enter_from")
    private lateinit var enterFrom: String

    @SerializedName("error_code")
    private var errorCode: Long? = null

    @SerializedName("fail_reason")
    private var failReason: String? = null

    @SerializedName("file_size")
    private var fileSize: Long? = null

    @SerializedName("from_page")
    private lateinit var fromPage: String

    @SerializedName("log_id")
    private lateinit var logId: String

    @SerializedName("need_download_file")
    private var needDownloadFile: Int? = null

    @SerializedName("status")
    private lateinit var status: String

    @SerializedName("sub_error_code")
    private var subErrorCode: Long? = null

    init {
        // A hotfix patch may take over construction; fields are then left unset.
        val redirect = changeQuickRedirect
        // The arguments reach PatchProxy as an Object array in constructor order, with nullable
        // values passed as they are.
        if (redirect == null || !PatchProxy.a(
                arrayOf<Any?>(
                    costTime, diskFreeSize, enterFrom, errorCode, failReason, fileSize,
                    fromPage, logId, needDownloadFile, status, subErrorCode
                ), this, redirect, false, 32421
            ).a
        ) {
            // Reached when no redirect is set or the proxy result's a flag is false; every field,
            // nullable or not, is assigned here and nowhere else.
            this.costTime = costTime
            this.diskFreeSize = diskFreeSize
            this.enterFrom = enterFrom
            this.errorCode = errorCode
            this.failReason = failReason
            this.fileSize = fileSize
            this.fromPage = fromPage
            this.logId = logId
            this.needDownloadFile = needDownloadFile
            this.status = status
            this.subErrorCode = subErrorCode
        }
    }

    @Override
    public override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(other, this, redirect, false, 32419)
            if (patchProxy.a) {
                return patchProxy.e
            }
        }
        if (this === other) return true
        // The class is final, so this is-check accepts only instances of exactly this type.
        if (other !is TechUserAssetImportResultReporter) return false

        // Nullable Longs compare with ==, so two nulls count as equal and null never equals a
        // number; the method returns at the first field that differs.
        if (costTime != other.costTime) return false
        if (diskFreeSize != other.diskFreeSize) return false
        if (enterFrom != other.enterFrom) return false
        if (errorCode != other.errorCode) return false
        if (failReason != other.failReason) return false
        if (fileSize != other.fileSize) return false
        if (fromPage != other.fromPage) return false
        if (logId != other.logId) return false
        if (needDownloadFile != other.needDownloadFile) return false
        if (status != other.status) return false
        if (subErrorCode != other.subErrorCode) return false

        return true
    }

    @Override
    public override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 32417)
            if (patchProxy.a) {
                return patchProxy.g
            }
        }
        // Folds all eleven fields in declaration order with a multiplier of 31, using 0 for any
        // null; Int arithmetic wraps silently on overflow. Example: costTime = 5 gives 5, then
        // diskFreeSize = null gives 31 * 5 + 0 = 155.
        var result = costTime?.hashCode() ?: 0
        result = 31 * result + (diskFreeSize?.hashCode() ?: 0)
        // Non-null field, so it is hashed without a null fallback; the same applies to fromPage,
        // logId and status.
        result = 31 * result + enterFrom.hashCode()
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (failReason?.hashCode() ?: 0)
        result = 31 * result + (fileSize?.hashCode() ?: 0)
        result = 31 * result + fromPage.hashCode()
        result = 31 * result + logId.hashCode()
        result = 31 * result + (needDownloadFile?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (subErrorCode?.hashCode() ?: 0)
        return result
    }

    @Override
    public override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 32420)
            if (patchProxy.a) {
                return patchProxy.b as String
            }
        }
        // String templates print null fields as "null"; Gson serialization reads the annotated
        // fields, not this string.
        return "TechUserAssetImportResultReporter(costTime=$costTime, diskFreeSize=$diskFreeSize, enterFrom=$enterFrom, errorCode=$errorCode, failReason=$failReason, fileSize=$fileSize, fromPage=$fromPage, logId=$logId, needDownloadFile=$needDownloadFile, status=$status, subErrorCode=$subErrorCode)"
    }
}
