/*
 * A completion callback for a canonical export that asks the coordinator to drop the failed entry
 * under its content key.
 */
package com.bytedance.ralmedor

import kotlin.jvm.internal.Ref

internal class CanonicalEntryFailureHandler(
    private val request: PreviewEditedExportRequest,
    private val entryRef: Ref.ObjectRef<PreviewEditedExportCoordinator.CanonicalEntry>
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        if (throwable != null) {
            // The removal is given the exact entry, so it cannot remove a replacement stored under
            // the same key.
            PreviewEditedExportCoordinator.removeCanonicalEntry(request.contentKey, entryRef.element)
        }
    }
}
