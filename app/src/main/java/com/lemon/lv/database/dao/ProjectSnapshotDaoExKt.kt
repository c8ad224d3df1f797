/*
 * Adds an extension on ProjectSnapshotDao that lists project ids. A flag chooses between the
 * enterprise query and the picture-type query, and the chosen call runs inside queryOrMigrate.
 */
package com.lemon.lv.database.dao

import com.lemon.lv.database.entity.ProjectSnapshot
import com.lemon.lv.database.internal.queryOrMigrate

/**
 * Every parameter has a default, so a call with no arguments takes the non-enterprise branch.
 */
fun ProjectSnapshotDao.getAllProjectIds(
    enterpriseId: String = "",
    enterpriseUid: String = "",
    isEnterprise: Boolean = false
): List<String> = queryOrMigrate {
    // Both branches pass enterpriseId and enterpriseUid through unchanged; only the non-enterprise
    // branch adds the picture-type list.
    if (isEnterprise) {
        queryProjectIdsByEnterprise(enterpriseId, enterpriseUid)
    } else {
        queryProjectIds(enterpriseId, enterpriseUid, ProjectSnapshot.picTypeList)
    }
}
