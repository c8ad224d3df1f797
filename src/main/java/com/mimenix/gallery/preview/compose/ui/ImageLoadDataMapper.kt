/*
 * Chooses the string used to load the image for the media item at a fixed position. invoke looks
 * that position up in mediaList and then returns the decrypted path, the content uri or the plain
 * path from state, depending on encryption status and platform version. A position outside the
 * list yields an empty string.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.utils.isAndroid11OrLater
import com.mimenix.gallery.preview.compose.data.PreviewMediaData
import com.mimenix.middlebridge.swig.FileEncryptUtils

class ImageLoadDataMapper internal constructor(
    private val index: Int
) {
    companion object {
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Volatile
    @Transient
    @JvmField
    public var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(index, this, changeQuickRedirect, false, 163375)
        }
    }

    // Encrypted media loads from its decrypted copy; otherwise the uri is preferred where available.
    suspend operator fun invoke(state: PreviewState.ItemState, mediaList: List<PreviewMediaData>): String {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(state, mediaList, this, changeQuickRedirect, false, 163377)
            if (result.a) {
                return result.b as String
            }
        }
        // A second proxy check runs with Unit as its argument. Either check can supply the result
        // and skip the lookup below.
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(Unit, this, changeQuickRedirect, false, 163376)
            if (result.a) {
                return result.b as String
            }
        }

        // Guards against positions outside the list: with a three-item list, index 3 or -1 skips
        // the lookup and returns the empty string.
        if (index in mediaList.indices) {
            val data = mediaList[index]
            return when {
                // Both conditions must hold: the list entry is flagged as encrypted and the file
                // at state.path still tests as encrypted. If either fails, the uri or path branch
                // is used.
                data.isEncrypted && FileEncryptUtils.instance.isEncrypted(state.path) -> {
                    data.decryptedPath
                }

                // A blank uri, or an Android version before 11, falls back to state.path.
                isAndroid11OrLater() && state.uri.isNotBlank() -> state.uri
                else -> state.path
            }
        }
        return ""
    }
}
