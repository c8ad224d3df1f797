/*
 * Fills a JSONObject with one character action event. The constructor captures the per-event
 * values, and invoke writes them alongside fixed tab, page and first-publish fields.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import org.json.JSONObject

class RoleDetailBottomPanelReportCharacterActionLambda internal constructor(
    private val action: String?,
    private val panel: RoleDetailBottomPanel,
    private val characterId: String?,
    private val isPreset: Int,
    private val characterRank: Int,
    private val enterFrom: String?
) : (JSONObject) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.dispatch(
                arrayOf<Any?>(action, panel, characterId, isPreset, characterRank, enterFrom),
                this, redirect, false, 45224
            )
        }
    }

    override fun invoke(json: JSONObject) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.dispatch(arrayOf<Any?>(json), this, redirect, false, 45225).isPatched) {
            return
        }
        // The put method of org.json removes the key when given a null value, so a null action,
        // characterId or enterFrom leaves that key absent.
        json.put("action", action)
        json.put("tab_name", "remix")
        // The edit type is read from the panel when invoke runs, not when this object is built.
        json.put("edit_type", panel.reportEditType)
        json.put("character_id", characterId)
        // isPreset and characterRank are written as numbers, not strings.
        json.put("is_preset", isPreset)
        json.put("character_rank", characterRank)
        json.put("enter_from", enterFrom)
        json.put("page_from", "remix_detail")
        json.put("is_first_publish", 0)
    }
}
