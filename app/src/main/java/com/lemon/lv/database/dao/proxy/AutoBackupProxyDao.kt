/*
 * Wraps an AutoBackupDao in a class of the same interface, and construction checks the shared
 * changeQuickRedirect before keeping the real DAO.
 */
package com.lemon.lv.database.dao.proxy

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.lv.database.dao.AutoBackupDao

class AutoBackupProxyDao(
    realDao: AutoBackupDao
) : AutoBackupDao {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private lateinit var tag: String
    private lateinit var dao: AutoBackupDao

    init {
        // A hotfix patch may take over the constructor body.
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(realDao, this, redirect, false, 135924).a) {
            dao = realDao
            tag = "AutoBackupProxyDao"
        }
    }
}
