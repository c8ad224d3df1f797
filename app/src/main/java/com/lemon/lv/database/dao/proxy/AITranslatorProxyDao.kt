/*
 * Holds a real AITranslatorDao behind the same interface, storing it and a log tag only when no
 * patch redirect handles construction.
 */
package com.lemon.lv.database.dao.proxy

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.lv.database.dao.AITranslatorDao

class AITranslatorProxyDao(
    realDao: AITranslatorDao
) : AITranslatorDao {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private lateinit var tag: String
    private lateinit var dao: AITranslatorDao

    init {
        // A hotfix patch may take over the constructor body.
        val redirect = changeQuickRedirect
        // When this branch is skipped, both lateinit fields stay unset, so any later read throws
        // UninitializedPropertyAccessException.
        if (redirect == null || !PatchProxy.a(realDao, this, redirect, false, 135919).a) {
            dao = realDao
            tag = "AITranslatorProxyDao"
        }
    }
}
