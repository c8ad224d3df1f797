/*
 * Holds the editor reporting values as one immutable MVI state: page and render context, optional
 * JSON parameters, a stage string, a layout count, a start time, an accumulated pause duration and
 * a music name. Being a data class, it is updated through copy(), which keeps every field not
 * named. Its equals, hashCode and toString are written out by hand, and each first consults the
 * static quickRedirect.
 */
package com.ralmedor.edit.report

import com.bytedance.dreamina.report.pippit.ExtraReportModel
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.mvi.MviUiState
import org.json.JSONObject

/**
 * editStartTime's default is evaluated at each construction where it is omitted, while copy()
 * passes the current value. A state created once and then copied keeps its original start time,
 * but a fresh EditorReportState() takes a new one.
 */
data class EditorReportState(
    val pageFrom: String = "",
    val extraReport: ExtraReportModel = ExtraReportModel(),
    val renderTaskId: String = "",
    val editorStage: String = "",
    val layoutCntBefore: Int = 0,
    val editStartTime: Long = System.currentTimeMillis(),
    val editPauseCostTime: Long = 0,
    val bgmName: String = "",
    val reportParams: JSONObject? = null
) : MviUiState {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
        const val stability: Int = 8
    }

    init {
        val changeQuickRedirect = quickRedirect
        if (changeQuickRedirect != null) {
            // Packs all nine constructor values into one array in declaration order, unlike the
            // intents, which pass their arguments individually; the result is ignored.
            PatchProxy.a(
                arrayOf<Any?>(
                    pageFrom, extraReport, renderTaskId, editorStage, layoutCntBefore,
                    editStartTime, editPauseCostTime, bgmName, reportParams
                ),
                this, changeQuickRedirect, false, 107322
            )
        }
    }

    /**
     * Because this body declares equals, hashCode and toString, the compiler generates none of
     * them; a new property must be added to all three by hand or it will be ignored.
     */
    override fun equals(other: Any?): Boolean {
        val changeQuickRedirect = quickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResult =
                PatchProxy.a(other, this, changeQuickRedirect, false, 107319)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is EditorReportState) {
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
        if (this.editorStage != other.editorStage) {
            return false
        }
        if (this.layoutCntBefore != other.layoutCntBefore) {
            return false
        }
        // Including editStartTime means two otherwise default states created in different
        // milliseconds compare unequal.
        if (this.editStartTime != other.editStartTime) {
            return false
        }
        if (this.editPauseCostTime != other.editPauseCostTime) {
            return false
        }
        if (this.bgmName != other.bgmName) {
            return false
        }
        // As in InitParam, JSONObject equality is by reference, so distinct objects with the same
        // content make two states unequal.
        return this.reportParams == other.reportParams
    }

    override fun hashCode(): Int {
        val changeQuickRedirect = quickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResult =
                PatchProxy.a(this, changeQuickRedirect, false, 107318)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        val result = this.pageFrom.hashCode()
        val result2 =
            ((((result * 31 + this.extraReport.hashCode()) * 31 + this.renderTaskId.hashCode()) * 31 + this.editorStage.hashCode()) * 31 + this.layoutCntBefore) * 31
        // Fold continues over all nine fields in declaration order; layoutCntBefore is added as
        // its raw Int, and a null reportParams contributes 0.
        return this.reportParams.hashCode() + (((result2 + this.editStartTime.hashCode()) * 31 + this.editPauseCostTime.hashCode()) * 31 + this.bgmName.hashCode()) * 31
    }

    override fun toString(): String {
        var changeQuickRedirect = quickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResult =
                PatchProxy.a(this, changeQuickRedirect, false, 107321)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        return "EditorReportState(pageFrom=" + this.pageFrom + ", extraReport=" + this.extraReport + ", renderTaskId=" + this.renderTaskId + ", editorStage=" + this.editorStage + ", layoutCntBefore=" + this.layoutCntBefore + ", editStartTime=" + this.editStartTime + ", editPauseCostTime=" + this.editPauseCostTime + ", bgmName=" + this.bgmName + ", reportParams=" + this.reportParams + ")"
    }
}
