/*
 * Fetches the material-lib panel's category tree as a list of CategoryInfo, picking one of two
 * sources on each call. When the resource-pool SDK setting is enabled, it asks ResPoolRepository
 * for the panel and converts the nested category data recursively. Otherwise it posts the panel
 * name to the HTTP API, which is built lazily. Caller callbacks receive the network flag and the
 * request's code, message and log id.
 */
package com.mimenix.gallery.materiallib

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory
import com.bytedance.ttnet.utils.RetrofitUtils
import com.lemon.librespool.model.gen.ArtistsCategoryData
import com.lemon.librespool.model.gen.ArtistsPanelCategoriesResponse
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import com.bytedance.android.broker.Broker
import com.mimenix.config.libPath
import com.mimenix.core.net.TypedJson
import com.mimenix.core.utils.RequestHelper
import com.mimenix.libeffect.repository.ResPoolRepository
import com.mimenix.libeffectapi.settings.IEffectSettings
import com.mimenix.util.awaitData

object MaterialLibPanelRepository {
    /**
     * Built on first access, so the base URL is read from libPath only once and prefixed with the
     * https scheme.
     */
    private val materialLibPanelApi: MaterialLibPanelApi by lazy {
        val panelApi = libPath
        RetrofitUtils.a(
            RetrofitUtils.a(
                "https://$panelApi",
                null,
                GsonConverterFactory.create(),
                null,
                null
            ),
            MaterialLibPanelApi::class.java
        )
    }
    /**
     * Read once when the object is initialised and reused for every server request.
     */
    private val commonParams: Map<String, String> = RequestHelper.getCommonParams()

    /**
     * Recurses through sub-categories, so the result mirrors the source tree's depth; an empty
     * sub-category list ends the recursion.
     */
    private fun toCategoryInfo(data: ArtistsCategoryData): CategoryInfo {
        return CategoryInfo(
            data.getCategoryId(),
            data.getCategoryName(),
            data.getSubCategories()
                .map { toCategoryInfo(it) }
        )
    }

    suspend fun getPanelCategories(
        sendLoadAlgorithmEvent: ((String, String, String, String?) -> Unit)?,
        loadLocalPanelCallback: ((Boolean) -> Unit)?
    ): List<CategoryInfo>? {

        val effectSettings = Broker.b.a().a(IEffectSettings::class.java).e() as IEffectSettings

        if (effectSettings.resPoolSdkConfig.enable) {
            // load the panel through the resource pool
            var request: (ArtistsPanelCategoriesResponse, RequestCommonRet) -> Unit = { data, retInfo ->
                loadLocalPanelCallback?.invoke(retInfo.getFromNet())
                sendLoadAlgorithmEvent?.invoke(
                    retInfo.getRet(),
                    retInfo.getErrorMsg(),
                    retInfo.getLogId(),
                    data.getPanelSource()
                )
            }


            // Errors carry no panel source, so null fills that slot and the numeric code is sent
            // as a string.
            val onError: (RequestError, RequestCommonRet) -> Unit = { error, reqRet ->
                sendLoadAlgorithmEvent?.invoke(
                    error.getCode().toString(),
                    error.getMsg(),
                    reqRet.getLogId(),
                    null
                )
            }

            val data = ResPoolRepository.getArtistsPanelInfo(
                "material-lib",
                onSuccess = request,
                onError = onError
            )

            // A null result from the pool yields null rather than an empty list.
            return data?.getCategories()?.map { toCategoryInfo(it) }
        } else {
            // request the panel categories from the server
            val response = materialLibPanelApi.getPanelCategories(
                TypedJson.fromMap(mapOf("panel" to "material-lib")),
                commonParams,
            ).awaitData<MaterialCategories>()


            return response?.categories
        }
    }

}
