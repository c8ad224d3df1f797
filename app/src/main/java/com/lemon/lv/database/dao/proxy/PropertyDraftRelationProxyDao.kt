/*
 * Wraps a PropertyDraftRelationDao under its own interface, keeping the real DAO and a tag that
 * init sets only on the unpatched path.
 */
package com.lemon.lv.database.dao.proxy

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.lv.database.dao.PropertyDraftRelationDao

class PropertyDraftRelationProxyDao(
    realDao: PropertyDraftRelationDao
) : PropertyDraftRelationDao {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * This holds the class name as text and is assigned together with dao in the same branch.
     */
    private lateinit var tag: String
    private lateinit var dao: PropertyDraftRelationDao

    init {
        // A hotfix patch may take over the constructor body.
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(realDao, this, redirect, false, 136040).a) {
            dao = realDao
            tag = "PropertyDraftRelationProxyDao"
        }
    }
}
