/*
 * Koin definition for IUploadManager that hands construction to
 * MaterialUploaderFactory.createUploadManager, after the usual PatchProxy check.
 */
package com.bytedance.pippit.inputbox.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.upload.IUploadManager
import com.bytedance.pippit.inputbox.upload.uploader.MaterialUploaderFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IUploadManagerDefinition : (Scope, ParametersHolder) -> IUploadManager {
    var changeQuickRedirect: ChangeQuickRedirect? = null
    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this /* IUploadManagerDefinition */, changeQuickRedirect, false, 74972)
        }
    }
    /**
     * MaterialUploaderFactory is a factory binding, so each call here gets a fresh factory that is
     * used for this one call. IUploadManager is single, so that happens once per container, and
     * every consumer shares the manager it returns.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): IUploadManager {
        return if (changeQuickRedirect != null) {
            val result = PatchProxy.a(scope /* Scope */, holder /* ParametersHolder */, this /* IUploadManagerDefinition */, changeQuickRedirect, false, 74970)
            if (result.a) {
                result.b as IUploadManager
            } else {
                scope.get<MaterialUploaderFactory>(null, null).createUploadManager()
            }
        } else {
            scope.get<MaterialUploaderFactory>(null, null).createUploadManager()
        }
    }
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
}
