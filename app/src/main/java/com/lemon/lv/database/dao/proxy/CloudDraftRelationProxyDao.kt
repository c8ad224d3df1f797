/*
 * Wraps a CloudDraftRelationDao and rewrites what it reads. queryCloudDraftRelations first lets
 * changeQuickRedirect supply the list. Otherwise it reads rows from the real DAO and replaces each
 * row's uid through LookiDataDaoTransferUtils.getDataBaseUid before returning them.
 */
package com.lemon.lv.database.dao.proxy

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.lv.database.dao.CloudDraftRelationDao
import com.lemon.lv.database.entity.CloudDraftRelationInfo
import com.lemon.lv.database.privacy.looki.LookiDataDaoTransferUtils

class CloudDraftRelationProxyDao(
    realDao: CloudDraftRelationDao
) : CloudDraftRelationDao {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private lateinit var tag: String
    private lateinit var dao: CloudDraftRelationDao

    init {
        // A hotfix patch may take over the constructor body.
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(realDao, this, redirect, false, 135966).a) {
            dao = realDao
            tag = "CloudDraftRelationProxyDao"
        }
    }

    override fun queryCloudDraftRelations(): List<CloudDraftRelationInfo> {
        // The field is read once into a local, so the null check and the call see the same value
        // even if the field is reassigned meanwhile.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 135964)
            if (result.a) {
                @Suppress("UNCHECKED_CAST")
                return result.b as List<CloudDraftRelationInfo>
            }
        }
        // Each row is changed in place, its uid replaced by getDataBaseUid's result.
        return dao.queryCloudDraftRelations().map {
            // This runs once per row, and an empty query returns an empty list without calling
            // getDataBaseUid.
            val uid = it.uid
            it.uid = LookiDataDaoTransferUtils.getDataBaseUid(uid)
            it
        }
    }
}
