package com.mimenix.container.session.save

import com.mimenix.container.session.core.ISession

/**
 * The outcome arrives only through callback; process itself returns nothing and does not suspend.
 */
interface ISaveDraftProcessor {
    fun process(
        session: ISession,
        action: String,
        delay: Int,
        logic: ISaveDraftLogic,
        synchronous: Boolean,
        callback: (Boolean) -> Unit,
    )
}
