/*
 * Proxies TemplateProjectDao: the constructor checks the companion redirect and, on the ordinary
 * path, keeps the real DAO and a tag in lateinit fields.
 */
package com.lemon.lv.database.dao.proxy

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.lv.database.dao.TemplateProjectDao

class TemplateProjectProxyDao(
    realDao: TemplateProjectDao
) : TemplateProjectDao {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private lateinit var tag: String
    /**
     * The constructor parameter is not a property, so this field is the proxy's only reference to
     * the real DAO.
     */
    private lateinit var dao: TemplateProjectDao

    init {
        // A hotfix patch may take over the constructor body.
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(realDao, this, redirect, false, 136043).a) {
            dao = realDao
            tag = "TemplateProjectProxyDao"
        }
    }
}
