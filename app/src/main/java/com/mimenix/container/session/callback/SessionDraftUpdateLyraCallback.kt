/*
 * Turns native edit results into DraftCallbackResult events. handleEditResult skips null results
 * and chroma-filter refreshes, reloads the draft from the session and stores it in the shared
 * session setting. It then reports whether material use succeeded. Finally it emits the decoded
 * result, first to the subject and then to the optional consumer.
 */
package com.mimenix.container.session.callback

import androidx.core.util.Consumer
import com.bytedance.android.broker.Broker
import com.mimenix.container.session.config.ISessionSetting
import com.mimenix.container.session.ext.DraftCallbackResult
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.DraftClient
import com.mimenix.middlebridge.data.NodeChangeInfo
import com.mimenix.middlebridge.lyrasession.LyraSession
import com.mimenix.middlebridge.swig.EditResult
import com.mimenix.middlebridge.swig.RefreshAllVideoChromaFilterModuleJNI
import com.mimenix.util.EffectItemTickData
import io.reactivex.subjects.Subject

class SessionDraftUpdateLyraCallback(
    private val resultSubject: Subject<DraftCallbackResult>,
    private val isInPreviewMode: Boolean,
    private val lyraSession: LyraSession?,
) {

    /**
     * Only one consumer is kept, so a later setConsumer call replaces the earlier one.
     */
    private var consumer: Consumer<DraftCallbackResult>? = null

    fun setConsumer(consumer: Consumer<DraftCallbackResult>) {
        this.consumer = consumer
    }

    fun handleEditResult(result: EditResult?) {
        if (result == null) {
            return
        }
        val actionName = result.actionName
        BLog.d("SessionDraftUpdateCallback", actionName)
        // Chroma-filter refresh actions stop here, so they neither update the stored draft nor
        // emit anything.
        if (RefreshAllVideoChromaFilterModuleJNI.kRefreshAllVideoChromaFilter_get() == actionName) {
            return
        }
        // If the session yields no draft, the result is dropped without any event.
        val draft = DraftClient.getDraft(lyraSession) ?: return
        (Broker.b.a().a(ISessionSetting::class.java).e() as ISessionSetting).setDraft(draft)
        val error = result.error
        // A missing error counts as code 0, which is reported below as a successful material use.
        val errorCode = error?.code ?: 0L
        val errorMsg = error?.msg.orEmpty()
        EffectItemTickData.reportMaterialUse(errorCode == 0L)
        val actionType = result.actionType
        val changedNode = result.changedNodes.map {
            NodeChangeInfo(
                it._id,
                it._type
            )
        }
        val extraParams = result.extraParams.toMap()
        val decodeResult = DraftCallbackResult(
            actionName,
            actionType,
            draft,
            changedNode,
            errorCode,
            errorMsg,
            extraParams,
            isInPreviewMode,
            result.historyNodeId
        )
        // Subject subscribers see the result before the consumer does.
        resultSubject.onNext(decodeResult)
        consumer?.accept(decodeResult)
    }
}
