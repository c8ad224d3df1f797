/*
 * Drives a settings screen that decides when the user must confirm tool use: never, or only above
 * a chosen credit amount. Intents arrive through handleIntent, which sends them to loading, option
 * selection, credit editing or submission, and each of these updates the shared UI state through
 * setState. Loading happens once from init and fetches the saved setting from the repository.
 * Submitting sends the chosen condition back and moves the saved option and credit forward only on
 * success. The reporter uses the page source stored by setEnterFrom, so that should be set before
 * the user interacts.
 */
package com.bytedance.ralmedor.usercenter.feature.toolapprove.vm

import androidx.lifecycle.viewModelScope
import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.ToolApproveCondition
import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.ToolApproveCreditCondition
import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.ToolApproveSetting
import com.bytedance.ralmedor.usercenter.feature.toolapprove.report.ToolApproveSettingReporter
import com.bytedance.dreamina.settings.business.ToolApproveSettingsEntryConfigSettings
import com.bytedance.dreamina.storyimpl.creation.data.IUserSettingsRepository
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import kotlinx.coroutines.launch

/**
 * Tool approve setting mvi view model.
 *
 * @param userSettingsRepository User settings repository.
 */
class ToolApproveSettingViewModel(
  private var userSettingsRepository: IUserSettingsRepository,
) : BaseMviViewModel<ToolApproveSettingUiState, ToolApproveSettingIntent, ToolApproveSettingEvent>() {
  
  /**
   * Page source sent with every report; it keeps this value until setEnterFrom replaces it with
   * the reporter's resolved page type.
   */
  private var enterFrom: String = "person_credits_confirm"
  
  /** Create initial mvi ui state. */
  override fun createInitialState(): ToolApproveSettingUiState {
    // The configured default, or 450 when the config is outside 1..99999, seeds both the editable
    // text and the saved value before any data loads.
    val initialCredit = getDefaultCredit()
    return ToolApproveSettingUiState(
      creditInput = initialCredit.toString(),
      savedCredit = initialCredit,
    )
  }
  
  init {
    sendIntent(ToolApproveSettingIntent.LoadData)
  }
  
  override fun handleIntent(uiIntent: ToolApproveSettingIntent) {
    when (uiIntent) {
      ToolApproveSettingIntent.LoadData -> loadData()
      is ToolApproveSettingIntent.SelectOption -> selectOption(option = uiIntent.option)
      is ToolApproveSettingIntent.ChangeCredit -> changeCredit(credit = uiIntent.credit)
      ToolApproveSettingIntent.Submit -> submit()
    }
  }
  
  /** Set page enter from. */
  fun setEnterFrom(enterFrom: String) {
    this.enterFrom = ToolApproveSettingReporter.resolvePageType(enterFrom)
  }

  private fun loadData() {
    // Marks the screen busy, so selectOption and changeCredit ignore input until the fetch ends.
    setState { copy(loading = true, saving = false) }
    
    viewModelScope.launch {
      try {
        val settings = userSettingsRepository.getToolApproveSetting()
        // Builds a new state instead of copying the current one, so any field toUiState does not
        // pass falls back to the state class defaults.
        setState { toUiState(setting = settings) }
      } catch (e: Exception) {
        BLog.logThrowableWithMessage(TAG, "load tool approve setting failed", e)
        setState { copy(loading = false, saving = false) }
        sendEvent(ToolApproveSettingEvent.UpdateFailed)
      }
    }
  }

  /**
   * Maps a fetched setting, which may be null, to a full UI state with the selected and saved
   * values equal, so nothing starts out unsaved.
   */
  fun toUiState(setting: ToolApproveSetting?): ToolApproveSettingUiState {
    val defaultCredit = getDefaultCredit()
    // Prefers the condition whose type is TYPE_CREDIT and otherwise takes the first one; for
    // conditions [type 2 with 100, type 1 with 300] it picks the 300 condition.
    val creditCondition = setting?.conditions
      ?.firstOrNull { it.type == TYPE_CREDIT }
      ?: setting?.conditions?.firstOrNull()
    // An amount of 0 or 100000 is outside 1..99999 and becomes null, so the default credit shows
    // instead.
    val savedCredit = creditCondition?.credit?.minCreditAmount?.takeIf { it in 1..99999 }
    val savedOption = when {
      // Only an explicit false means never confirm; a null setting or a null enabled flag leads to
      // the credit option.
      setting?.enabled == false -> ToolApproveOption.NeverConfirm
      creditCondition?.type == TYPE_CREDIT && savedCredit != null -> ToolApproveOption.ConfirmAboveCredit
      else -> ToolApproveOption.ConfirmAboveCredit
    }
    
    return ToolApproveSettingUiState(
      loading = false,
      selectedOption = savedOption,
      creditInput = (savedCredit ?: defaultCredit).toString(),
      savedOption = savedOption,
      savedCredit = savedCredit ?: defaultCredit,
    )
  }

  private fun selectOption(option: ToolApproveOption) {
    val state = currentState()
    if (state.loading || state.saving) return
    reportOption(option)
    setState {
      copy(selectedOption = option)
    }
  }

  private fun changeCredit(credit: String) {
    val state = currentState()
    if (state.loading || state.saving) return
    // Keep digits only, drop leading zeros and limit the input length.
    val digits = credit
      .filter { it.isDigit() }
      .trimStart('0')
      .take(MAX_INPUT_LENGTH)
    // Editing the amount also selects the credit option, so typing implies that choice.
    setState {
      copy(
        selectedOption = ToolApproveOption.ConfirmAboveCredit,
        creditInput = digits,
      )
    }
  }

  private fun submit() {
    val state = currentState()
    // Returns without a request or event when nothing differs from the saved values.
    if (!state.hasUnsavedChanges()) return
    val condition = when (state.selectedOption) {
      // If the credit text does not parse, submission stops before saving is set, so the screen
      // never gets stuck as busy.
      ToolApproveOption.ConfirmAboveCredit -> buildCreditCondition(state = state) ?: return
      // A null condition is what the repository receives for the never-confirm choice.
      ToolApproveOption.NeverConfirm -> null
    }
    setState { copy(saving = true) }
    viewModelScope.launch {
      try {
        userSettingsRepository.updateApproveCondition(condition)
        // Uses the captured pre-request state, so changes made while the request was in flight are
        // not recorded as saved.
        setState {
          copy(
            saving = false,
            savedOption = state.selectedOption,
            savedCredit = state.parseCreditInput() ?: savedCredit,
          )
        }
        reportSave(state = state)
        sendEvent(ToolApproveSettingEvent.UpdateSuccess)
      } catch (e: Exception) {
        BLog.logThrowableWithMessage(TAG, "update tool approve setting failed", e)
        setState { copy(saving = false) }
        sendEvent(ToolApproveSettingEvent.UpdateFailed)
      }
    }
  }

  private fun buildCreditCondition(state: ToolApproveSettingUiState): ToolApproveCondition? {
    val credit = state.parseCreditInput() ?: return null
    return ToolApproveCondition(
      type = TYPE_CREDIT,
      credit = ToolApproveCreditCondition(minCreditAmount = credit),
    )
  }

  private fun getDefaultCredit(): Long {
    return obtainConfig(ToolApproveSettingsEntryConfigSettings::class).defaultCreditAmount
      .takeIf { it in 1..99999 }
      ?: DEFAULT_CREDIT_AMOUNT
  }

  private fun reportOption(option: ToolApproveOption) {
    ToolApproveSettingReporter(getOptionReportKey(option = option), enterFrom).report()
  }

  fun reportSave(state: ToolApproveSettingUiState) {
    ToolApproveSettingReporter(
      "save",
      enterFrom,
      when (state.selectedOption) {
        // Only the credit option reports an amount; never-confirm reports null along with flag 0.
        ToolApproveOption.ConfirmAboveCredit -> state.parseCreditInput()
        ToolApproveOption.NeverConfirm -> null
      },
      getOptionFlag(option = state.selectedOption),
    ).report()
  }

  private fun getOptionFlag(option: ToolApproveOption): Int {
    return when (option) {
      ToolApproveOption.ConfirmAboveCredit -> 1
      ToolApproveOption.NeverConfirm -> 0
    }
  }

  private fun getOptionReportKey(option: ToolApproveOption): String {
    return when (option) {
      ToolApproveOption.ConfirmAboveCredit -> "credits_set_base"
      ToolApproveOption.NeverConfirm -> "credits_no_confirm"
    }
  }

  companion object {
    private const val TAG = "ToolApproveSettingVM"
    private const val TYPE_CREDIT = 1
    private const val MAX_INPUT_LENGTH = 5
    private const val DEFAULT_CREDIT_AMOUNT = 450L
  }
}
