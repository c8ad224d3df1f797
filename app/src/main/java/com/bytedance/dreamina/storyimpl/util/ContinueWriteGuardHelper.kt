/*
 * Decides whether an inspiration item may be continued and, if not, which reason blocks it.
 * checkContinueWrite runs its checks in a fixed order, and the first check that fails decides the
 * result. The order is: null item, item type, the runtime can_fork flag, deleted characters, remix
 * permission, and then non-public characters from another creator. Characters are read through
 * InspirationReporter.parseCharacters and mapped to CharacterItem. check and evaluate forward
 * their arguments to checkContinueWrite unchanged.
 */
package com.bytedance.dreamina.storyimpl.util

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.report.InspirationReporter
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem

object ContinueWriteGuardHelper {

    /**
     * A null item or a null parse result gives an empty list. A characterID that does not parse as
     * a Long becomes a null id, so that character can only count as deleted through its own
     * isDeleted flag.
     */
    private fun toCharacterItems(item: InspirationItem?): List<CharacterItem> {
        if (item == null) return emptyList()
        return InspirationReporter.parseCharacters(item)?.map { info ->
            CharacterItem(
                id = info.characterID?.toLongOrNull(),
                name = info.name,
                avatarUrl = info.avatarUrl,
                originUrl = info.originUrl,
                extras = info.extras
            )
        }.orEmpty()
    }

    /**
     * Returns the helper's result unchanged: true when at least one non-public character is not
     * owned by currentUid. A null item gives false.
     */
    fun canContinueWrite(item: InspirationItem?, currentUid: String?): Boolean {
        val characters = toCharacterItems(item)
        return containsAccessibleCharacter(characters, currentUid)
    }

    // True when some non-public character does not belong to the current user.
    private fun containsAccessibleCharacter(
        characters: List<CharacterItem>,
        currentUid: String?
    ): Boolean {
        // With no uid, every non-public character counts. With currentUid "42", a private
        // character whose creatorUid is "42" is skipped, but one whose creatorUid is "7" counts.
        if (currentUid.isNullOrEmpty()) {
            return characters.any { !it.isPublic }
        }
        return characters.any { !it.isPublic && it.creatorUid != currentUid }
    }

    /**
     * True only when the item uid is not blank, currentUid is not empty and the two match exactly.
     * A null item gives false.
     */
    fun isCreatedBy(item: InspirationItem?, currentUid: String?): Boolean {
        return item?.uid?.takeIf { it.isNotBlank() }?.let { itemUid ->
            !currentUid.isNullOrEmpty() && itemUid == currentUid
        } == true
    }

    fun checkContinueWrite(
        item: InspirationItem?,
        deletedCharacterIds: Set<Long>,
        currentUid: String?
    ): ContinueWriteGuardResult {
        // A null item is Allowed here, even though isContinueWriteAllowed returns false for items
        // that are not NEST_DRAMA.
        if (item == null) return ContinueWriteGuardResult.Allowed
        if (!item.isNestDrama()) {
            return ContinueWriteGuardResult.Disabled(ContinueWriteDisabledReason.LEGACY_CONTENT)
        }
        val payload = InspirationTheaterRuntimeParser.parsePayload(item)
        // Only an explicit false blocks here. A missing or unrecognised can_fork value gives null,
        // which passes.
        if (payload.canFork == false) {
            return ContinueWriteGuardResult.Disabled(ContinueWriteDisabledReason.FORK_LIMIT_REACHED)
        }
        val characters = toCharacterItems(item)
        // For example, with deletedCharacterIds {5}, a character with id 5 blocks even when its
        // own isDeleted flag is false.
        val hasDeleted = characters.any { character ->
            if (character.isDeleted) {
                return@any true
            }
            character.id?.let { deletedCharacterIds.contains(it) } == true
        }
        if (hasDeleted) {
            return ContinueWriteGuardResult.Disabled(ContinueWriteDisabledReason.DELETED_CHARACTER)
        }
        // The deleted-character check runs first, so an item with both a deleted character and
        // remix turned off reports DELETED_CHARACTER.
        if (!InspirationReporter.canRemix(item)) {
            return ContinueWriteGuardResult.Disabled(ContinueWriteDisabledReason.REMIX_DISABLED)
        }
        val accessible = containsAccessibleCharacter(characters, currentUid)
        if (accessible) {
            return ContinueWriteGuardResult.Disabled(
                ContinueWriteDisabledReason.FORBIDDEN_CHARACTER
            )
        }
        return ContinueWriteGuardResult.Allowed
    }

    /** [checkContinueWrite] under the names its callers use. */
    fun check(item: InspirationItem?, deletedCharacterIds: Set<Long>, currentUid: String?): ContinueWriteGuardResult =
        checkContinueWrite(item, deletedCharacterIds, currentUid)

    fun evaluate(item: InspirationItem?, deletedCharacterIds: Set<Long>, currentUid: String?): ContinueWriteGuardResult =
        checkContinueWrite(item, deletedCharacterIds, currentUid)
}
