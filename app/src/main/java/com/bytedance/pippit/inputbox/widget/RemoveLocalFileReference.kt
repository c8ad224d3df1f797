/*
 * Adapts removeLocalFile on a captured HalfAlbumSelectionStore into a one-argument callback that
 * drops a picked file from that store.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.album.HalfAlbumSelectionStore
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity of 1 and this signature string must match removeLocalFile, so the reference describes
 * that method.
 */
private class RemoveLocalFileReference(store: HalfAlbumSelectionStore) : FunctionReferenceImpl(
    1,
    store,
    HalfAlbumSelectionStore::class.java,
    "removeLocalFile",
    "removeLocalFile(Lcom/bytedance/pippit/inputbox/widget/LocalPickedFile;)V",
    0
), Function1<LocalPickedFile, Any?> {
    override fun invoke(p: LocalPickedFile) {
        (receiver as HalfAlbumSelectionStore).removeLocalFile(p)
    }
}
