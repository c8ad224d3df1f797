/*
 * Event that carries pre-render parameters from one strategy to the ones receiving it.
 */
package com.ss.android.ugc.aweme.simkit.impl.rules.eventbus;

import com.ss.android.ugc.aweme.simkit.impl.rules.PreRenderParams;

public class TriggerPreRenderEvent implements IStrategyEvent {
    /**
     * Settable after construction, so one event can be reused.
     */
    private PreRenderParams params;

    public PreRenderParams getParams() {
        return params;
    }

    public void setParams(PreRenderParams params) {
        this.params = params;
    }

    public TriggerPreRenderEvent(PreRenderParams params) {
        this.params = params;
    }
}
