/*
 * Declares project snapshot queries and a delete keyed by enterprise id and uid, plus one default
 * method. That default runs the latest-snapshot lookup inside queryOrMigrate, so implementers
 * supply only queryLatestProjectSnapshot.
 */
package com.lemon.lv.database.dao

import com.lemon.lv.database.entity.ProjectSnapshot
import com.lemon.lv.database.internal.queryOrMigrate

interface ProjectSnapshotDao {
    /**
     * Passes its id argument as the single argument of queryLatestProjectSnapshot inside the
     * queryOrMigrate block and keeps that method's nullable ProjectSnapshot type.
     */
    fun queryProjectSnapshot(id: String): ProjectSnapshot? = queryOrMigrate {
        queryLatestProjectSnapshot(id)
    }

    /**
     * Unlike queryProjectIdsByEnterprise, this also takes a list of picture types, which
     * getAllProjectIds fills from ProjectSnapshot.picTypeList.
     */
    fun queryProjectIds(enterpriseId: String, enterpriseUid: String, picTypes: List<String>): List<String>

    /**
     * Takes the same id and uid pair as the two id queries.
     */
    fun deleteProjectSnapshots(enterpriseId: String, enterpriseUid: String)

    fun queryLatestProjectSnapshot(enterpriseId: String): ProjectSnapshot?

    fun queryProjectIdsByEnterprise(enterpriseId: String, enterpriseUid: String): List<String>
}
