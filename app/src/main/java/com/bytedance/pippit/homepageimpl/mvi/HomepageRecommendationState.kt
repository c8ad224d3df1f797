/*
 * Turns recommendation repository signals into HomepageUiState updates: request progress, loaded
 * home data and template reflow versions. The extension functions copy the state with new loading
 * and failure flags, the recommendation and sections, and rebuild the page view state through
 * HomepageP1GViewStateBuilder when sections are replaced. The two observe functions launch
 * coroutines in the caller's scope and pass each emission to caller-supplied update callbacks.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageimpl.data.HomepageCardContentState
import com.bytedance.pippit.homepageimpl.data.HomepageHomeData
import com.bytedance.pippit.homepageimpl.data.HomepageRecommendationRepository
import com.bytedance.pippit.homepageimpl.data.HomepageRecommendationRequestState
import com.bytedance.pippit.homepageimpl.data.HomepageRepository
import com.bytedance.pippit.homepageimpl.reflow.HomepageTemplateCardReflowStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun HomepageUiState.withRequestState(
    request: HomepageRecommendationRequestState,
): HomepageUiState {
    return copy(
        isLoading = request.isLoading,
        recommendationRequestFailedUid = if (request.failed) request.uid else null,
    )
}

internal fun observeHomepageRecommendationLoading(
    scope: CoroutineScope,
    repository: HomepageRepository,
    update: (HomepageRecommendationRequestState) -> Unit,
) {
    // Only HomepageRecommendationRepository exposes requestStateFlow; for other repositories
    // nothing is launched and update is never called.
    if (repository !is HomepageRecommendationRepository) return
    scope.launch {
        repository.requestStateFlow.collect { request ->
            update(request)
        }
    }
}

internal fun HomepageUiState.withHomeData(
    data: HomepageHomeData,
    repository: HomepageRepository,
): HomepageUiState {
    return copy(
        recommendation = data.recommendation,
        recommendationFailed = repository is HomepageRecommendationRepository &&
            data.cardContentState == HomepageCardContentState.FAILED,
    )
}

internal fun HomepageUiState.withHomeSections(
    data: HomepageHomeData,
    builder: HomepageP1GViewStateBuilder,
    decorate: (List<HomepageSection>) -> List<HomepageSection>,
): HomepageUiState {
    // Existing sections keep their order and the decorated ones are appended, so [header,
    // inspirations] plus two new sections becomes [header, new1, new2].
    val mappedSections = data.sections.map { it.toSection() }
    val decoratedSections = decorate(mappedSections)
    // The "inspirations" section is replaced by the freshly mapped sections.
    val sections = sections.filterNot { section ->
        section.id == "inspirations"
    } + decoratedSections
    // Fresh data resets recommendationFailed, and the page is rebuilt from the merged sections
    // while keeping the current top bar, tool sheet state, greeting and lynx card data.
    return copy(
        recommendation = data.recommendation,
        recommendationFailed = false,
        sections = sections,
        page = builder.buildState(
            topBar = page.topBar,
            sections = sections,
            isToolSheetExpanded = page.isToolsExpanded,
            entranceMessageText = page.greeting,
            lynxCardDataPayload = page.lynxCardDataPayload,
            lynxCardDataContext = page.lynxCardAreaDataContext,
        ),
    )
}

internal fun observeHomepageTemplateReflow(
    scope: CoroutineScope,
    store: HomepageTemplateCardReflowStore,
    decorate: (List<HomepageSection>) -> List<HomepageSection>,
    update: ((HomepageUiState) -> HomepageUiState) -> Unit,
    builder: HomepageP1GViewStateBuilder,
): Job = scope.launch {
    // loadHandoff is called before version collection begins; the returned Job lets the caller
    // cancel the whole observation.
    store.loadHandoff()
    store.versionFlow.collectLatest {
        update.invoke(fun(state: HomepageUiState): HomepageUiState {
            val sections = decorate(state.sections)
            // An equal decorated list returns the same state instance, skipping the page rebuild.
            return if (sections == state.sections) {
                state
            } else {
                state.copy(
                    sections = sections,
                    page = builder.buildState(
                        topBar = state.page.topBar,
                        sections = sections,
                        isToolSheetExpanded = state.page.isToolsExpanded,
                        entranceMessageText = state.page.greeting,
                        lynxCardDataPayload = state.page.lynxCardDataPayload,
                        lynxCardDataContext = state.page.lynxCardAreaDataContext,
                    ),
                )
            }
        })
    }
}
