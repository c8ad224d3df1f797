/*
 * Models the self role as loading, ready with a role, or empty; only Ready carries data.
 */
package com.bytedance.pippit.assettabimpl.character.common.model

import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole

sealed class AssetCharacterSelfState {

    object Loading : AssetCharacterSelfState()

    data class Ready(val role: AssetTabCharacterRole) : AssetCharacterSelfState()

    object Empty : AssetCharacterSelfState()

}
