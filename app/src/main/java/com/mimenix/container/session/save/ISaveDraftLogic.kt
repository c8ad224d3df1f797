package com.mimenix.container.session.save

import com.lemon.lv.database.entity.ProjectSnapshot
import com.mimenix.container.session.core.ISession

/**
 * Hooks run while a draft is saved; SaveDraftLogicCollection calls several of them in list order.
 */
interface ISaveDraftLogic {
    /**
     * 当保存draft的工程文件时，会通过此方法通知修改
     * snapshot is the stored one; it is null on a draft's first save.
     **/
    suspend fun onModifyProjectSnapshot(
        session: ISession,
        snapshotBeforeParse: ProjectSnapshot,
        snapshot: ProjectSnapshot?
    )

    /**
     * 保存draft文件后会通过此方法通知文件路径
     * */
    suspend fun onSaveFile(session: ISession, snapshot: ProjectSnapshot, path: String)
}
