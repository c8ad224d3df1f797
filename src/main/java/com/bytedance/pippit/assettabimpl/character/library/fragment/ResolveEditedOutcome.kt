/*
 * Suspending extension that converts the current role into its editable form through the
 * fragment's adapter, then passes it with the request code and nullable intent to the API's
 * edit-outcome parser.
 */
package com.bytedance.pippit.assettabimpl.character.library.fragment

import android.content.Intent
import com.bytedance.dreamina.storyapi.EditableRoleEditOutcome
import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole

internal suspend fun AssetTabCharacterFragment.resolveEditedOutcome(
    api: RealPersonRoleApi,
    requestCode: Int,
    data: Intent?,
    currentRole: AssetTabCharacterRole,
): EditableRoleEditOutcome {
    return api.parseEditOutcome(requestCode, data, adapter.toEditableRole(currentRole))
}
