/*
 * Immutable value object for one pre-render request: the play request to pre-render, whether it
 * sits below the current item, and the trigger type code that PreRenderHook posts inside a
 * TriggerPreRenderEvent.
 */
package com.ss.android.ugc.aweme.simkit.impl.rules;

import com.ss.android.ugc.aweme.simkit.api.IPlayRequest;

public class PreRenderParams {
    private final IPlayRequest playRequest;
    private final boolean isBelowCurrent;
    private final int type;

    public IPlayRequest getPlayRequest() {
        return playRequest;
    }

    public int getType() {
        return type;
    }

    public boolean isBelowCurrent() {
        return isBelowCurrent;
    }

    public PreRenderParams(IPlayRequest playRequest, boolean isBelowCurrent, int type) {
        this.playRequest = playRequest;
        this.isBelowCurrent = isBelowCurrent;
        this.type = type;
    }
}
