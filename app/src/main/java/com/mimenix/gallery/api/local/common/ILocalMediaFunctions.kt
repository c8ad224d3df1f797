/*
 * Declares a contract exposing the current media permission grant result as LiveData.
 */
package com.mimenix.gallery.api.local.common

import androidx.lifecycle.LiveData
import com.lm.components.permission.PermissionUtil

interface ILocalMediaFunctions {
    val permissionResult: LiveData<PermissionUtil.MediaGrantResult>
}
