package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.album.HalfAlbumSelectionStore
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 bound reference; each call delegates to consumePickedFiles on the captured store.
 */
private class ConsumeLocalFilesReference(store: HalfAlbumSelectionStore) : FunctionReferenceImpl(
    0,
    store,
    HalfAlbumSelectionStore::class.java,
    "consumePickedFiles",
    "consumePickedFiles()Ljava/util/List;",
    0
), Function0<Any?> {
    override fun invoke(): List<LocalPickedFile> {
        return (receiver as HalfAlbumSelectionStore).consumePickedFiles()
    }
}
