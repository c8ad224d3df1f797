/*
 * Combines several ISaveDraftLogic instances into one, forwarding each notification in list order.
 */
package com.mimenix.container.session.save

import com.lemon.lv.database.entity.ProjectSnapshot
import com.mimenix.container.session.core.ISession

class SaveDraftLogicCollection(private var logics: List<ISaveDraftLogic>) : ISaveDraftLogic {
    override suspend fun onModifyProjectSnapshot(
        session: ISession,
        snapshotBeforeParse: ProjectSnapshot,
        snapshot: ProjectSnapshot?
    ) {
        // Each logic is awaited before the next, so an exception stops later logics; an empty list
        // does nothing.
        for(logic in logics) {
            logic.onModifyProjectSnapshot(session, snapshotBeforeParse, snapshot)
        }
    }

    /**
     * Uses the same sequential order as onModifyProjectSnapshot.
     */
    override suspend fun onSaveFile(session: ISession, snapshot: ProjectSnapshot, path: String) {
        for(logic in logics) {
            logic.onSaveFile(session, snapshot, path)
        }
    }

}
