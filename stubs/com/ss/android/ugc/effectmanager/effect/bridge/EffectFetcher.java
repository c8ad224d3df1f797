// Stand-in for the effect manager SDK's effect fetcher hook (com.ss.android.ugc.effectmanager.effect.bridge),
// which no registry serves.
package com.ss.android.ugc.effectmanager.effect.bridge;

import com.ss.android.ugc.effectmanager.common.task.SyncTask;
import com.ss.android.ugc.effectmanager.effect.task.result.EffectTaskResult;

public interface EffectFetcher {
    SyncTask<EffectTaskResult> fetchEffect(EffectFetcherArguments arguments);
}
