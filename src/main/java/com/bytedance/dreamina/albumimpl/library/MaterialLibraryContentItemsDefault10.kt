/*
 * Renders one grid cell for items[index], picking one of three card composables from the
 * LibraryCard at that position. The boxed invoke casts scope, index, composer and changed and
 * calls the typed invoke. That invoke merges the caller's changed bits with its own checks on
 * scope and index into dirty. It then either calls composer.n() or emits the card inside a
 * composer.a/composer.g pair keyed per branch. The captured LibraryState supplies the selection
 * list, the selecting and addingTo flags and the preReviews map, and every card's callbacks route
 * back to onPreview, onSelect or onAction with this card.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

// Grid item content for a library card: a media card, a folder card or a project card.
class MaterialLibraryContentItemsDefault10(
    @JvmField internal val items: List<*>,
    @JvmField internal val state: LibraryState,
    @JvmField internal val isPicking: Boolean,
    @JvmField internal val canSelect: Boolean,
    @JvmField internal val isLoading: Boolean,
    @JvmField internal val onPreview: Function1<LibraryCard, Unit>,
    @JvmField internal val onSelect: Function1<LibraryCard, Unit>,
    @JvmField internal val onAction: Function1<LibraryCard, Unit>,
    @JvmField internal val isReviewing: Boolean,
    @JvmField internal val showRisk: Boolean
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect = MaterialLibraryContentItemsDefault10.changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(
                arrayOf<Any?>(
                    items, state, (if (isPicking) 1 else 0).toByte(),
                    (if (canSelect) 1 else 0).toByte(), (if (isLoading) 1 else 0).toByte(), onPreview, onSelect, onAction,
                    (if (isReviewing) 1 else 0).toByte(), (if (showRisk) 1 else 0).toByte()
                ), this, changeQuickRedirect,
                false, 22592
            ).a) {
        }
    }

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // Unit is returned because the grid calls this as a four-argument function; a wrong
        // argument type throws ClassCastException here.
        invoke(scope as LazyGridItemScope, (index as Number).toInt(), composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        val changeQuickRedirect = MaterialLibraryContentItemsDefault10.changeQuickRedirect
        if (changeQuickRedirect != null
            && PatchProxy.a(scope, index, composer, changed, this, changeQuickRedirect, false, 22593).a) {
            return
        }
        ComposerKt.a(composer, "C464@19670L22:LazyGridDsl.kt#7791vq")
        var dirty: Int
        // When changed leaves mask 6 clear, dirty gains 4 if composer.b(scope) is true and 2 if
        // false, for example changed 0 gives 2 or 4; otherwise the caller's bits are kept.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.b(scope)) 4 else 2)
        } else {
            dirty = changed
        }
        // The index gets the same treatment under mask 0x30 with 32 or 16, so changed 0 with both
        // checks false gives dirty 2|16 = 18.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // The else branch runs unless dirty masked by 0x93 equals 146 and composer.c() is true;
        // dirty 18 masks to 18, so the card is emitted.
        if ((dirty and 0x93) == 146 && composer.c()) {
            composer.n()
        } else {
            if (ComposerKt.a()) {
                ComposerKt.a(699646206, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)")
            }
            // The element must be a LibraryCard or the cast throws, and an index outside items
            // throws too.
            val libraryCard = items[index] as LibraryCard
            // media is tested first, so a card with both media and folderId set renders as a media
            // card.
            if (libraryCard.media != null) {
                composer.a(1833534995)
                val media = libraryCard.media
                // Position of this card's media among the selected resources, or -1.
                var selectedIndex = -1
                var position = 0
                // Matches by id and stops at the first hit, so with selected ids [x, y, z] and
                // media id y the result is 1; an empty list leaves -1.
                for (selected in state.selected) {
                    if (selected.id == libraryCard.media.id) {
                        selectedIndex = position
                        break
                    }
                    position++
                }
                // Any one of picking, selecting or a non-null addingTo puts the card in selection
                // mode.
                val selectionMode = isPicking || state.selecting || state.addingTo != null
                val onPreviewClick: Function0<Unit> = { onPreview.invoke(libraryCard) }
                val onSelectClick: Function0<Unit> = { onSelect.invoke(libraryCard) }
                val onActionClick: Function0<Unit> = { onAction.invoke(libraryCard) }
                // Actions are enabled only when selection is allowed, no pick is in progress and
                // nothing is loading; the folder card uses the same rule.
                val actionEnabled = canSelect && !isPicking && !isLoading
                // The preReview is looked up in every case but forwarded only when both
                // isReviewing and showRisk are true; otherwise null is passed.
                val preReview = state.preReviews[libraryCard.media.id]
                libraryMediaCard(
                    media, selectedIndex, selectionMode, onPreviewClick, onSelectClick, onActionClick, actionEnabled,
                    if (!isReviewing || !showRisk) null else preReview,
                    { onAction.invoke(libraryCard) },
                    composer, MediaResource.`$stable`, 0
                )
                composer.g()
            } else if (libraryCard.folderId != null) {
                composer.a(1833536187)
                libraryFolderCard(
                    libraryCard, canSelect && !isPicking && !isLoading,
                    { onAction.invoke(libraryCard) },
                    composer, 8, 0
                )
                composer.g()
            } else {
                composer.a(1833536349)
                // Unlike the other two cards, the project card takes no enabled flag, only the
                // onAction callback.
                libraryProjectCard(
                    libraryCard,
                    { onAction.invoke(libraryCard) },
                    composer, 8
                )
                composer.g()
            }
            // ComposerKt.b is called under the same ComposerKt.a() check that guarded the earlier
            // ComposerKt.a call, so the two are paired.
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
