/*
 * Value holder that pairs an original schema, a unique schema, a View and a cache type, with an
 * optional tag. Equality, hashing and text form use only the four constructor values, so two items
 * that differ only in their tag compare equal.
 */
package com.bytedance.ies.bullet.service.base

import android.net.Uri
import android.view.View

class CacheItem constructor(
    val originSchema: Uri,
    val uniqueSchema: Uri,
    val view: View,
    val cacheType: CacheType
) {
    
    
    /**
     * Mutable and excluded from equals and hashCode, so changing it never moves an item within a
     * hash-based collection.
     */
    private var cacheTag: String? = null
    
    fun setCacheTag(tag: String?) {
        this.cacheTag = tag
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheItem) return false
        
        if (originSchema != other.originSchema) return false
        if (uniqueSchema != other.uniqueSchema) return false
        if (view != other.view) return false
        if (cacheType != other.cacheType) return false
        
        return true
    }
    
    /**
     * Standard 31-multiplier combination over the same four fields that equals compares, which
     * keeps the hash consistent with equality.
     */
    override fun hashCode(): Int {
        var result = originSchema.hashCode()
        result = 31 * result + uniqueSchema.hashCode()
        result = 31 * result + view.hashCode()
        result = 31 * result + cacheType.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "CacheItem(originSchema=$originSchema, uniqueSchema=$uniqueSchema, view=$view, cacheType=$cacheType)"
    }

    
}
