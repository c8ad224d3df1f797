/*
 * Forest post-processor that turns a preloaded template into a TemplateBundle. It reports the
 * bytes first and queues JS code-cache generation when a source URL is given. A direct buffer is
 * used when present. Otherwise the input stream is read fully and closed by use. The size given to
 * ProcessedData is an estimate of one and a half times the byte count.
 */
package com.bytedance.ies.bullet.forest

import com.bytedance.forest.postprocessor.ForestPostProcessor
import com.bytedance.forest.postprocessor.ProcessableData
import com.bytedance.forest.postprocessor.ProcessedData
import com.bytedance.forest.utils.LogUtils
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.zenlafen.tasm.TemplateBundle
import com.zenlafen.tasm.TemplateBundleOption

class TemplateBundleProcessorWithJsCache(private val codeCacheSourceUrl: String? = null, allowOnMainThread: Boolean = true) :
    ForestPostProcessor<TemplateBundle>(allowOnMainThread) {

    override fun onProcess(data: ProcessableData): ProcessedData<TemplateBundle> {
        // Requests other than preloads always end in a thrown Throwable, so this processor only
        // yields results for preloads.
        if (!data.isPreload) {
            LogUtils.i("TemplateBundleProcessor", "Only preload request can be processed")
            throw Throwable("Only preload request can be processed")
        }

        val directBuffer = data.directBuffer
        if (directBuffer != null) {
            LogUtils.i("TemplateBundleProcessor", "TemplateBundleProcessorWithJsCache onProcess by DirectBuffer")
            // The size uses integer arithmetic on the capacity, e.g. a capacity of 1001 gives 3003
            // / 2 = 1501.
            val size = directBuffer.capacity() * 3 / 2
            val lynxViewBuilder = TemplateBundleOption.Builder()
            lynxViewBuilder.setUrl(data.url)
            val option = lynxViewBuilder.build()

            // Reporting comes before parsing, so the template is reported even if building the
            // bundle fails.
            sendTemplateBundle(data, directBuffer)
            val templateBundle = TemplateBundle.fromTemplate(directBuffer, option)

            if (!codeCacheSourceUrl.isNullOrEmpty()) {
                templateBundle.postJsCacheGenerationTask(codeCacheSourceUrl, false)
            }
            return ProcessedData(size, templateBundle)
        }

        val stream = data.inputStream

        // use closes the stream on both return and throw. The catch block only logs the error and
        // rethrows it.
        stream.use {
            try {
                LogUtils.i("TemplateBundleProcessor", "TemplateBundleProcessorWithJsCache onProcess")
                val bytes = it.readBytes()
                val size = bytes.size * 3 / 2

                sendTemplateBytes(data, bytes)
                val templateBundle = TemplateBundle.fromTemplate(bytes)
                if (!codeCacheSourceUrl.isNullOrEmpty()) {
                    templateBundle.postJsCacheGenerationTask(codeCacheSourceUrl, false)
                }
                HybridLogger.e(
                    "PredictManager",
                    "fromTemplate done  size: $size, error: ${templateBundle.errorMessage}"
                )
                return ProcessedData(size, templateBundle)
            } catch (e: Throwable) {
                LogUtils.i("TemplateBundleProcessor", "error occurs when read data, e:${e.message}")
                throw e
            }
        }
    }
}
