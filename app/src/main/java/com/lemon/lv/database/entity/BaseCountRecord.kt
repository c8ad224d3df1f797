/*
 * Base for count records; validity also requires a nonzero record ID from getRId().
 */
package com.lemon.lv.database.entity

abstract class BaseCountRecord : BaseAccountEntity() {

    override fun isValid(): Boolean {
        return super.isValid() && getRId() != 0L
    }

    abstract fun getRId(): Long

    abstract fun getCount(): Long

    abstract fun getFire(): Boolean
}
