/*
 * Builds a native TemplateConsumer for the template at absolutePath inside workSpace and runs a
 * JSON-parse-only pass over it. It first attaches the crypto key store, a lower-version updater,
 * the migration config, and effect, video and audio fetchers that run in parallel, plus an
 * optional AV file path fetcher. Each Kotlin wrapper or functor is released right after it is
 * handed to the consumer. The consumer itself is deleted before the parse result is returned.
 */
package com.ralmedor.edit.draft.transfer

import com.ralmedor.edit.draft.transfer.fetcher.ResourceFetcherImpl
import com.ralmedor.edit.draft.transfer.fetcher.TemplateFetchInfo
import com.ralmedor.edit.draft.transfer.mapper.MigrationConfigInjectFactory
import com.ralmedor.edit.draft.transfer.upgrade.TemplateLowerVersionUpdater
import com.mimenix.log.BLog
import com.mimenix.middlebridge.swig.DraftCrossResourceFetcher
import com.mimenix.middlebridge.swig.DraftCrossResultLong
import com.mimenix.middlebridge.swig.DraftCrossResultString
import com.mimenix.middlebridge.swig.DraftCrossStage
import com.mimenix.middlebridge.swig.IAVFilePathFetcher
import com.mimenix.middlebridge.swig.TemplateConsumeProgressCallback
import com.mimenix.middlebridge.swig.TemplateConsumer
import com.mimenix.middlebridge.swig.TemplateResourcesCallback
import com.mimenix.middlebridge.swig.TemplateStageCallback
import com.mimenix.ve.api.CryptoKeyStoreHelper

object DraftJsonImpl {

    fun createTemplateConsumerDraft(
        absolutePath: String,
        workSpace: String,
        filePathFetcher: IAVFilePathFetcher?,
        onProgress: ((Float) -> Unit)? = null,
        extra: TemplateFetchInfo? = null,
        onTemplateConsumerCreated: ((TemplateConsumer, Pair<Int, String>) -> Unit)? = null
    ): DraftCrossResultLong {
        val templateConsumer = TemplateConsumer.createSharedPtr(absolutePath, workSpace, "", false)
        // These are written by the resources callback. onTemplateConsumerCreated runs before
        // parsing starts, so it sees these initial values unless that callback has already fired.
        var errorCode = 0
        var errorMsg = ""
        templateConsumer.setCryptoKeyStore(CryptoKeyStoreHelper.getCryptoKeyStore())
        // The updater wrapper is deleted as soon as it is registered. The same
        // register-then-delete order is repeated below for callbacks, functors and fetchers.
        TemplateLowerVersionUpdater().apply { templateConsumer.setLowerVersionUpdater(this) }.delete()
        templateConsumer.setMigrationConfigInject(MigrationConfigInjectFactory.createMigrationConfigInject())

        // records the result of the asynchronous resource download
        val resourcesCallback = object : TemplateResourcesCallback() {
            override fun onResourcesReturn(result: DraftCrossResultString) {
                errorCode = result.err_code
                errorMsg = result.err_msg
                BLog.i("DraftConsumerImpl", "prepareJson onResourcesReturn result.state:" + result.state)
            }
        }
        // The functor is created before its callback wrapper is deleted, then registered, then
        // destroyed.
        resourcesCallback.createFunctor().let { functor ->
            resourcesCallback.delete()
            templateConsumer.setResourcesDownloadAsyncCallback(functor)
            TemplateResourcesCallback.destroyFunctor(functor)
        }

        // When no fetch info is passed, a default TemplateFetchInfo is used. Every effect-fetch
        // progress value is forwarded to onProgress.
        val templateEffectResourceFetcher =
            ResourceFetcherImpl.createEffectResourceFetcher(extra ?: TemplateFetchInfo()) {
                onProgress?.invoke(it)
                BLog.i("DraftConsumerImpl", "prepareJson() called TemplateEffectResourceFetcher it:$it")
            }

        val templateVideoResourceFetcher = ResourceFetcherImpl.createVideoResourceFetcher()

        val templateMusicResourceFetcher =
            ResourceFetcherImpl.createAudioResourceFetcher(true)

        // The fetcher is registered on the consumer inside apply, once all three fetchers have
        // been set with parallel fetching on.
        val resourceFetcher = DraftCrossResourceFetcher().apply {
            setFetchAllResourcesParallel(true)
            setEffectResourceFetcher(templateEffectResourceFetcher)
            setVideoResourceFetcher(templateVideoResourceFetcher)
            setAudioResourceFetcher(templateMusicResourceFetcher)
            templateConsumer.setResourceFetcher(this)
        }

        // The caller's fetcher is deleted here after being attached, so the caller must not use it
        // afterwards.
        if (filePathFetcher != null) {
            templateConsumer.setAVFilePathFetcher(filePathFetcher)
            filePathFetcher.delete()
        }

        resourceFetcher.delete()
        templateVideoResourceFetcher.delete()
        templateMusicResourceFetcher.delete()

        // The consumer is deleted at the end of this method, so this callback must not keep it for
        // later use.
        onTemplateConsumerCreated?.invoke(templateConsumer, Pair(errorCode, errorMsg))

        // A base progress callback with no overrides is used, so progress events from parsing are
        // not handled here.
        val progressCallback = TemplateConsumeProgressCallback()
        val progressFunctor = progressCallback.createFunctor()
        progressCallback.delete()

        val stageCallback = object : TemplateStageCallback() {
            override fun onStageChanged(stage: DraftCrossStage?) {
                BLog.e("DraftConsumerImpl", stage?.name ?: "")
            }
        }
        val stageFunctor = stageCallback.createFunctor()
        stageCallback.delete()

        // Both functors are destroyed only after parsing returns, and the consumer is deleted
        // after them.
        val consumeResult = templateConsumer.startJsonParseOnly(progressFunctor, stageFunctor)
        TemplateConsumeProgressCallback.destroyFunctor(progressFunctor)
        TemplateStageCallback.destroyFunctor(stageFunctor)
        templateConsumer.delete()
        BLog.i(
            "DraftConsumerImpl",
            "prepareJson: ${consumeResult.state}，${consumeResult.err_code}，${consumeResult.err_msg}"
        )
        return consumeResult
    }
}
