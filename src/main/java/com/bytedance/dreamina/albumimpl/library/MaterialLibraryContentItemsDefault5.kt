/*
 * Renders the grid cell for uploads[index] as a LibraryUploadCard. The boxed invoke casts its four
 * arguments and calls the typed invoke. That invoke builds dirty from changed plus checks on scope
 * and index, and then derives a second mask, itemDirty, for the upload item. Part of itemDirty is
 * shifted into the flags passed to the card. The card's enabled flag follows the same rule as the
 * library cards: selection allowed, not picking and not loading.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

// Grid item content for an upload in progress.
class MaterialLibraryContentItemsDefault5(
    @JvmField internal val uploads: List<*>,
    @JvmField internal val canSelect: Boolean,
    @JvmField internal val isPicking: Boolean,
    @JvmField internal val isLoading: Boolean
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect = MaterialLibraryContentItemsDefault5.changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(uploads, canSelect, isPicking, isLoading, this, changeQuickRedirect, false, 22600).a) {
        }
    }

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as LazyGridItemScope, (index as Number).toInt(), composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        val changeQuickRedirect = MaterialLibraryContentItemsDefault5.changeQuickRedirect
        if (changeQuickRedirect != null
            && PatchProxy.a(scope, index, composer, changed, this, changeQuickRedirect, false, 22601).a) {
            return
        }
        ComposerKt.a(composer, "C464@19670L22:LazyGridDsl.kt#7791vq")
        var dirty: Int
        if ((changed and 6) == 0) {
            // For example, changed 0 with composer.b(scope) true gives dirty 4, and with it false
            // gives 2.
            dirty = (if (composer.b(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            // The index adds 32 or 16 only when the caller's changed lacks mask 0x30, so changed 0
            // with both checks true yields 36.
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        if ((dirty and 0x93) == 146 && composer.c()) {
            composer.n()
        } else {
            if (ComposerKt.a()) {
                ComposerKt.a(699646206, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)")
            }
            // A non-LibraryUploadItem element or an index outside uploads throws here.
            val libraryUploadItem = uploads[index] as LibraryUploadItem
            // Only the scope bits within 0xe carry over, so dirty 36 leaves itemDirty 4.
            var itemDirty = dirty and 0xe
            if ((itemDirty and 0x70) == 0) {
                // The item then adds 32 when composer.b(libraryUploadItem) is true and 16 when
                // false, so 4 becomes 36 or 20.
                itemDirty = itemDirty or (if (!composer.b(libraryUploadItem)) 16 else 32)
            }
            if ((itemDirty and 0x2d1) == 144 && composer.c()) {
                composer.n()
            } else {
                LibraryUploadCard(
                    libraryUploadItem,
                    canSelect && !isPicking && !isLoading,
                    composer,
                    ((itemDirty shr 3) and 0xe) or (MediaResource.`$stable` or MediaResource.`$stable`),
                    0
                )
            }
            if (ComposerKt.a()) {
                ComposerKt.b()
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
