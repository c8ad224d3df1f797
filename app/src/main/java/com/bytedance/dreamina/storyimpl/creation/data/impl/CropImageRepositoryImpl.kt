/*
 * Requests an image crop for a caller-supplied string and parses the response into
 * CropImageResult. cropImage builds a CropImageReq through buildCropRequest, sends it with
 * AssetDataFetchService.cropImage, and passes a non-null response to
 * CharacterDataParser.parseCropImage. A null response becomes IllegalStateException. In each
 * method, a set patchRedirect whose proxy reports isSupported supplies the result instead.
 */
package com.bytedance.dreamina.storyimpl.creation.data.impl

import com.bytedance.ralmedor.protocol.model.tool.kotlin.CropImageReq
import com.bytedance.dreamina.storyimpl.creation.CropImageResult
import com.bytedance.dreamina.storyimpl.creation.data.AssetDataFetchService
import com.bytedance.dreamina.storyimpl.creation.data.CharacterDataParser
import com.bytedance.dreamina.storyimpl.creation.data.ICropImageRepository
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class CropImageRepositoryImpl(dataFetchService: AssetDataFetchService, dataParser: CharacterDataParser) : ICropImageRepository {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    private lateinit var dataFetchService: AssetDataFetchService
    private lateinit var dataParser: CharacterDataParser

    /**
     * The services are assigned only when the redirect is absent or the proxy reports unsupported;
     * otherwise the lateinit fields remain unset.
     */
    init {
        val patchRedirect: ChangeQuickRedirect? = CropImageRepositoryImpl.patchRedirect
        if (patchRedirect == null || !(PatchProxy.proxy(
                arrayOf(dataFetchService, dataParser),
                this,
                patchRedirect,
                false,
                40479
            ).isSupported)
        ) {
            this.dataFetchService = dataFetchService
            this.dataParser = dataParser
        }
    }

    /**
     * Every request carries the caller's string unchanged plus the fixed "1:1" value, so callers
     * cannot pick another value.
     */
    private fun buildCropRequest(str: String): CropImageReq {
        val patchRedirect: ChangeQuickRedirect? = CropImageRepositoryImpl.patchRedirect
        if (patchRedirect != null) {
            val proxy = PatchProxy.proxy(
                arrayOf(str),
                this,
                patchRedirect,
                false,
                40480
            )
            if (proxy.isSupported) {
                return proxy.result as CropImageReq
            }
        }
        return CropImageReq(str, "1:1")
    }

    override suspend fun cropImage(str: String): CropImageResult {
        val patchRedirect: ChangeQuickRedirect? = CropImageRepositoryImpl.patchRedirect
        if (patchRedirect != null) {
            val proxy = PatchProxy.proxy(
                arrayOf(str),
                this,
                patchRedirect,
                false,
                40478
            )
            if (proxy.isSupported) {
                return proxy.result as CropImageResult
            }
        }
        // The elvis throw runs before parsing, so parseCropImage only ever receives a non-null
        // response.
        return dataParser.parseCropImage(
            dataFetchService.cropImage(
                buildCropRequest(str)
            ) ?: throw IllegalStateException("智能裁剪失败，返回为空")
        )
    }
}
