/*
 * Declares two entry points: createFragment builds a Fragment from a route request, and
 * buildIntent returns a nullable Intent that callers must check.
 */
package com.bytedance.pippit.assettabapi.character

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

interface AssetTabCharacterApi {
    fun createFragment(request: AssetTabCharacterRouteRequest): Fragment

    fun buildIntent(
        context: Context,
        roles: List<AssetTabCharacterRole>,
        source: String,
        selectedCharacterIds: Set<String>,
    ): Intent?
}
