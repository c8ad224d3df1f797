/*
 * Parses an activity result into an EditableRoleInfo through
 * RealPersonRoleApi.parseEditableRoleResult and passes an optional existing info along with
 * resultCode and data. The constructor only captures these values. The suspend load() does the
 * work and returns the api's result directly, or a patch's value when changeQuickRedirect is set
 * and claims the call.
 */
package com.bytedance.pippit.inputbox.widget

import android.content.Intent
import com.bytedance.dreamina.storyapi.EditableRoleInfo
import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * info may be null and is passed to the api untouched, so how a missing prior info is handled is
 * up to parseEditableRoleResult.
 */
class CreateRoleEditableInfoLoader internal constructor(
  private val api: RealPersonRoleApi,
  private val resultCode: Int,
  private val data: Intent?,
  private val info: EditableRoleInfo?,
) {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        var quickRedirect = CreateRoleEditableInfoLoader.changeQuickRedirect
        if (quickRedirect != null && PatchProxy.a(
                api,
                resultCode,
                data,
                info,
                null,
                this,
                quickRedirect,
                false,
                85141,
            ).a
        ) {
        }
    }

    suspend fun load(): EditableRoleInfo? {
        var quickRedirect = CreateRoleEditableInfoLoader.changeQuickRedirect
        if (quickRedirect != null) {
            val result = PatchProxy.a(
                Unit,
                this,
                quickRedirect,
                false,
                85140,
            )
            if (result.a) {
                return result.b as EditableRoleInfo?
            }
        }
        // No new EditableRoleInfo is built here, unlike in CreateRoleRealPersonInfoLoader.
        // Whatever the api returns, null included, goes straight to the caller.
        return api.parseEditableRoleResult(
            resultCode,
            data,
            info,
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
