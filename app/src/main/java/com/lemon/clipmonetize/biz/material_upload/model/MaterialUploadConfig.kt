/*
 * Holds a material upload's task type and optional audit key, and gives it value equality, a
 * matching hash and a readable string over both fields. Each override first checks the shared
 * static changeQuickRedirect. When it is set, the call goes to PatchProxy.a with that method's own
 * fixed id. If the result's a flag is true, the method returns the result's value instead of
 * running its own body.
 */
package com.lemon.clipmonetize.biz.material_upload.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

class MaterialUploadConfig(var taskType: TaskType = TaskType.VIDEO, private var auditKey: SecurityCheckAuditKey? = null) {
    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 124551)
            if (patchResult.a) return patchResult.e
        }
        if (this === other) return true
        if (other !is MaterialUploadConfig) return false
        
        if (taskType != other.taskType) return false 
        if (auditKey != other.auditKey) return false 
        
        return true
    }
    
    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 124550)
            if (patchResult.a) return patchResult.g
        }
        var result = taskType.hashCode()
        // A null auditKey adds 0, so the hash is taskType's hash times 31. Because taskType is a
        // var, changing it after the object is used as a hash key changes this value.
        result = result * 31 + (auditKey?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 124554)
            if (patchResult.a) return patchResult.b as String
        }
        return "MaterialUploadConfig(" +
            "taskType=" + taskType +", " +
            "auditKey=" + auditKey +")" 
    }
    
    companion object { 
      @JvmField 
      var changeQuickRedirect: ChangeQuickRedirect? = null 
    } 
}
