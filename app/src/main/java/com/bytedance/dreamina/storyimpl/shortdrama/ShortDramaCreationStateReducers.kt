/*
 * Pure reducers for the short-drama creation screen: they turn launch parameters into the opening
 * input text and attachment list, and turn topic events into a new ShortDramaUiState through copy,
 * never changing the receiver. Topic selection is held in three places: selectedTopics,
 * selectedTopicIds and topicSelectionState.selectedTopicIds. Toggle, remove and apply go through
 * withSelectedTopics, while clearTopicSelection and applySections set all three together. A null
 * result from toggleTopicSelection or removeTopic means nothing changed, and the caller keeps its
 * current state.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyapi.model.ShortDramaInitMaterial
import com.bytedance.dreamina.storyapi.model.ShortDramaInitParams
import com.bytedance.dreamina.storyapi.model.ShortDramaInitialCharacter
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaTopicItem
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaTopicSection
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaTopicSelectionState
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaTopicSource
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaTopic
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.dreamina.storyimpl.shortdrama.model.cleanTitle
import com.bytedance.pippit.inputbox.widget.Attachment
import java.util.Locale

/**
 * Returns null unless both id and name are non-blank after trimming. The trimmed id is used in the
 * attachment id and as sourceType, so an id of " 42 " yields id character_42.
 */
private fun buildCharacterAttachment(
    character: ShortDramaInitialCharacter,
    params: ShortDramaInitParams,
): Attachment? {
    val characterId = character.id.trim()
    if (characterId.isBlank()) return null
    val characterName = character.name.trim()
    if (characterName.isBlank()) return null
    val businessContext = params.businessContext
        ?.takeIf { it.characterId == characterId }
    return Attachment(
        id = "character_$characterId",
        type = "character",
        coverUrl = character.imageUrl,
        sourceType = characterId,
        fileName = characterName,
    )
}

private fun buildMaterialAttachments(
    materials: List<ShortDramaInitMaterial>,
): List<Attachment> {
    return materials.mapNotNull { material ->
        val id = material.id.takeIf { it.isNotBlank() } ?: return@mapNotNull null
        // Materials with a blank id, or a type other than image or video in any letter case, are
        // dropped. The type is stored lowercased, so "VIDEO" becomes "video".
        val type = material.type.lowercase(Locale.ROOT).takeIf { it == "image" || it == "video" }
            ?: return@mapNotNull null
        Attachment(
            id = id,
            type = type,
            coverUrl = material.coverUrl.ifBlank { material.localPath.orEmpty() },
            localPath = material.localPath,
            sourceType = material.sourceType,
            assetId = material.assetId,
            pippitAssetId = material.pippitAssetId,
            imageAuditKey = material.imageAuditKey,
            videoAuditKey = material.videoAuditKey,
            md5 = material.md5,
            fileName = material.fileName,
            fileSize = material.fileSize,
            width = material.width,
            height = material.height,
            durationMs = material.durationMs,
            label = material.label,
        )
    }
}

/**
 * Applies the same trimmed id and name checks as buildCharacterAttachment, so a mention is
 * produced exactly when a character attachment is.
 */
private fun buildCharacterMention(
    character: ShortDramaInitialCharacter,
): String? {
    val characterId = character.id.trim()
    if (characterId.isBlank()) return null
    val characterName = character.name.trim()
    if (characterName.isBlank()) return null
    return "【@$characterName】"
}

private fun flattenSectionTopics(
    sections: List<DramaTopicSection>,
): List<ShortDramaTopic> {
    return sections.flatMap { section ->
        section.items.mapIndexed { index, item ->
            val cleanTitle = cleanTitle(item.title)
            ShortDramaTopic(
                id = item.id,
                title = cleanTitle,
                tokenTitle = cleanTitle,
                sectionId = section.source.name,
                sectionTitle = section.title,
                source = section.source,
                content = item.content,
                serverTopicId = item.rawTopicItem.topicId,
                rawTopicItem = item.rawTopicItem,
                sortIndex = index,
                defaultSelected = false,
                enabled = true,
            )
        }
    }
}

fun buildDefaultInputText(params: ShortDramaInitParams): String {
    val mention = params.initialCharacter?.let(::buildCharacterMention)
    if (mention.isNullOrBlank()) return params.defaultInputText
    val defaultInputText = params.defaultInputText.trim()
    val prefix = listOf(mention, defaultInputText)
        .filter(String::isNotBlank)
        .joinToString(" ")
    return if (defaultInputText.isBlank()) {
        "$prefix "
    } else {
        prefix
    }
}

fun buildInitAttachments(params: ShortDramaInitParams): List<Attachment> {
    val characterAttachment = params.initialCharacter?.let { character ->
        buildCharacterAttachment(character, params)
    }
    // The character attachment, if present, comes first, ahead of the materials in their given
    // order.
    return listOfNotNull(characterAttachment) + buildMaterialAttachments(params.initialMaterials)
}

/**
 * Empties all three selection holders and resets hasUserTouchedTopic to false.
 */
fun ShortDramaUiState.clearTopicSelection(): ShortDramaUiState {
    return copy(
        selectedTopicIds = emptySet(),
        topicSelectionState = topicSelectionState.copy(selectedTopicIds = emptySet()),
        selectedTopics = emptyList(),
        hasUserTouchedTopic = false,
    )
}

/**
 * Overwrites the draft fields on baseState and sets restoredDraftOnStart. A null or blank saved
 * model id keeps baseState's model. The selection holders are copied as stored, not recomputed.
 */
fun ShortDramaInputDraftSnapshot.applyDraftSnapshot(
    baseState: ShortDramaUiState,
): ShortDramaUiState {
    return baseState.copy(
        inputText = inputText,
        richInputText = richInputText,
        referenceAttachments = referenceAttachments,
        selectedTopicIds = selectedTopicIds,
        topicSelectionState = topicSelectionState,
        topics = topics,
        selectedTopics = selectedTopics,
        durationSeconds = durationSeconds,
        selectedModelId = selectedModelId?.takeIf { it.isNotBlank() } ?: baseState.selectedModelId,
        restoredDraftOnStart = true,
    )
}

fun ShortDramaUiState.toggleTopicSelection(
    topicId: String,
): ShortDramaUiState? {
    // Only enabled topics in the current list can be toggled. An unknown or disabled id yields
    // null.
    val selectedTopic = topics.find { it.id == topicId && it.enabled } ?: return null
    // Deselecting filters by id, and selecting appends, so selection order follows the order of
    // taps.
    val nextSelected = if (selectedTopics.any { it.id == topicId }) {
        selectedTopics.filterNot { it.id == topicId }
    } else {
        selectedTopics + selectedTopic
    }
    return withSelectedTopics(this, nextSelected, true)
}

fun ShortDramaUiState.removeTopic(
    topicId: String,
): ShortDramaUiState? {
    // Returns null when the id is not selected, including ids that are absent from topics.
    if (selectedTopics.none { it.id == topicId }) return null
    val nextSelected = selectedTopics.filterNot { it.id == topicId }
    return withSelectedTopics(this, nextSelected, true)
}

fun ShortDramaUiState.applyAppliedTopics(
    appliedTopics: List<ShortDramaTopic>,
): ShortDramaUiState {
    val topicMap = topics.associateBy(ShortDramaTopic::id)
    val nextSelected = appliedTopics.mapNotNull { topic ->
        topicMap[topic.id] ?: topic.takeIf(ShortDramaTopic::enabled)
    }.distinctBy(ShortDramaTopic::id)
    return withSelectedTopics(this, nextSelected, true)
}

fun ShortDramaUiState.applySections(
    sections: List<DramaTopicSection>,
): ShortDramaUiState {
    val normalizedSections = sections
        .map { section -> section.copy(items = section.items.distinctBy(DramaTopicItem::id)) }
        .filter { it.items.isNotEmpty() }
    val allTopics = flattenSectionTopics(normalizedSections).distinctBy(ShortDramaTopic::id)
    val topicMap = allTopics.associateBy(ShortDramaTopic::id)
    // Selected topics absent from the new sections are dropped. Kept ones are swapped for the
    // fresh instance, and the previous order is preserved.
    val mergedSelectedTopics = selectedTopics.mapNotNull { topic ->
        topicMap[topic.id]
    }
    // The preferred source survives only if a section for it remains. Otherwise it falls back to
    // the first section's source, or WEEKLY when no sections remain.
    val defaultSource = normalizedSections.firstOrNull()?.source ?: DramaTopicSource.WEEKLY
    val activeSource = topicSelectionState.preferredSource.takeIf { source -> normalizedSections.any { it.source == source } }
        ?: defaultSource
    val selectionState = DramaTopicSelectionState(
        sections = normalizedSections,
        selectedTopicIds = mergedSelectedTopics.map(ShortDramaTopic::id).toSet(),
        preferredSource = activeSource,
    )
    // Unlike withSelectedTopics, this leaves hasUserTouchedTopic unchanged. It also clears
    // isTopicLoading.
    return copy(
        topics = allTopics,
        selectedTopics = mergedSelectedTopics,
        selectedTopicIds = mergedSelectedTopics.map(ShortDramaTopic::id).toSet(),
        topicSelectionState = selectionState,
        isTopicLoading = false,
    )
}

/**
 * All three selection holders are derived from the one list. Every caller shown passes true for
 * isSelectionDirty, so these paths mark the topic as touched by the user.
 */
private fun withSelectedTopics(
    state: ShortDramaUiState,
    selectedTopics: List<ShortDramaTopic>,
    isSelectionDirty: Boolean,
): ShortDramaUiState {
    val selectedIds = selectedTopics.map(ShortDramaTopic::id).toSet()
    return state.copy(
        selectedTopics = selectedTopics,
        selectedTopicIds = selectedIds,
        topicSelectionState = state.topicSelectionState.copy(
            selectedTopicIds = selectedIds,
        ),
        hasUserTouchedTopic = isSelectionDirty,
    )
}
