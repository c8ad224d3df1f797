/*
 * Labels the kind of database operation whose failure a DAO proxy reports; dispatchException only
 * writes the label to the error log.
 */
package com.bytedance.dreamina.database.proxy

import com.bytedance.hotfix.base.ChangeQuickRedirect

enum class TransactionType {
    INSERT, QUERY, DELETE, UPDATE;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
