/*
 * Gathers role navigation and deletion behind one optional role API. Every method calls through
 * roleApi, so while it is null the intent builders return null and removeRole does nothing.
 * Callers launch the returned intent themselves; this class only builds it.
 */
package com.bytedance.pippit.assettabimpl.character.router

import android.content.Context
import android.content.Intent

import com.bytedance.dreamina.storyapi.RealPersonGeneratedRoleImage
import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole
import com.bytedance.pippit.assettabimpl.character.library.adapter.AssetCharacterAdapter

/**
 * 角色路由聚合层，负责把“跳转 / 删除”统一收敛到这里处理。
 */
class AssetCharacterRouter(
    private var roleApi: RealPersonRoleApi?,
    private var adapter: AssetCharacterAdapter,
) {

    fun buildIntentForRole(context: Context, role: AssetTabCharacterRole): Intent? {
        // The adapter first converts the tab role into the editable form that the API takes.
        return roleApi?.createEditableRoleIntent(context, adapter.toEditableRole(role))
    }

    fun buildIntentForGeneratedImage(context: Context, generatedImage: RealPersonGeneratedRoleImage): Intent? {
        return roleApi?.createGeneratedImageIntent(context, generatedImage)
    }

    fun buildIntentForVisibleMethods(
        context: Context,
        visibleMethodKeys: Set<String>,
        extras: Map<String, Any?>?,
    ): Intent? {
        return roleApi?.createIntentWithOptions(
            context,
            visibleMethodKeys,
            extras,
        )
    }

    /**
     * Deletion is handed to the API with no result or error reported back here.
     */
    fun removeRole(roleId: String) {
        roleApi?.deleteRole(roleId)
    }
}
