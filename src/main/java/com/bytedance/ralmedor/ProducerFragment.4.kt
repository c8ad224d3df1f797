package com.bytedance.ralmedor

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bytedance.android.standard.tools.json.parseJsonOrNull
import com.bytedance.ralmedor.delegate.RemixEditDelegate
import com.bytedance.ralmedor.viewmodel.ProducerData
import com.bytedance.dreamina.settings.story.DecodeConfig
import com.bytedance.dreamina.settings.story.PlayerOptionHardDecodeConfig
import com.bytedance.dreamina.storyimpl.strategy.IVideoPlayerABStrategy
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.tordetix.settings.LynxSchemaConfig
import com.tordetix.settings.PipPitLynxSchemaConfigSettings
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.merge
import com.mimenix.libmedia.player.strategy.PlayerOptions
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import kotlinx.coroutines.launch
import org.json.JSONObject

class ProducerFragment: DelegateFragment(), MviView {

    companion object

    lateinit var sourceId:String

    lateinit var producerId:String

    lateinit var producerImageReporter:ProducerImageReporter

    private  lateinit var dataSourceLazy: Lazy<*>

    lateinit var videoPlayerStrategy: IVideoPlayerABStrategy

    private lateinit var accountServiceLazy: Lazy<*>

    lateinit var errorView: View

    lateinit var backBtn: View

    private lateinit var loadingView: View

    private lateinit var contentView2: View

    lateinit var contentView3: View

    lateinit var titleView: TextView

    private lateinit var downloadText: TextView

    lateinit var remixEditDelegate: RemixEditDelegate

    override fun onStart() {
        super.onStart()
        BLog.d("ProducerFragment", "onStart, producerPosition = ${getProducerPosition()}")
    }

    override fun onStop() {
        super.onStop()
        BLog.d("ProducerFragment", "onStop, producerPosition = ${getProducerPosition()}")
    }

    fun getLynxSchemaUrl(): String {
        return (obtainConfig(PipPitLynxSchemaConfigSettings::class) as LynxSchemaConfig).getUserCenter().getPageConfig().getSchema()
    }

    private fun initDownloadStateObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }
    }

    /**
     * A parse failure of videoExtra gives an empty object instead of throwing.
     */
    fun getReportJson(): JSONObject {
        val vm = getViewModel()
        (vm.producerDataState.value as ProducerData?)?.videoList?.getOrNull(getProducerPosition())?.let { videoInfo ->
            val jsonParams = videoInfo.videoExtra.parseJsonOrNull()?.optJSONObject("report")
                ?: buildJsonObject { }
            // Anything in reportParams is merged into the "report" object from videoExtra. It is
            // still applied when videoExtra is not JSON or has no "report" key, because that case
            // falls back to an empty object.
            videoInfo.reportParams?.let { jsonParams.merge(it) }
            return jsonParams
        }
        // With no producer data or an out-of-range position, the result is an empty object, never
        // null.
        return buildJsonObject { }
    }

    fun createPlayerOptions() = PlayerOptions(
        enable_hard_decode = !(obtainConfig(PlayerOptionHardDecodeConfig::class) as DecodeConfig).isH264Block
            && !(obtainConfig(PlayerOptionHardDecodeConfig::class) as DecodeConfig).isH265Block,
        store = "history_video"
    )

    fun isAgentThread(): Boolean {
        val vm = getViewModel()
        val producer = vm.getProducer(getProducerPosition())
        val paramsMap = getReportInfo()
        // A null producer merges an empty map, so the result depends only on the report info.
        paramsMap.merge(producer?.reportParams ?: emptyMap())
        val pageFrom1 = paramsMap.optString("page_from")
        // optString returns "" for a missing key, so "pageFrom" is read only when "page_from" is
        // absent or blank.
        val pageFrom = pageFrom1.ifBlank { paramsMap.optString("pageFrom") }
        return pageFrom == "agent_thread"
    }

    private fun getReportInfo(): JSONObject {
        val vm = getViewModel()
        (vm.producerDataState.value as ProducerData?)?.videoList
            ?.getOrNull(getProducerPosition())?.let { videoInfo ->
                val reportJson = runCatching {JSONObject(videoInfo.videoExtra).optJSONObject("report")}
                    .getOrNull()?:buildJsonObject { }
                // JSONObject.put replaces existing keys, so extra params win over same-named keys
                // from videoExtra's "report".
                for (entry in getExtraParams()) {
                    reportJson.put(entry.key, entry.value)
                }
                return reportJson
            }
        return buildJsonObject { }
    }

}
