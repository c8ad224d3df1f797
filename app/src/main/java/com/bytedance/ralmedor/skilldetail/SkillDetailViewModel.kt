/*
 * Runs the skill detail screen. Intents load a skill by id, toggle its favorite through
 * SkillFavoriteService, or emit the chosen skill back to the caller. Loads and the favorite change
 * stream share skillId, scope, favoriteVersion and lastChange, so a change can patch the shown
 * detail. Late loads or loads from another scope are discarded.
 */
package com.bytedance.ralmedor.skilldetail

import androidx.lifecycle.viewModelScope
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationScope
import com.bytedance.pippit.inputbox.skill.SkillFavoriteService
import com.mimenix.ui.mvi.BaseMviViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class SkillDetailViewModel(
    private val repository: SkillDetailRepository
) : BaseMviViewModel<SkillDetailUiState, SkillDetailIntent, SkillDetailEvent>() {
    /**
     * Bumped on each load; only the coroutine whose token still equals it may publish its result.
     */
    private var loadSeq = 0
    private var skillId: String = ""
    private var scope: AgentPersonalizationScope? = SkillFavoriteService.currentScope
    /**
     * Counts favorite changes applied to the current skill, so a load can tell whether one arrived
     * during its fetch.
     */
    private var favoriteVersion = 0
    private var lastChange: SkillFavoriteService.Change? = null

    init {
        viewModelScope.launch {
            // Collects for the view model's lifetime. A change is used only if it matches the
            // loaded skill and scope, and that scope is still the service's current one.
            SkillFavoriteService.changes.collect { change ->
                if (change.scope != scope || scope != SkillFavoriteService.currentScope || skillId != change.skillId) {
                    return@collect
                }
                favoriteVersion++
                lastChange = change
                setState {
                    // While loading, detail is null and this copy does nothing, so load reapplies
                    // lastChange itself.
                    copy(detail = detail?.copy(isFavorite = change.isFavorite))
                }
            }
        }
    }

    override fun createInitialState(): SkillDetailUiState {
        return SkillDetailUiState()
    }

    override fun handleIntent(intent: SkillDetailIntent) {
        when (intent) {
            is SkillDetailIntent.Load -> load(intent.skillId, intent.preserveIdentity)
            SkillDetailIntent.ToggleFavorite -> toggleFavorite()
            SkillDetailIntent.UseSkill -> {
                val detail = currentState.detail
                if (detail != null) {
                    sendEvent(
                        SkillDetailEvent.ReturnSelectedSkill(
                            skillId = detail.skillId,
                            materialGuideWords = detail.materialGuideWords
                        )
                    )
                }
            }
        }
    }

    private fun load(rawId: String, preserveIdentity: Boolean) {
        // With preserveIdentity, " a " stays " a "; otherwise it becomes "a". The flag is also
        // passed on to the repository.
        val targetId = if (preserveIdentity) {
            rawId
        } else {
            rawId.trim()
        }
        if (targetId.isBlank()) {
            setState { copy(isLoading = false, isUnavailable = true, detail = null) }
            return
        }
        // Reloading the same id is ignored while it loads or is shown; after a failed load (detail
        // null, not loading) it can be retried.
        if (skillId == targetId && (currentState.isLoading || currentState.detail != null)) {
            return
        }
        val targetScope = SkillFavoriteService.currentScope
        scope = targetScope
        skillId = targetId
        val token = ++loadSeq
        // For example, version 3 here and 4 when the fetch ends means a change came in meanwhile.
        val initialFavoriteVersion = favoriteVersion
        setState { copy(isLoading = true, isUnavailable = false, detail = null) }
        viewModelScope.launch {
            val loaded = repository.fetchSkillDetail(targetId, preserveIdentity)
            // Drop results of a superseded load or one made under another scope.
            if (token != loadSeq || SkillFavoriteService.currentScope != targetScope) {
                return@launch
            }

            // Apply a favorite change for this skill that arrived while loading.
            val latestChange = lastChange
                ?.takeIf { favoriteVersion != initialFavoriteVersion && it.skillId == targetId && it.scope == targetScope }
            val resolved = if (latestChange != null) {
                loaded?.copy(isFavorite = latestChange.isFavorite)
            } else {
                loaded
            }
            // A null fetch result marks the skill unavailable.
            setState { copy(isLoading = false, isUnavailable = resolved == null, detail = resolved) }
        }
    }

    private fun toggleFavorite() {
        val detail = currentState.detail ?: return
        val targetScope = scope ?: return
        // Allows only one toggle at a time, only on collectable skills, and only while the scope
        // captured at load is still current.
        if (
            currentState.favoriteLoading ||
            !detail.canCollect ||
            targetScope != SkillFavoriteService.currentScope
        ) {
            return
        }
        setState { copy(favoriteLoading = true) }
        if (!detail.isFavorite) {
            // Sent only when adding a favorite.
            sendEvent(SkillDetailEvent.FavoriteClicked)
        }
        viewModelScope.launch {
            try {
                // isFavorite is not set here; it changes only when a matching change arrives on
                // the stream.
                SkillFavoriteService.setFavorite(
                    skillId = detail.skillId,
                    expectedFavorite = !detail.isFavorite,
                    scope = targetScope
                )
            } catch (e: CancellationException) {
                // Rethrown so that cancellation is not reported as a failure.
                throw e
            } catch (e: Exception) {
                // Stays silent if the scope changed while the call was running.
                if (targetScope == SkillFavoriteService.currentScope) {
                    sendEvent(SkillDetailEvent.FavoriteFailed)
                }
            } finally {
                // Clears the busy flag after success, failure or cancellation.
                setState { copy(favoriteLoading = false) }
            }
        }
    }
}
