// Stand-in for the effect manager SDK's effect list callback (com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListListener),
// which no registry serves.
package com.ss.android.ugc.effectmanager.effect.listener;

import com.ss.android.ugc.effectmanager.common.task.ExceptionResult;
import com.ss.android.ugc.effectmanager.effect.model.Effect;
import java.util.List;

public interface IFetchEffectListListener {
    void onSuccess(List<Effect> response);

    void onFail(ExceptionResult exceptionResult);
}
