/*
 * Reports true only if every requested permission appears in the result's succeeded list; an empty
 * permission list reports true.
 */
package com.ralmedor.host.lynx.method

import com.lm.components.permission.PermissionResult

internal class RecordAudioPermissionCheck(
    private val onResult: (Boolean) -> Unit,
    private val permissions: List<String>,
) : (PermissionResult) -> Unit {
    override fun invoke(result: PermissionResult) {
        return {
        val hasAllPermissions = permissions.all { permission ->
            result.succeedList.contains(permission)
        }
        onResult(hasAllPermissions)
    }.invoke()
    }
}
