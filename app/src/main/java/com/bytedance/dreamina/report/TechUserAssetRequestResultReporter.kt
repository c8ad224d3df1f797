/*
 * Holds the fields of one "tech_user_asset_request_result" event and gives it value-based equals,
 * hashCode and toString. The init block copies the constructor arguments into private fields,
 * whose @SerializedName values set the JSON keys. Those ten fields are then read by equals,
 * hashCode and toString. Each of these members first checks the static changeQuickRedirect. If
 * PatchProxy's result has its a flag set, the member skips its body or returns that result's
 * value. Five fields, costTime among them, are non-null; count, errorCode, failReason, hasMore and
 * subErrorCode may be null.
 */
package com.bytedance.dreamina.report

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * Unlike the import reporter, costTime here is a required non-null Long, so callers must always
 * supply a duration.
 */
class TechUserAssetRequestResultReporter(
    categoryType: String,
    costTime: Long,
    count: Long? = null,
    enterFrom: String,
    errorCode: Long? = null,
    failReason: String? = null,
    fromPage: String,
    hasMore: Int? = null,
    status: String,
    subErrorCode: Long? = null
) : Reportable("tech_user_asset_request_result") {

    /**
     * Static and shared by every instance; when it is non-null, each member consults PatchProxy
     * before its own code.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @SerializedName("category_type")
    private lateinit var categoryType: String

    /**
     * Primitive-backed, so it starts at 0 rather than null and keeps that 0 if the proxy takes
     * over construction.
     */
    @SerializedName("cost_time")
    private var costTime: Long = 0

    @SerializedName("count")
    private var count: Long? = null

    @SerializedName("enter_from")
    private lateinit var enterFrom: String

    @SerializedName("error_code")
    private var errorCode: Long? = null

    @SerializedName("fail_reason")
    private var failReason: String? = null

    @SerializedName("from_page")
    private lateinit var fromPage: String

    @SerializedName("has_more")
    private var hasMore: Int? = null

    @SerializedName("status")
    private lateinit var status: String

    @SerializedName("sub_error_code")
    private var subErrorCode: Long? = null

    init {
        // A hotfix patch may take over construction; fields are then left unset.
        val redirect = changeQuickRedirect
        // The arguments reach PatchProxy as an Object array in constructor order.
        if (redirect == null || !PatchProxy.a(
                arrayOf<Any?>(
                    categoryType, costTime, count, enterFrom, errorCode, failReason,
                    fromPage, hasMore, status, subErrorCode
                ), this, redirect, false, 32432
            ).a
        ) {
            // Reached only when no redirect is set or the proxy declines; the four lateinit fields
            // get their only assignment here.
            this.categoryType = categoryType
            this.costTime = costTime
            this.count = count
            this.enterFrom = enterFrom
            this.errorCode = errorCode
            this.failReason = failReason
            this.fromPage = fromPage
            this.hasMore = hasMore
            this.status = status
            this.subErrorCode = subErrorCode
        }
    }

    @Override
    public override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(other, this, redirect, false, 32430)
            if (patchProxy.a) {
                return patchProxy.e
            }
        }
        if (this === other) return true
        // The class is final, so this is-check accepts only this exact type.
        if (other !is TechUserAssetRequestResultReporter) return false

        // Fields are compared in declaration order, and comparison stops at the first mismatch;
        // nullable fields treat two nulls as equal.
        if (categoryType != other.categoryType) return false
        if (costTime != other.costTime) return false
        if (count != other.count) return false
        if (enterFrom != other.enterFrom) return false
        if (errorCode != other.errorCode) return false
        if (failReason != other.failReason) return false
        if (fromPage != other.fromPage) return false
        if (hasMore != other.hasMore) return false
        if (status != other.status) return false
        if (subErrorCode != other.subErrorCode) return false

        return true
    }

    @Override
    public override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 32429)
            if (patchProxy.a) {
                return patchProxy.g
            }
        }
        // Starts from the non-null categoryType hash and folds in each later field with a
        // multiplier of 31, using 0 for nulls; overflow wraps silently. Example: if categoryType
        // hashes to h and costTime = 120, Long.hashCode(120) is 120, so the result is 31 * h +
        // 120.
        var result = categoryType.hashCode()
        result = 31 * result + costTime.hashCode()
        result = 31 * result + (count?.hashCode() ?: 0)
        result = 31 * result + enterFrom.hashCode()
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (failReason?.hashCode() ?: 0)
        result = 31 * result + fromPage.hashCode()
        result = 31 * result + (hasMore?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (subErrorCode?.hashCode() ?: 0)
        return result
    }

    @Override
    public override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 32431)
            if (patchProxy.a) {
                return patchProxy.b as String
            }
        }
        // Null fields print as "null"; Gson serialization reads the annotated fields, not this
        // text.
        return "TechUserAssetRequestResultReporter(categoryType=$categoryType, costTime=$costTime, count=$count, enterFrom=$enterFrom, errorCode=$errorCode, failReason=$failReason, fromPage=$fromPage, hasMore=$hasMore, status=$status, subErrorCode=$subErrorCode)"
    }
}
