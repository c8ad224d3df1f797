/*
 * Ties an automatic opening of the marketing creative panel to a fragment's view lifecycle, but
 * only when the config's open policy is ACCOUNT_FIRST_TWO. A HomeMarketingAutoOpen, built from the
 * config's marketing scope and a count store, is told about dismissals when the view is destroyed
 * or the panel is dismissed, and about a resumed scope when the panel shows. Once the panel
 * registry has registered "panel_marketing_creative", tryAutoOpen is given three things: whether
 * the bridge draft already holds external data, a check that the host is resumed, and an opener.
 */
package com.bytedance.pippit.homepage.widget

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.bytedance.pippit.inputbox.marketing.MarketingInputBridge
import com.bytedance.pippit.inputbox.marketing.MarketingPanelDisplayObserver
import com.bytedance.pippit.inputbox.widget.InputBoxViewModel
import com.bytedance.pippit.inputbox.widget.openMarketingCreativePanel

fun bindHomeMarketingAutoOpen(
    fragment: Fragment,
    config: HomeInputBoxConfig,
    model: InputBoxViewModel,
    bridge: MarketingInputBridge
) {
    // Any other policy returns here, so no observers are added and nothing is launched.
    if (config.marketingOpenPolicy != HomeMarketingOpenPolicy.ACCOUNT_FIRST_TWO) return

    val autoOpen = HomeMarketingAutoOpen(
        scope = config.marketingScope,
        store = HomeMarketingRuntime.getCountStore(fragment.requireContext()),
        currentScopeProvider = HomeMarketingRuntime::getCurrentScope
    )
    val owner = fragment.viewLifecycleOwner
    owner.lifecycle.addObserver(
        androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                // View destruction reaches autoOpen the same way a panel dismissal does.
                autoOpen.onDismiss()
            }
        }
    )
    val displayObserver = object : MarketingPanelDisplayObserver {
        override fun onPanelShow() {
            autoOpen.onScopeResumed()
        }

        override fun onPanelDismiss() {
            autoOpen.onDismiss()
        }
    }

    // launchWhenCreated suspends the block while the view lifecycle is below CREATED, and
    // lifecycleScope cancels it when that lifecycle is destroyed.
    owner.lifecycleScope.launchWhenCreated {
        // The marketing panel must be registered before it can be opened.
        model.panelContainer.registry.awaitRegistration("panel_marketing_creative")
        val draft = bridge.draft
        // If any one of template, hook or visual style is set, the draft counts as external data;
        // a null draft gives false.
        val hasExternalDraftData =
            draft?.template != null || draft?.hook != null || draft?.visualStyle != null
        autoOpen.tryAutoOpen(
            hasExternalDraftData = hasExternalDraftData,
            isHostResumed = { owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) },
            openPanel = {
                if (!model.panelContainer.isShowing()) {
                    openMarketingCreativePanel(
                        model.panelContainer,
                        config = model.config,
                        displayObserver = displayObserver
                    )
                    model.panelContainer.isShowing()
                } else {
                    false
                }
            }
        )
    }
}
