/*
 * Receives the cut-same edit result and, when data is present, asks the ability's dispatcher to
 * replace the video in the current session.
 */
package com.ralmedor.edit.ability.materials

import androidx.fragment.app.FragmentActivity
import com.mimenix.container.session.core.ISession
import com.mimenix.gallery.ui.editframe.CutSameCallback
import com.mimenix.gallery.ui.editframe.data.CutSameData
import com.mimenix.log.BLog
import kotlin.Unit

class MaterialsAbilityCorpVideo1Callback internal constructor(
    private val ability: MaterialsAbility,
    private val path: String,
) : CutSameCallback {
    override fun startCutSame(
        activity: FragmentActivity, data: CutSameData?,
        session: ISession?, closeCallback: () -> Unit
    ) {
        // Null data only logs an error and closes the screen, so no replacement happens.
        data ?: run {
            BLog.e("MaterialsAbility", "onEditEnd: CutSameData is null")
            closeCallback.invoke()
            return
        }
        ability.actionDispatcher.replaceVideo(ability.componentContext?.session?.lyraSession, path, data)
        // The close callback runs only after the replacement request has been issued.
        closeCallback.invoke()
    }
}
