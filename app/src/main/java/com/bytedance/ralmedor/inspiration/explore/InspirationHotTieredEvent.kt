/*
 * MVI UI events for this screen; the only one reports a failed refresh.
 */
package com.bytedance.ralmedor.inspiration.explore

import com.mimenix.ui.mvi.MviUiEvent

public sealed class InspirationHotTieredEvent : MviUiEvent {

    public object RefreshFailed : InspirationHotTieredEvent()
}
