/*
 * Carries six reporting fields as a Gson-serialized data class. Equality, hashing and the string
 * form are written out field by field, and each first lets the hotfix redirector supply the
 * result. Every field except pageToken is non-null, so only pageToken gets null handling when
 * fields are compared and hashed.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import kotlin.jvm.internal.Intrinsics

/**
 * Kotlin checks the non-null constructor parameters, so a Java caller that passes null for
 * anything but pageToken gets an exception from the constructor.
 */
data class IReportCommonParams(
    @SerializedName("pageFrom")
    private var pageFrom:String,
    @SerializedName("tabName")
    private var tabName:String,
    @SerializedName("entranceFrom")
    private var entranceFrom:String,
    @SerializedName("templateInfo")
    private var templateInfo:InspirationTemplateInfo,
    @SerializedName("pageToken")
    private var pageToken:String?,
    @SerializedName("enterFrom")
    private var enterFrom:String
) {
    init {
        val redirect = redirector
        if (redirect == null || !PatchProxy.a(
                pageFrom, tabName, entranceFrom, templateInfo, pageToken, enterFrom, this, redirect, false, 6022
            ).a
        ) {
            this.pageFrom = pageFrom
            this.tabName = tabName
            this.entranceFrom = entranceFrom
            this.templateInfo = templateInfo
            this.pageToken = pageToken
            this.enterFrom = enterFrom
        }
    }

    companion object {
        // Hotfix redirect; when set, a patch may take over the methods of this class.
        @JvmField
        var redirector: ChangeQuickRedirect? = null
    }

    override fun equals(other:Any?):Boolean{
        val redirect = redirector
        if (redirect != null) {
            val patchResult:PatchProxyResult=
                PatchProxy.a(other, this, redirect, false, 6020)
            if (patchResult.a) {
                return patchResult.e
            }
        }
        if (this === other) {
            return true
        } else if (other !is IReportCommonParams) {
            return false
        } else {
            val otherIReportCommonParams=other
            // Fields are compared in declaration order and the first mismatch returns false.
            // Intrinsics.areEqual is null-safe, which lets pageToken be null on either side.
            when{
                !Intrinsics.areEqual(
                    pageFrom,
                    otherIReportCommonParams.pageFrom
                ) -> {
                    return false
                }

                !Intrinsics.areEqual(
                    tabName,
                    otherIReportCommonParams.tabName
                ) -> {
                    return false
                }

                !Intrinsics.areEqual(
                    entranceFrom,
                    otherIReportCommonParams.entranceFrom
                ) -> {
                    return false
                }

                !Intrinsics.areEqual(
                    templateInfo,
                    otherIReportCommonParams.templateInfo
                ) -> {
                    return false
                }

                !Intrinsics.areEqual(
                    pageToken, otherIReportCommonParams.pageToken
                ) -> {
                    return false
                }

                !Intrinsics.areEqual(
                    enterFrom, otherIReportCommonParams.enterFrom
                ) -> {
                    return false
                } else -> {
                    return true
                }
            }
        }

    }

    public override fun hashCode():Int{
        val redirect = redirector
        if (redirect != null) {
            val patchResult:PatchProxyResult=
                PatchProxy.a(this, redirect, false, 6019)
            if (patchResult.a) {
                return patchResult.g
            }
        }
        // Uses the 31-multiplier chain in field order, counts a null pageToken as 0, and lets Int
        // overflow wrap silently. Example: pageFrom "a", tabName "b", entranceFrom "c", a
        // templateInfo hashing to 0, a null pageToken and enterFrom "d" give 97*31+98 = 3105, then
        // 96354, 2986974 and 92596194, and finally 92596194*31+100 = 2870482114, which wraps to
        // -1424485182.
        var hash:Int=
            pageFrom.hashCode()
        val prime=31
        // The trailing * prime leaves room for pageToken's hash, which is added after the null
        // check below.
        hash=((((hash * prime + tabName.hashCode()) * prime + entranceFrom.hashCode()) * prime + templateInfo.hashCode()) * prime)
        val token:String?=pageToken
        val tokenHash=if (token != null) token.hashCode() else 0
        return (hash + tokenHash) * prime + enterFrom.hashCode()
    }

    public override fun toString():String{
        val redirect = redirector
        if (redirect != null) {
            val patchResult:PatchProxyResult=
                PatchProxy.a(this, redirect, false, 6021)
            if (patchResult.a) {
                return patchResult.b as String
            }
        }
        // A missing pageToken prints as "null"; templateInfo appears through its own toString.
        return "IReportCommonParams(pageFrom="+pageFrom+", tabName="+tabName+", entranceFrom="+entranceFrom+", templateInfo="+templateInfo+", pageToken="+pageToken+", enterFrom="+enterFrom+')'
    }
}
