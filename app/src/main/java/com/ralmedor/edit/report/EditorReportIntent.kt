/*
 * Defines the closed set of intents accepted by an MVI flow for editor reporting. One subclass
 * carries page and render context plus optional JSON parameters. Two carry a string action with an
 * optional session, or a stage status with a duration and an optional error. The other four each
 * wrap a single value. Every subclass is an immutable value holder whose equals, hashCode and
 * toString compare, hash and print its constructor fields in declaration order, as a data class
 * would. Each constructor and most overrides first read the class's own static quickRedirect, and
 * when it is null only the plain code after that check runs.
 */
package com.ralmedor.edit.report

import com.bytedance.dreamina.report.pippit.ExtraReportModel
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.container.session.core.ISession
import com.mimenix.ui.mvi.MviUiIntent
import org.json.JSONObject

/**
 * Sealed, so a when over an intent can cover these seven subclasses without an else branch; adding
 * a subclass makes such exhaustive when expressions fail to compile until they handle it.
 */
sealed class EditorReportIntent : MviUiIntent {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        // Hotfix hook; a patch may intercept construction here.
        val changeQuickRedirect = quickRedirect
        // The superclass initializer always runs first, so for any subclass this check happens
        // before the one in that subclass's own init block.
        if (changeQuickRedirect != null) {
            // The returned value is discarded here, unlike in the overrides below, where it can
            // replace the method's result.
            PatchProxy.a(this, changeQuickRedirect, false, 107317)
        }
    }

    /**
     * Holds four values; reportParams is the only nullable one, so callers must pass an explicit
     * null when there are no parameters.
     */
    class InitParam(
        val pageFrom: String,
        val extraReport: ExtraReportModel,
        val renderTaskId: String,
        val reportParams: JSONObject?
    ) : EditorReportIntent() {
        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
            const val stability: Int = 8
        }

        init {
            val changeQuickRedirect = quickRedirect
            if (changeQuickRedirect != null) {
                // Passes the four constructor arguments in declaration order, followed by this
                // instance, and ignores the result.
                PatchProxy.a(pageFrom, extraReport, renderTaskId, reportParams, this, changeQuickRedirect, false, 107288)
            }
        }

        override fun equals(other: Any?): Boolean {
            val changeQuickRedirect = quickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult =
                    PatchProxy.a(other, this, changeQuickRedirect, false, 107285)
                // When the redirect's result has a set, its e value is returned and none of the
                // field comparisons below run.
                if (patchProxyResult.a) {
                    return patchProxyResult.e
                }
            }
            // Identity shortcut: an instance always equals itself without comparing fields.
            if (this === other) {
                return true
            }
            // The is check also rejects null, so equals(null) returns false rather than throwing.
            if (other !is InitParam) {
                return false
            }
            if (this.pageFrom != other.pageFrom) {
                return false
            }
            if (this.extraReport != other.extraReport) {
                return false
            }
            if (this.renderTaskId != other.renderTaskId) {
                return false
            }
            // org.json.JSONObject does not override equals, so this compares references: two
            // InitParams holding separate JSONObjects with identical content are unequal, while
            // two null values are equal.
            return this.reportParams == other.reportParams
        }

        override fun hashCode(): Int {
            val changeQuickRedirect = quickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult =
                    PatchProxy.a(this, changeQuickRedirect, false, 107284)
                if (patchProxyResult.a) {
                    return patchProxyResult.g
                }
            }
            // Standard 31-multiplier fold over the fields in declaration order; Kotlin's hashCode
            // on a null reportParams yields 0, so a null adds nothing to the sum.
            val result = this.pageFrom.hashCode()
            val result2 = ((result * 31 + this.extraReport.hashCode()) * 31 + this.renderTaskId.hashCode()) * 31
            return this.reportParams.hashCode() + result2
        }

        override fun toString(): String {
            var changeQuickRedirect = quickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult =
                    PatchProxy.a(this, changeQuickRedirect, false, 107286)
                if (patchProxyResult.a) {
                    return patchProxyResult.b as String
                }
            }
            // Concatenation calls each field's toString, so a null reportParams prints as "null"
            // and extraReport prints however ExtraReportModel renders itself.
            return "InitParam(pageFrom=" + this.pageFrom + ", extraReport=" + this.extraReport + ", renderTaskId=" + this.renderTaskId + ", reportParams=" + this.reportParams + ")"
        }
    }

    /**
     * screenElementType defaults to null, so callers may pass only action and session.
     */
    class ReportVideoEditorPage(
        val action: String,
        val session: ISession?,
        val screenElementType: String? = null
    ) : EditorReportIntent() {
        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
            const val stability: Int = 8
        }

        init {
            val changeQuickRedirect = quickRedirect
            if (changeQuickRedirect != null) {
                PatchProxy.a(action, session, screenElementType, this, changeQuickRedirect, false, 107293)
            }
        }

        override fun equals(other: Any?): Boolean {
            val changeQuickRedirect = quickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult =
                    PatchProxy.a(other, this, changeQuickRedirect, false, 107290)
                if (patchProxyResult.a) {
                    return patchProxyResult.e
                }
            }
            if (this === other) {
                return true
            }
            if (other !is ReportVideoEditorPage) {
                return false
            }
            if (this.action != other.action) {
                return false
            }
            // Kotlin's != on nullable values is null-safe: two null sessions are equal, and a null
            // and a non-null session are not.
            if (this.session != other.session) {
                return false
            }
            return this.screenElementType == other.screenElementType
        }

        override fun hashCode(): Int {
            val changeQuickRedirect = quickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult =
                    PatchProxy.a(this, changeQuickRedirect, false, 107289)
                if (patchProxyResult.a) {
                    return patchProxyResult.g
                }
            }
            val result = this.action.hashCode()
            val result2 = result * 31
            // Worked case: action "a" (hashCode 97) with null session and null screenElementType
            // gives (97*31 + 0)*31 + 0 = 93217.
            return this.screenElementType.hashCode() + (result2 + this.session.hashCode()) * 31
        }

        override fun toString(): String {
            var changeQuickRedirect = quickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult =
                    PatchProxy.a(this, changeQuickRedirect, false, 107292)
                if (patchProxyResult.a) {
                    return patchProxyResult.b as String
                }
            }
            return "ReportVideoEditorPage(action=" + this.action + ", session=" + this.session + ", screenElementType=" + this.screenElementType + ")"
        }
    }

    /**
     * errorCode and errorMsg default to null, so a status without an error needs only stage,
     * status and costTime.
     */
    class ReportVideoEditorStatus(
        val stage: String,
        val status: String,
        val costTime: Long,
        val errorCode: Int? = null,
        val errorMsg: String? = null
    ) : EditorReportIntent() {
        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val changeQuickRedirect = quickRedirect
            if (changeQuickRedirect != null) {
                PatchProxy.a(stage, status, costTime, errorCode, errorMsg, this, changeQuickRedirect, false, 107297)
            }
        }

        override fun equals(other: Any?): Boolean {
            val changeQuickRedirect = quickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult =
                    PatchProxy.a(other, this, changeQuickRedirect, false, 107296)
                if (patchProxyResult.a) {
                    return patchProxyResult.e
                }
            }
            if (this === other) {
                return true
            }
            if (other !is ReportVideoEditorStatus) {
                return false
            }
            if (this.stage != other.stage) {
                return false
            }
            if (this.status != other.status) {
                return false
            }
            // costTime is a primitive Long and is compared by value.
            if (this.costTime != other.costTime) {
                return false
            }
            // errorCode is an Int?, and Kotlin's != compares boxed values with equals, so equal
            // codes match even if they are different boxes.
            if (this.errorCode != other.errorCode) {
                return false
            }
            return this.errorMsg == other.errorMsg
        }

        override fun hashCode(): Int {
            val changeQuickRedirect = quickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult =
                    PatchProxy.a(this, changeQuickRedirect, false, 107294)
                if (patchProxyResult.a) {
                    return patchProxyResult.g
                }
            }
            val result = this.stage.hashCode()
            val result2 = ((result * 31 + this.status.hashCode()) * 31 + this.costTime.hashCode()) * 31
            // A Long hashes as its two 32-bit halves XORed together, so costTime 1500 contributes
            // 1500. Null errorCode and errorMsg each contribute 0, which leaves a status without
            // an error hashing only from stage, status and costTime.
            return this.errorMsg.hashCode() + (result2 + this.errorCode.hashCode()) * 31
        }

        override fun toString(): String {
            var changeQuickRedirect = quickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult =
                    PatchProxy.a(this, changeQuickRedirect, false, 107298)
                if (patchProxyResult.a) {
                    return patchProxyResult.b as String
                }
            }
            return "ReportVideoEditorStatus(stage=" + this.stage + ", status=" + this.status + ", costTime=" + this.costTime + ", errorCode=" + this.errorCode + ", errorMsg=" + this.errorMsg + ")"
        }
    }

    /**
     * Wraps one non-null string; equality and hash depend on it alone.
     */
    class SetBgmName(val bgmName: String) : EditorReportIntent() {
        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val changeQuickRedirect = quickRedirect
            if (changeQuickRedirect != null) {
                PatchProxy.a(bgmName, this, changeQuickRedirect, false, 107301)
            }
        }

        override fun equals(other: Any?): Boolean {
            val changeQuickRedirect = quickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult =
                    PatchProxy.a(other, this, changeQuickRedirect, false, 107300)
                if (patchProxyResult.a) {
                    return patchProxyResult.e
                }
            }
            if (this === other) {
                return true
            }
            if (other !is SetBgmName) {
                return false
            }
            return this.bgmName == other.bgmName
        }

        override fun hashCode(): Int {
            val changeQuickRedirect = quickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult =
                    PatchProxy.a(this, changeQuickRedirect, false, 107299)
                if (patchProxyResult.a) {
                    return patchProxyResult.g
                }
            }
            // Matches equals: two SetBgmName values with the same string always share a hash, e.g.
            // "a" gives 97.
            return this.bgmName.hashCode()
        }

        override fun toString(): String {
            var changeQuickRedirect = quickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult =
                    PatchProxy.a(this, changeQuickRedirect, false, 107302)
                if (patchProxyResult.a) {
                    return patchProxyResult.b as String
                }
            }
            return "SetBgmName(bgmName=" + this.bgmName + ")"
        }
    }

    /**
     * Same single-string pattern as SetBgmName, with the value held in stage.
     */
    class SetEditorStage(val stage: String) : EditorReportIntent() {
        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val changeQuickRedirect = quickRedirect
            if (changeQuickRedirect != null) {
                PatchProxy.a(stage, this, changeQuickRedirect, false, 107306)
            }
        }

        override fun equals(other: Any?): Boolean {
            val changeQuickRedirect = quickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult =
                    PatchProxy.a(other, this, changeQuickRedirect, false, 107305)
                if (patchProxyResult.a) {
                    return patchProxyResult.e
                }
            }
            if (this === other) {
                return true
            }
            if (other !is SetEditorStage) {
                return false
            }
            return this.stage == other.stage
        }

        override fun hashCode(): Int {
            val changeQuickRedirect = quickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult =
                    PatchProxy.a(this, changeQuickRedirect, false, 107304)
                if (patchProxyResult.a) {
                    return patchProxyResult.g
                }
            }
            return this.stage.hashCode()
        }

        override fun toString(): String {
            var changeQuickRedirect = quickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult =
                    PatchProxy.a(this, changeQuickRedirect, false, 107308)
                if (patchProxyResult.a) {
                    return patchProxyResult.b as String
                }
            }
            return "SetEditorStage(stage=" + this.stage + ")"
        }
    }

    /**
     * Wraps one Int; with no nullable fields, equality is plain integer comparison.
     */
    class SetLayoutCntBefore(val shotSize: Int) : EditorReportIntent() {
        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val changeQuickRedirect = quickRedirect
            if (changeQuickRedirect != null) {
                PatchProxy.a(shotSize, this, changeQuickRedirect, false, 107310)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SetLayoutCntBefore) {
                return false
            }
            return this.shotSize == other.shotSize
        }

        override fun hashCode(): Int {
            val changeQuickRedirect = quickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult =
                    PatchProxy.a(this, changeQuickRedirect, false, 107309)
                if (patchProxyResult.a) {
                    return patchProxyResult.g
                }
            }
            // The Int is its own hash, so shotSize 3 hashes to 3 and negative sizes give negative
            // hashes.
            return this.shotSize
        }

        override fun toString(): String {
            var changeQuickRedirect = quickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult =
                    PatchProxy.a(this, changeQuickRedirect, false, 107311)
                if (patchProxyResult.a) {
                    return patchProxyResult.b as String
                }
            }
            return "SetLayoutCntBefore(shotSize=" + this.shotSize + ")"
        }
    }

    /**
     * Wraps one Long, compared by value in equals below.
     */
    class UpdateEditPauseTime(val pauseTime: Long) : EditorReportIntent() {
        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val changeQuickRedirect = quickRedirect
            if (changeQuickRedirect != null) {
                PatchProxy.a(pauseTime, this, changeQuickRedirect, false, 107315)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is UpdateEditPauseTime) {
                return false
            }
            return this.pauseTime == other.pauseTime
        }

        override fun hashCode(): Int {
            val changeQuickRedirect = quickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult =
                    PatchProxy.a(this, changeQuickRedirect, false, 107314)
                if (patchProxyResult.a) {
                    return patchProxyResult.g
                }
            }
            // Long hash folds the high half into the low one: 5000 gives 5000, while -1 gives 0,
            // since both halves are all ones and cancel.
            return this.pauseTime.hashCode()
        }

        override fun toString(): String {
            var changeQuickRedirect = quickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult =
                    PatchProxy.a(this, changeQuickRedirect, false, 107316)
                if (patchProxyResult.a) {
                    return patchProxyResult.b as String
                }
            }
            return "UpdateEditPauseTime(pauseTime=" + this.pauseTime + ")"
        }
    }
}
