/*
 * Turns an activity result, made of a resultCode and optional Intent data, into an
 * EditableRoleInfo for a real-person role. The constructor only stores the api, the code and the
 * data. The suspend load() asks RealPersonRoleApi to parse them and copies the parsed fields into
 * a new EditableRoleInfo. A non-null changeQuickRedirect can answer load() before this default
 * path runs.
 */
package com.bytedance.pippit.inputbox.widget

import android.content.Intent
import com.bytedance.dreamina.storyapi.EditableRoleInfo
import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class CreateRoleRealPersonInfoLoader internal constructor(
  private val api: RealPersonRoleApi,
  private val resultCode: Int,
  private val data: Intent?,
) {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        var quickRedirect = CreateRoleRealPersonInfoLoader.changeQuickRedirect
        if (quickRedirect != null && PatchProxy.a(
                api,
                resultCode,
                data,
                null,
                this,
                quickRedirect,
                false,
                85143,
            ).a
        ) {
        }
    }

    /**
     * Each call parses the stored resultCode and data again, because nothing from an earlier call
     * is cached.
     */
    suspend fun load(): EditableRoleInfo? {
        var quickRedirect = CreateRoleRealPersonInfoLoader.changeQuickRedirect
        if (quickRedirect != null) {
            val result = PatchProxy.a(
                Unit,
                this,
                quickRedirect,
                false,
                85145,
            )
            if (result.a) {
                return result.b as EditableRoleInfo?
            }
        }
        // If the api returns null, load returns null at once and builds no EditableRoleInfo.
        val result = api.parseRealPersonRoleResult(
            resultCode,
            data,
        ) ?: return null
        // The argument order must match the parameter order of EditableRoleInfo's constructor. The
        // last argument is always true on this path, whereas CreateRoleEditableInfoLoader hands
        // back whatever its api call returns.
        return EditableRoleInfo(
            result.personId,
            result.personName,
            result.avatarUrl,
            result.originUrl,
            result.isPublic,
            true,
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
