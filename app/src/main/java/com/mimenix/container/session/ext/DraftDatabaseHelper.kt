/*
 * Turns a Draft into a ProjectSnapshot database row. Plain fields are copied from the draft, the
 * cover path comes from getCoverPath, the version string is packed into one integer, and the
 * purchase info is stored as JSON. commerceInfo and templateId are set only when given and
 * non-empty; otherwise the snapshot keeps its own values.
 */
package com.mimenix.container.session.ext

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.lv.database.entity.ProjectSnapshot
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.ext.toJson7
import com.mimenix.draft.data.template.PurchaseInfo
import com.mimenix.middlebridge.swig.Draft
import com.mimenix.ve.utils.getCoverPath

private var quickRedirect: ChangeQuickRedirect? = null
fun Draft.createProjectSnapshot(
    editType: String,
    draftType: String,
    purchaseInfo: PurchaseInfo,
    commerceInfo: String? = "",
    templateId: String = "",
    scriptContent: String = "",
    isGeneratedByCopy: Boolean = false,
    fromPersonalTab: String = ""
): ProjectSnapshot {
    val redirect = quickRedirect
    if (redirect != null) {
        // The Boolean is passed to the proxy as a byte, 1 for true and 0 for false.
        val result = PatchProxy.a(
            arrayOf<Any?>(
                this, editType, draftType, purchaseInfo, commerceInfo, templateId, scriptContent,
                (if (isGeneratedByCopy) 1 else 0).toByte(), fromPersonalTab
            ),
            null, redirect, true, 146846
        )
        if (result.a) {
            return result.b as ProjectSnapshot
        }
    }
    val id = id
    val name = name
    // "major.minor.patch" is encoded as major * 10000 + minor * 100 + patch
    val i = newVersion.split(".")
    // For "2.3.15" this gives 20000 + 300 + 15 = 20315. Fewer than three parts throws an index
    // error, a non-numeric part throws NumberFormatException, and parts after the third are
    // ignored.
    val version = (i[0].toInt() * 10000) + (i[1].toInt() * 100) + i[2].toInt()
    val createTime = createTime
    val updateTime = updateTime
    val duration = duration

    val coverPath = this.getCoverPath()
    val width = canvasConfig.width
    val height = canvasConfig.height
    val purchaseInfoJson = purchaseInfo.toJson7()
    val projectSnapshot = ProjectSnapshot(
        id = id,
        name = name,
        version = version,
        createTime = createTime,
        updateTime = updateTime,
        duration = duration,
        cover = coverPath,
        width = width,
        height = height,
        purchaseInfo = purchaseInfoJson,
        type = draftType,
        fromPersonalTab = fromPersonalTab,
        editType = editType,
        scriptContent = scriptContent,
        generatedByCopy = isGeneratedByCopy,
    )
    // A null or empty commerceInfo leaves the snapshot's field untouched.
    commerceInfo?.takeIf {
        it.isNotEmpty()
    }?.let {
        projectSnapshot.commerceInfo = it
    }
    templateId.takeIf {
        it.isNotEmpty()
    }?.let {
        projectSnapshot.templateId = it
    }

    return projectSnapshot
}
