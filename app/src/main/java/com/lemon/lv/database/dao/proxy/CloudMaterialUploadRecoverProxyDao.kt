/*
 * Proxies a CloudMaterialUploadRecoverDao. Its init stores the real DAO and a tag only when
 * changeQuickRedirect is null or the call's returned flag is false.
 */
package com.lemon.lv.database.dao.proxy

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.lv.database.dao.CloudMaterialUploadRecoverDao

class CloudMaterialUploadRecoverProxyDao(
    realDao: CloudMaterialUploadRecoverDao
) : CloudMaterialUploadRecoverDao {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private lateinit var tag: String
    private lateinit var dao: CloudMaterialUploadRecoverDao

    init {
        // A hotfix patch may take over the constructor body.
        val redirect = changeQuickRedirect
        // Copying the field to a local lets Kotlin smart-cast it, which it cannot do on a mutable
        // companion var directly.
        if (redirect == null || !PatchProxy.a(realDao, this, redirect, false, 135976).a) {
            dao = realDao
            tag = "CloudMaterialUploadRecoverProxyDao"
        }
    }
}
