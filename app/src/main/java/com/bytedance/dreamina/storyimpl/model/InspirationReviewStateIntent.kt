/*
 * Defines the closed set of user intents that drive the review-status screen's MVI view model. One
 * intent carries the initial review data, and two field-less singletons open and close the
 * fail-reason panel. Every constructor and override first reads the class's static
 * changeQuickRedirect. When that is set and PatchProxy.a returns a result whose flag a is true,
 * that result replaces the normal body. InitReviewStatus keeps its values in privately settable
 * properties and gets value semantics from hand-written toString, hashCode and equals.
 */
package com.bytedance.dreamina.storyimpl.model

import com.bytedance.dreamina.storyimpl.InspirationPublishStatus
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.mvi.MviUiIntent

sealed class InspirationReviewStateIntent : MviUiIntent {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The base init runs before each subclass's own init, so this hook fires for every intent
     * created, before any subclass field is assigned.
     */
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 42500)
        }
    }

    /**
     * Works like a data class written by hand. All six constructor values take part in toString,
     * equals and hashCode, including editType, which has no public getter.
     */
    class InitReviewStatus(
        pageToken: String,
        isShowFailReason: Boolean,
        inspirationId: String,
        reviewStatus: InspirationPublishStatus? = null,
        failReason: String? = null,
        editType: String? = null
    ) : InspirationReviewStateIntent() {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        lateinit var pageToken: String
            private set
        var isShowFailReason: Boolean = false
            private set
        lateinit var inspirationId: String
            private set
        var reviewStatus: InspirationPublishStatus? = null
            private set
        var failReason: String? = null
            private set
        private var editType: String? = null

        init {
            val redirect = changeQuickRedirect
            // When the patch result's flag a is true, the assignments below are skipped. pageToken
            // and inspirationId then stay uninitialized, and any later read, including through
            // toString, hashCode or equals, throws UninitializedPropertyAccessException.
            if (redirect == null || !PatchProxy.a(
                    arrayOf<Any?>(
                        pageToken,
                        (if (isShowFailReason) 1 else 0).toByte(),
                        inspirationId,
                        reviewStatus,
                        failReason,
                        editType
                    ), this, redirect, false, 42496
                ).a
            ) {
                this.pageToken = pageToken
                this.isShowFailReason = isShowFailReason
                this.inspirationId = inspirationId
                this.reviewStatus = reviewStatus
                this.failReason = failReason
                this.editType = editType
            }
        }

        override fun toString(): String {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val patchRes = PatchProxy.a(this, redirect, false, 42499)
                if (patchRes.a) {
                    return patchRes.b as String
                }
            }

            return "InitReviewStatus(pageToken=${this.pageToken}, isShowFailReason=${this.isShowFailReason}, inspirationId=${this.inspirationId}, reviewStatus=${this.reviewStatus}, failReason=${this.failReason}, editType=${this.editType})"
        }

        override fun hashCode(): Int {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val patchRes = PatchProxy.a(this, redirect, false, 42495)
                if (patchRes.a) {
                    return patchRes.g
                }
            }

            var result = pageToken.hashCode()
            // Fields are folded with a multiplier of 31. For example, pageToken "a" (hash 97) and
            // isShowFailReason true give 97*31+1 = 3008 before inspirationId is folded in.
            result = result * 31 + (if (isShowFailReason) 1 else 0)
            result = result * 31 + inspirationId.hashCode()
            // reviewStatus, failReason and editType may be null. Kotlin's nullable hashCode
            // extension gives 0 for null, so a null field and a value hashing to 0 add the same
            // amount.
            result = result * 31 + reviewStatus.hashCode()
            result = result * 31 + failReason.hashCode()
            result = result * 31 + editType.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val patchRes = PatchProxy.a(other, this, redirect, false, 42497)
                if (patchRes.a) {
                    return patchRes.e
                }
            }
            return when {
                this === other -> true
                // After this check, other is smart-cast, so the branches below can read its
                // properties directly. The private editType is reachable because both objects are
                // the same class.
                other !is InspirationReviewStateIntent.InitReviewStatus -> false
                this.pageToken != other.pageToken -> false
                this.isShowFailReason != other.isShowFailReason -> false
                this.inspirationId != other.inspirationId -> false
                this.reviewStatus != other.reviewStatus -> false
                this.failReason != other.failReason -> false
                this.editType != other.editType -> false
                else -> true
            }
        }


    }

    /**
     * Payload-free singleton, so equality is identity. The view model answers it by setting
     * isShowFailReason to true.
     */
    object ClickReviewReason : InspirationReviewStateIntent() {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        init {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 42492)
            }
        }

    }

    /**
     * Payload-free singleton. The view model answers it by setting isShowFailReason to false.
     */
    object CloseReviewReason : InspirationReviewStateIntent() {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        init {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 42494)
            }
        }
    }
}
