/*
 * Builds the core video, audio and effect resource fetchers and returns them as bridge fetcher
 * types. Each factory passes its optional template fetch info through, and maps its own flags or
 * callbacks onto the core constructor's parameters.
 */
package com.ralmedor.edit.draft.transfer.fetcher

import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.middlebridge.swig.DraftCrossAudioResourceFetcher
import com.mimenix.middlebridge.swig.DraftCrossVideoResourceFetcher
import com.mimenix.middlebridge.swig.EffectResourceFetcher
import com.mimenix.middlebridge.swig.LVVEMetaType

object ResourceFetcherImpl {
    fun createVideoResourceFetcher(
        templateFetchInfo: TemplateFetchInfo? = null,
        contentNeedGet: Boolean = true
    ): DraftCrossVideoResourceFetcher {
        // contentNeedGet defaults to true here, while the audio factory defaults it to false.
        return CoreVideoResourceFetcher(templateFetchInfo, contentNeedGet)
    }

    fun createAudioResourceFetcher(
        contentNeedGet: Boolean = false,
        reportFailEvent: Boolean = false,
        templateFetchInfo: TemplateFetchInfo? = null
    ): DraftCrossAudioResourceFetcher {
        // The audio fetcher has no fail-event switch; content not needed means audio already on
        // disk is not fetched again.
        return CoreAudioResourceFetcher(
            skipAudioFetchIfFileExist = !contentNeedGet,
            useCache = false,
            templateFetchInfo = templateFetchInfo
        )
    }

    fun createEffectResourceFetcher(
        templateFetchInfo: TemplateFetchInfo? = null,
        effectAfterGet: ((effect: Effect, metaType: LVVEMetaType) -> Unit)? = null,
        effectFetchProgress: ((progress: Float) -> Unit)? = null
    ): EffectResourceFetcher {
        // effectAfterGet is passed as recordVipEffectInfo and effectFetchProgress as
        // onProgressing, and both default to null.
        return CoreEffectResourceFetcher(
            templateFetchInfo,
            recordVipEffectInfo = effectAfterGet,
            onProgressing = effectFetchProgress
        )
    }
}
