// Stand-in for the effect platform SDK's effect fetcher hook (com.ss.ugc.effectplatform.bridge), which no
// registry serves.
package com.ss.ugc.effectplatform.bridge;

import com.ss.ugc.effectplatform.task.SyncTask;
import com.ss.ugc.effectplatform.task.result.EffectTaskResult;

public interface EffectFetcher {
    SyncTask<EffectTaskResult> fetchEffect(EffectFetcherArguments arguments);
}
