/*
 * Refreshes the input box's benefit resource presentation when business-side resource keys change.
 * Each emission from the keys LiveData is checked against two groups of benefit tuples. The first
 * comes from the model options for the child panel that is currently open. The second is the
 * single tuple built from the commerce auth response. A match in either group sends
 * RefreshBenefitResourcePresentation to the view model.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.settings.inputbox.BenefitTupleConfig
import com.bytedance.pippit.inputbox.model.ModelOption

/**
 * Settings and every other panel state, including no child panel at all, fall back to the three
 * selected models.
 */
internal fun InputBoxViewModel.resolveModelOptions(): List<ModelOption> = when (
  panelController.panelState.value.childPanel?.panelId
) {
  "panel_model_select" -> {
    // The unified config joins the running models, the last-selected models and the suggested
    // model when it is non-null.
    if (useUnifiedModelConfig) {
      unifiedModelConfig.runningModels +
        unifiedModelConfig.lastSelectedModels +
        listOfNotNull(unifiedModelConfig.suggestedModels)
    } else {
      availableModelOptions
    }
  }

  "panel_settings" -> listOf(
    currentState.selectedQualityModel,
    currentState.selectedModel,
    currentState.selectedModelSecondary
  )

  else -> listOf(
    currentState.selectedQualityModel,
    currentState.selectedModel,
    currentState.selectedModelSecondary
  )
}

// Builds the tuple from the commerce auth info; null if any part is missing or blank.
internal fun InputBoxViewModel.createBenefitTuple(): BenefitTupleConfig? {
  val authInfo = currentState.commerceAuthInfoResponse?.data ?: return null
  return BenefitTupleConfig(
    resourceType = authInfo.resourceType?.takeIf { it.isNotBlank() } ?: return null,
    resourceId = authInfo.resourceID?.takeIf { it.isNotBlank() } ?: return null,
    benefitType = authInfo.benefitType?.takeIf { it.isNotBlank() } ?: return null,
  )
}

internal fun installBenefitResourcePresentationRefresh(
  lifecycleOwner: LifecycleOwner,
  businessApi: BusinessApi,
  viewModel: InputBoxViewModel
) {
  businessApi.resourceKeysLiveData.observe(lifecycleOwner) { changedKeys ->
    val matchedModel = BenefitResourceRevisionMatcher.matchesAnyModel(
      changedKeys = changedKeys,
      models = viewModel.resolveModelOptions()
    )
    val matchedAtomic = BenefitResourceRevisionMatcher.matchesAnyTuple(
      changedKeys = changedKeys,
      tuples = listOfNotNull(viewModel.createBenefitTuple())
    )
    // A match from either source sends one refresh intent per emission, not one per matched key.
    if (matchedModel || matchedAtomic) {
      viewModel.observedIntent(InputBoxIntent.RefreshBenefitResourcePresentation)
    }
  }
}
