/*
 * Generic key-value record base; validity also needs a non-empty key.
 */
package com.lemon.lv.database.entity

abstract class BaseKvRecord<T> : BaseAccountEntity() {

    override fun isValid(): Boolean {
        return super.isValid() && getRKey().isNotEmpty()
    }

    abstract fun getRKey(): String

    abstract fun getRValue(): T
}
