/*
 * Opens the profile character detail screen for a role and turns its activity result into an
 * update, delete or refresh callback. launchDetail stores the role and the ProfileApi that built
 * the route. The result callback reads and clears both before parsing, so each result is matched
 * only against the latest launch.
 */
package com.bytedance.pippit.assettabimpl.character.library.fragment

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRouteRequest
import com.bytedance.pippit.profileapi.ProfileApi
import com.bytedance.pippit.profileapi.model.ProfileCharacterDetailResult

internal class ManagedProfileCharacterDetailLauncher(
    private val fragment: Fragment,
    private val request: () -> AssetTabCharacterRouteRequest,
    private val onUpdated: (AssetTabCharacterRole) -> Unit,
    private val onRefresh: () -> Unit,
    private val onDeleted: (AssetTabCharacterRole) -> Unit
) {
    private var pendingRole: AssetTabCharacterRole? = null
    private var profileApi: ProfileApi? = null
    /**
     * Registered in the constructor, so the launcher must be created before the fragment reaches
     * STARTED, as AndroidX throws otherwise.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val role = pendingRole
            val resolvedApi = profileApi
            val parsed = resolvedApi?.parseCharacterDetailResult(
                resultCode = result.resultCode,
                data = result.data
            )
            pendingRole = null
            profileApi = null
            when (parsed) {
                is ProfileCharacterDetailResult.Deleted -> {
                    // A delete for another character id, or one with no pending role, falls back
                    // to a full refresh.
                    val deletedRole = role?.takeIf { it.id == parsed.characterId }
                    if (deletedRole != null) {
                        onDeleted(deletedRole)
                    } else {
                        onRefresh()
                    }
                }

                is ProfileCharacterDetailResult.Updated -> {
                    // The pending role takes the returned snapshot only when the ids match;
                    // otherwise the list is refreshed.
                    val updatedRole = role?.takeIf { it.id == parsed.characterId }
                        ?.applySnapshot(parsed.snapshot)
                    if (updatedRole != null) {
                        onUpdated(updatedRole)
                    } else {
                        onRefresh()
                    }
                }

                null -> {
                    // An unparsed result still triggers a refresh when the screen returned
                    // RESULT_OK; other codes change nothing.
                    if (result.resultCode == Activity.RESULT_OK) {
                        onRefresh()
                    }
                }

                else -> Unit
            }
        }

    fun launchDetail(role: AssetTabCharacterRole): Boolean {
        // Without a route, nothing is launched and the pending state stays untouched; route.first
        // parses the later result and route.second is the launched Intent.
        val route = buildProfileDetailRoute(
            fragment = this.fragment,
            request = request(),
            role = role
        ) ?: return false
        profileApi = route.first
        pendingRole = role
        resultLauncher.launch(route.second)
        return true
    }
}
