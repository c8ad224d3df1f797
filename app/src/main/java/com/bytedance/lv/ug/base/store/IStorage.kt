/*
 * Key-value storage contract for string and boolean entries. Typed reads fall back to a default
 * the caller gives, writes and removals go by key, and getAll returns every stored entry as a map.
 */
package com.bytedance.lv.ug.base.store

interface IStorage {
    /**
    *  获取String
    */
    fun getString(key: String, defValue: String): String

    /**
    *  获取所有Storage
    */
    fun getAll(): Map<String, Any>

    /**
    *  查询是否存在key
    */
    fun contains(key: String): Boolean

    /**
     * 获取Boolean
     */
    fun getBoolean(key: String, defValue : Boolean):Boolean

    /**
     * 删除key
     */
    fun remove(key: String)

    /**
     * put String
     */
    fun putString(key: String, value : String)

    /**
     * put Boolean
     */
    fun putBoolean(key: String, value : Boolean)
}
