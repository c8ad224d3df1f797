/*
 * Holds one permission request's activity, scene and permission names, plus builder-style options
 * that PermissionProxyActivity reads: retry on denial, important permissions, whether permanent
 * denials join the guide list, and a guide interceptor.
 */
package com.lm.components.permission

import android.app.Activity
import androidx.annotation.Keep

@Keep
class PermissionRequest(
    val activity: Activity,
    val scene: String,
    val permissionNames: List<String>
) {
    val isRetryOnDenied: Boolean
        get() = retryOnDenied
    private var retryOnDenied = false
    val importantPermissions: MutableList<String> = ArrayList()
    val isIncludePermanentDenied: Boolean
        get() = includePermanentDenied
    private var includePermanentDenied = true
    val guideInterceptor:Function1<List<String>,Boolean>
        get() = interceptor
    /**
     * The default interceptor returns true for any list, so the guide opens unless a caller
     * replaces it.
     */
    private var interceptor= fun(_:List<String>):Boolean = true

    companion object{
        @JvmStatic
        fun create(activity: Activity, scene: String, permissionNames: List<String>): PermissionRequest = PermissionRequest(activity, scene, permissionNames)
    }


    fun setIncludePermanentDenied(include: Boolean): PermissionRequest {
        includePermanentDenied = include
        return this
    }

    fun setGuideInterceptor(func:Function1<List<String>,Boolean>):PermissionRequest{
        interceptor = func
        return this
    }

    fun addImportantPermissions(list:List<String>):PermissionRequest{
        for (item in list){
            // Empty names are skipped, and duplicates are kept.
            if (item.isNotEmpty()){
                importantPermissions.add(item)
            }
        }
        return this
    }
}
