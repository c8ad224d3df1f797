// Stand-in for the effect manager SDK's effect download callback (com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListener),
// which no registry serves.
package com.ss.android.ugc.effectmanager.effect.listener;

import com.ss.android.ugc.effectmanager.common.task.IEffectPlatformBaseListener;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

public interface IFetchEffectListener extends IEffectPlatformBaseListener<Effect> {
    void onStart(Effect effect);
}
