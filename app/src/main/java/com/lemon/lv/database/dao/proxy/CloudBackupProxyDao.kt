/*
 * Wraps a CloudBackupDao and keeps the real instance and a tag; a non-null changeQuickRedirect is
 * consulted first and can leave both unset.
 */
package com.lemon.lv.database.dao.proxy

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.lv.database.dao.CloudBackupDao

class CloudBackupProxyDao(
    realDao: CloudBackupDao
) : CloudBackupDao {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private lateinit var tag: String
    private lateinit var dao: CloudBackupDao

    init {
        // A hotfix patch may take over the constructor body.
        val redirect = changeQuickRedirect
        // The null check comes first, so PatchProxy.a is not called while no redirect is
        // installed.
        if (redirect == null || !PatchProxy.a(realDao, this, redirect, false, 135944).a) {
            dao = realDao
            tag = "CloudBackupProxyDao"
        }
    }
}
