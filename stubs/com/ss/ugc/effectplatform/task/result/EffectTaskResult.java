// Stand-in for the effect platform SDK's fetch result (com.ss.ugc.effectplatform.task.result), which no
// registry serves: the fetched effect, or the exception that stopped the fetch.
package com.ss.ugc.effectplatform.task.result;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

public class EffectTaskResult {
    private final Effect effect;
    private final Exception exception;

    public EffectTaskResult(Effect effect, Exception exception) {
        this.effect = effect;
        this.exception = exception;
    }

    public Effect getEffect() {
        return effect;
    }

    public Exception getException() {
        return exception;
    }
}
