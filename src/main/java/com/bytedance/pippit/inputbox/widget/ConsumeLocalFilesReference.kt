package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.album.HalfAlbumSelectionStore
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 bound reference; each call delegates to consumeLocalFiles on the captured store.
 */
private class ConsumeLocalFilesReference(store: HalfAlbumSelectionStore) : FunctionReferenceImpl(
    0,
    store,
    HalfAlbumSelectionStore::class.java,
    "consumeLocalFiles",
    "consumeLocalFiles()Ljava/util/List;",
    0
), Function0<List<LocalPickedFile>> {
    override fun invoke(): List<LocalPickedFile> {
        return (receiver as HalfAlbumSelectionStore).consumeLocalFiles()
    }
}
