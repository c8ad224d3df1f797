package com.lemon.clipmonetize.biz.material_upload

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.clipmonetize.biz.material_upload.api.IMaterialUploadService
import com.lemon.clipmonetize.infra.di.GlobalDIContainer

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * Resolved on every read, so reassigning the service's platform changes the returned name.
 */
val platformName: String
    get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(null as Any?, redirect, true, 124327)
            if (result.a) {
                return result.b as String
            }
        }
        // The non-null cast throws if the container yields nothing or an object of another type.
        return (GlobalDIContainer.getContainer().a().a().b(
            IMaterialUploadService::class,
            null,
            null
        ) as IMaterialUploadService).platform.platformName
    }
