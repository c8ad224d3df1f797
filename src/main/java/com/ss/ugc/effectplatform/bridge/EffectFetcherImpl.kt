/*
 * Turns fetch arguments into a task: each call builds a DownloadManager from the config's network
 * client, an unzipper built from the arguments and config, and a disk writer for the effect, then
 * returns an EffectFetcherTask holding the arguments, that manager and the config.
 */
package com.ss.ugc.effectplatform.bridge

import com.ss.ugc.effectplatform.EffectConfig
import com.ss.ugc.effectplatform.download.DownloadManager
import com.ss.ugc.effectplatform.download.DownloadType
import com.ss.ugc.effectplatform.download.EffectUnZipper
import com.ss.ugc.effectplatform.download.EffectWriteDisk
import com.ss.ugc.effectplatform.task.EffectFetcherTask
import com.ss.ugc.effectplatform.task.SyncTask
import com.ss.ugc.effectplatform.task.result.EffectTaskResult

class EffectFetcherImpl(private val effectConfig: EffectConfig) : EffectFetcher {

    override fun fetch(arguments: EffectFetcherArguments): SyncTask<EffectTaskResult> {
        // networkClient.get() must return non-null or the !! throws; a fresh manager is built per
        // call, so tasks never share one.
        val downloadManager = DownloadManager.Builder()
            .withNetworkClient(effectConfig.networkClient.get()!!)
            .withUnzipper(EffectUnZipper(arguments, effectConfig)).withWriteDisk(EffectWriteDisk(arguments.effect))
            .withDownloadType(DownloadType.EFFECT).build()
        return EffectFetcherTask(arguments, downloadManager,effectConfig )
    }
}
