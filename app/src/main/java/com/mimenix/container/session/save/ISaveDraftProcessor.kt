package com.mimenix.container.session.save

import com.mimenix.container.session.core.ISession

/**
 * The outcome arrives only through callback; process itself returns nothing and does not suspend.
 * The callback gets null when the request was merged into a save already running.
 */
interface ISaveDraftProcessor {
    fun process(
        session: ISession,
        editType: String,
        saveFlags: Int,
        logic: ISaveDraftLogic?,
        reuseExistingCover: Boolean,
        callback: ((Boolean?) -> Unit)?,
    )
}
