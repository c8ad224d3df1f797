/*
 * Keeps a CloudDownloadRecoverDao behind a proxy of the same type, assigning the real DAO and its
 * tag in init unless a redirect takes construction over.
 */
package com.lemon.lv.database.dao.proxy

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.lv.database.dao.CloudDownloadRecoverDao

class CloudDownloadRecoverProxyDao(
    realDao: CloudDownloadRecoverDao
) : CloudDownloadRecoverDao {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private lateinit var tag: String
    /**
     * This is set only in init, and lateinit lets the conditional assignment compile without a
     * default value.
     */
    private lateinit var dao: CloudDownloadRecoverDao

    init {
        // A hotfix patch may take over the constructor body.
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(realDao, this, redirect, false, 135951).a) {
            dao = realDao
            tag = "CloudDownloadRecoverProxyDao"
        }
    }
}
