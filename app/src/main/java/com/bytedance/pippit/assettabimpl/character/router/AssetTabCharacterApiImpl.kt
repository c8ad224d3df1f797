/*
 * Builds the screens and intents for character assets and turns their activity results back into
 * typed outcomes. It creates character-library fragments, routes into the album picker, and builds
 * intents for the AI-generation screen and the role preview screen. Every method first reads the
 * shared companion changeQuickRedirect. When that value is non-null and PatchProxy.dispatch
 * reports the call as supported, the method casts and returns the proxy's value instead of running
 * its own body. The library paths pass their request through withLibraryDefaults before building
 * anything, so tracking and presentation extras are merged in one place. The result parsers map
 * any non-OK code to Cancelled and a missing or mistyped extra to Failed("missing_result").
 */
package com.bytedance.pippit.assettabimpl.character.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.bytedance.dreamina.albumapi.AlbumExternalPageApi
import com.bytedance.dreamina.albumapi.AlbumMediaPostProcessor
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.AlbumDataSourceConfig
import com.bytedance.dreamina.albumapi.model.AlbumExtraParam
import com.bytedance.dreamina.albumapi.model.AlbumMediaType
import com.bytedance.dreamina.albumapi.strategy.AdvancedDisableStrategy
import com.bytedance.dreamina.albumapi.strategy.AdvancedSelectStrategy
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateCharacterApi
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateCharacterResult
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateCharacterRouteRequest
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterApi
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRouteRequest
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRouteResult
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterSelectionConstraints
import com.bytedance.pippit.assettabapi.character.AssetTabMediaStoreCharacterApi
import com.bytedance.pippit.assettabapi.character.AssetTabMediaStoreCharacterPageApi
import com.bytedance.pippit.assettabimpl.character.aigenerate.activity.AssetAIGenerateCharacterActivity
import com.bytedance.pippit.assettabimpl.character.library.activity.AssetCharacterPreviewActivity
import com.bytedance.pippit.assettabimpl.character.library.fragment.AssetTabCharacterFragment
import com.bytedance.router.SmartRouter
import com.mimenix.media.PPMediaPickerParams
import java.io.Serializable

/**
 * One object serves five interfaces and holds no instance fields. createLibraryFragment,
 * createPage and buildRouteIntent apply the library defaults, while createFragment hands the
 * caller's request through untouched.
 */
class AssetTabCharacterApiImpl :
    AlbumExternalPageApi,
    AssetTabAIGenerateCharacterApi,
    AssetTabCharacterApi,
    AssetTabMediaStoreCharacterApi,
    AssetTabMediaStoreCharacterPageApi {

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.dispatch(this, redirect, false, 63092).isSupported) {
        }
    }

    /**
     * Because the redirect lives in the companion, all instances and all methods read the same
     * value. Each method reads it again at call time rather than caching it.
     */
    private companion object {
        // Set by the hotfix runtime; when present, a patch may replace the method bodies below.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        init {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.dispatch(this, redirect, false, 63081).isSupported) {
            }
        }
    }

    /**
     * Because the defaults are applied before newInstance, the fragment always receives
     * fromMediaStore = true and the merged extras. createPage reaches the fragment through this
     * method.
     */
    fun createLibraryFragment(request: AssetTabCharacterRouteRequest): Fragment {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch = PatchProxy.dispatch(request, this, redirect, false, 63088)
            if (dispatch.isSupported) {
                return dispatch.proxyReturn as Fragment
            }
        }
        return AssetTabCharacterFragment.newInstance(withLibraryDefaults(request))
    }

    /**
     * Map plus keeps the right-hand value for duplicate keys. For example, extras of
     * page_from=chat and initial_store_tab=x produce page_from=chat, while initial_store_tab is
     * reset to characterLibrary. The fields other than extras and fromMediaStore are copied from
     * the request as they are.
     */
    private fun withLibraryDefaults(
        request: AssetTabCharacterRouteRequest,
    ): AssetTabCharacterRouteRequest {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch = PatchProxy.dispatch(request, this, redirect, false, 63091)
            if (dispatch.isSupported) {
                return dispatch.proxyReturn as AssetTabCharacterRouteRequest
            }
        }
        // Tracking params first, caller extras may override them, presentation keys always win.
        return request.copy(
            extras = mapOf(
                "enter_from" to request.source,
                "entrance_from" to request.source,
                "page_from" to "inputbox",
                "tab_name" to "character_library",
                "edit_type" to "integrated_agent",
            ) + request.extras + mapOf(
                "asset_tab_character_presentation" to "media_store",
                "initial_store_tab" to "characterLibrary",
            ),
            fromMediaStore = true,
        )
    }

    /**
     * Unlike createLibraryFragment, no extras are merged and fromMediaStore keeps whatever value
     * the caller set.
     */
    override fun createFragment(request: AssetTabCharacterRouteRequest): Fragment {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch = PatchProxy.dispatch(request, this, redirect, false, 63082)
            if (dispatch.isSupported) {
                return dispatch.proxyReturn as Fragment
            }
        }
        return AssetTabCharacterFragment.newInstance(request)
    }

    /**
     * Delegates to parseRouteResult, so results coming back from the album route use the same
     * extra key and the same Cancelled and Failed rules. The delegate runs its own redirect check
     * as well.
     */
    fun parseMediaStoreRouteResult(
        resultCode: Int,
        data: Intent?,
    ): AssetTabCharacterRouteResult {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch = PatchProxy.dispatch(resultCode, data, this, redirect, false, 63087)
            if (dispatch.isSupported) {
                return dispatch.proxyReturn as AssetTabCharacterRouteResult
            }
        }
        return parseRouteResult(resultCode, data)
    }

    override fun createIntent(
        context: Context,
        request: AssetTabAIGenerateCharacterRouteRequest,
    ): Intent {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch = PatchProxy.dispatch(context, request, this, redirect, false, 63085)
            if (dispatch.isSupported) {
                return dispatch.proxyReturn as Intent
            }
        }
        return AssetAIGenerateCharacterActivity.createIntent(context, request)
    }

    override fun parseRouteResult(
        resultCode: Int,
        data: Intent?,
    ): AssetTabCharacterRouteResult {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch = PatchProxy.dispatch(resultCode, data, this, redirect, false, 63084)
            if (dispatch.isSupported) {
                return dispatch.proxyReturn as AssetTabCharacterRouteResult
            }
        }
        // Any code other than RESULT_OK, including RESULT_CANCELED or a custom code, becomes
        // Cancelled without looking at data.
        if (resultCode != Activity.RESULT_OK) return AssetTabCharacterRouteResult.Cancelled
        // A null intent, an absent extra, or an extra of another Serializable type all fall
        // through the safe cast to Failed("missing_result").
        return (data?.getSerializableExtra("asset_tab_character_result") as? AssetTabCharacterRouteResult)
            ?: AssetTabCharacterRouteResult.Failed("missing_result")
    }

    override fun createPage(
        dataSource: AlbumDataSource,
        dataSourceParam: Serializable?,
    ): Fragment? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch = PatchProxy.dispatch(dataSource, dataSourceParam, this, redirect, false, 63093)
            if (dispatch.isSupported) {
                return dispatch.proxyReturn as Fragment?
            }
        }
        // The album asks every external page provider for each data source. Only CHARACTER is
        // answered here, and null tells the caller this provider has no page for that source.
        if (dataSource != AlbumDataSource.CHARACTER) return null
        // The param must be an AssetTabCharacterRouteRequest. A null or any other type yields null
        // rather than throwing, while a match goes through createLibraryFragment and so gets the
        // library defaults.
        return (dataSourceParam as? AssetTabCharacterRouteRequest)?.let(::createLibraryFragment)
    }

    override fun buildRouteIntent(
        context: Context,
        request: AssetTabCharacterRouteRequest,
    ): Intent {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch = PatchProxy.dispatch(context, request, this, redirect, false, 63083)
            if (dispatch.isSupported) {
                return dispatch.proxyReturn as Intent
            }
        }
        val libraryRequest = withLibraryDefaults(request)
        // A null selectionConstraints falls back to a default-constructed instance, so every limit
        // below is read from a non-null object.
        val selectionConstraints = libraryRequest.selectionConstraints ?: AssetTabCharacterSelectionConstraints()
        val params = PPMediaPickerParams(
            listOf(
                PPMediaPickerParams.SourceType.LOCAL,
                PPMediaPickerParams.SourceType.CHARACTER,
                PPMediaPickerParams.SourceType.ASSET,
            ),
            PPMediaPickerParams.MediaType.ALL,
            true,
            3,
            selectionConstraints.maxLimit,
            extraParams = libraryRequest.extras,
            imageTotalLimit = selectionConstraints.imageTotalLimit,
            videoTotalLimit = selectionConstraints.videoTotalLimit,
            minVideoDuration = selectionConstraints.minVideoDuration,
            maxVideoDuration = selectionConstraints.maxVideoDuration,
            maxTotalDuration = selectionConstraints.maxTotalDuration,
            defaultSourceType = PPMediaPickerParams.SourceType.CHARACTER,
        )
        // The select strategy and the disable strategy share the same constraint values, and one
        // instance of each is reused by all three data source configs. Because of that sharing,
        // the limits are the same on whichever tab the user is viewing.
        val selectStrategy = AdvancedSelectStrategy(
            selectionConstraints.maxLimit,
            selectionConstraints.imageTotalLimit,
            selectionConstraints.videoTotalLimit,
            selectionConstraints.minVideoDuration,
            selectionConstraints.maxVideoDuration,
            selectionConstraints.maxTotalDuration,
            selectionConstraints.bottomBarTipsType,
            selectionConstraints.bottomBarTips,
        )
        val disableStrategy = AdvancedDisableStrategy(
            selectionConstraints.maxLimit,
            selectionConstraints.imageTotalLimit,
            selectionConstraints.videoTotalLimit,
            selectionConstraints.minVideoDuration,
            selectionConstraints.maxVideoDuration,
            selectionConstraints.maxTotalDuration,
        )
        // The base album config comes from the picker params. Only the fields changed in the copy
        // below differ from it.
        val albumConfig = AlbumMediaPostProcessor.buildAlbumConfig(params)
        // linkedSetOf keeps insertion order LOCAL, CHARACTER, ASSET, which the defaultSelectIndex
        // below depends on. This order also matches the source list given to the picker params.
        val dataSourceConfigs = linkedSetOf(
            AlbumDataSourceConfig(
                AlbumDataSource.LOCAL,
                AlbumMediaType.ALL,
                Int.MAX_VALUE,
                disableStrategy,
                selectStrategy,
                isMultiple = true,
            ),
            AlbumDataSourceConfig(
                AlbumDataSource.CHARACTER,
                AlbumMediaType.ALL,
                Int.MAX_VALUE,
                disableStrategy,
                selectStrategy,
                isMultiple = true,
            ),
            AlbumDataSourceConfig(
                AlbumDataSource.ASSET,
                AlbumMediaType.ALL,
                Int.MAX_VALUE,
                disableStrategy,
                selectStrategy,
                isMultiple = true,
            ),
        )
        // Opens on the character tab (index 1 of the data sources above).
        val routeAlbumConfig = albumConfig.copy(
            extraParam = AlbumExtraParam(request.source, "inputbox", tabName = "character_library"),
            enableDataSourceConfigs = dataSourceConfigs,
            defaultSelectIndex = 1,
            characterPageRequest = libraryRequest,
        )
        // The route takes two params: the album config, and the processors copied into an
        // ArrayList so the Serializable cast holds for the intent extra.
        return SmartRouter.buildRoute(context, "//dreamina_album_v2")
            .withParam("key_album_config", routeAlbumConfig as Serializable)
            .withParam(
                "key_album_media_processors",
                ArrayList(AlbumMediaPostProcessor.createProcessors(params)) as Serializable,
            )
            .buildIntent()
    }

    /**
     * This mirrors parseRouteResult for the AI-generation screen, with its own extra key and
     * result type.
     */
    override fun parseResult(
        resultCode: Int,
        data: Intent?,
    ): AssetTabAIGenerateCharacterResult {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch = PatchProxy.dispatch(resultCode, data, this, redirect, false, 63086)
            if (dispatch.isSupported) {
                return dispatch.proxyReturn as AssetTabAIGenerateCharacterResult
            }
        }
        // Any non-OK code is treated as a cancel, and the intent extras are not inspected.
        if (resultCode != Activity.RESULT_OK) return AssetTabAIGenerateCharacterResult.Cancelled
        // A missing or mistyped extra becomes Failed("missing_result").
        return data?.getSerializableExtra("asset_tab_ai_generate_character_result") as? AssetTabAIGenerateCharacterResult
            ?: AssetTabAIGenerateCharacterResult.Failed("missing_result")
    }

    override fun buildIntent(
        context: Context,
        roles: List<AssetTabCharacterRole>,
        initialRoleId: String,
        editableRoleIds: Set<String>,
    ): Intent? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch = PatchProxy.dispatch(context, roles, initialRoleId, editableRoleIds, this, redirect, false, 63090)
            if (dispatch.isSupported) {
                return dispatch.proxyReturn as Intent?
            }
        }
        // Roles, the initial role id and the editable ids are passed straight to the preview
        // activity without any checks here. For example, whether initialRoleId appears in roles is
        // not checked.
        return AssetCharacterPreviewActivity.createIntent(
            context,
            roles,
            initialRoleId,
            editableRoleIds,
        )
    }
}
