/*
 * Renders a speech-recognition wave for one phase as a composable taking a Composer and change
 * flags, sized to full width and 40 dp high and fed the current value of the view model's progress
 * flow. The constructor, invoke and readStateFloat each first check the shared
 * changeQuickRedirect; when it is set, PatchProxy.a is called, and in invoke and readStateFloat a
 * result with a set to true replaces the normal work.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.speech.SpeechAsrPhase

import kotlin.jvm.internal.Lambda

/**
 * Lambda arity 2 matches Function2, so an instance fits where a two-argument composable function
 * is expected.
 */
class SpeechAsrWaveContent(
    private val model: InputBoxViewModel,
    private val phase: SpeechAsrPhase
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * The proxy result is ignored here, so construction always proceeds.
     */
    init {
        val patchProxy = changeQuickRedirect
        if (patchProxy != null) {
            PatchProxy.a(model, phase, this, patchProxy, false, 84845)
        }
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmStatic
        private fun readStateFloat(state: State<Float>): Float {
            val patchProxy = changeQuickRedirect
            if (patchProxy != null) {
                val proxyResult: PatchProxyResult =
                    PatchProxy.a(
                        state,
                        null,
                        patchProxy,
                        true,
                        84846
                    )
                if (proxyResult.a) {
                    // The proxy's j value replaces the state's value.
                    return proxyResult.j
                }
            }
            return state.value
        }

    }

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        val patchProxy = changeQuickRedirect
        if (patchProxy != null) {
            PatchProxy.a(
                composer,
                changed,
                this,
                patchProxy,
                false,
                84847
            ).run {
                if (this.a) {
                    // When handled, this call draws nothing.
                    return
                }
            }
        }

        // Collecting during composition makes each new progress value trigger recomposition and a
        // fresh read below.
        val progress = model.progressFlow.collectAsState()

        speechAsrWaveView(
            phase = phase,
            progress = readStateFloat(progress),
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
        )
    }
}
