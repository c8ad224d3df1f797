/*
 * Declares one parameterless query returning a list of cloud draft relations.
 */
package com.lemon.lv.database.dao

import com.lemon.lv.database.entity.CloudDraftRelationInfo

interface CloudDraftRelationDao {
    fun queryCloudDraftRelations(): List<CloudDraftRelationInfo>
}
