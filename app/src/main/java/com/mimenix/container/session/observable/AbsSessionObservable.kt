/*
 * Gathers a session's event channels in one abstract base that also extends
 * AbsSessionStateListener: RxJava subjects for draft callbacks, undo/redo state, performance, fps
 * and memory changes, plugin messages, player progress and status, key frames and strings, plus
 * thread-safe listener lists. BehaviorSubject fields hand each new subscriber the latest value,
 * while PublishSubject fields reach only those subscribed when an item is emitted. Most fields are
 * open so a subclass can supply its own instance.
 */
package com.mimenix.container.session.observable

import com.alvalix.ve.data.PerformanceInfo
import com.mimenix.container.session.callback.PlayerProgress
import com.mimenix.container.session.ext.DraftCallbackResult
import com.mimenix.container.session.observable.base.FpsChange
import com.mimenix.container.session.observable.base.KeyFrameProcess
import com.mimenix.container.session.observable.base.MemoryChange
import com.mimenix.container.session.observable.base.VEPluginMessage
import com.mimenix.container.session.state.AbsSessionStateListener
import com.mimenix.middlebridge.data.OpUndoRedoState
import com.mimenix.middlebridge.swig.PlayerStatus
import com.mimenix.ve.utils.RefreshCallback
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.CopyOnWriteArrayList

abstract class AbsSessionObservable : AbsSessionStateListener() {

    /**
     * Subjects stored by string key in a LinkedHashMap, which keeps insertion order but has no
     * synchronization of its own.
     */
    private val subjectsByKey: MutableMap<String, Subject<*>> = mutableMapOf()

    // ReverseVideoResponse events
    private val objectSubject = PublishSubject.create<Any>()

    // 回调消息
    open val draftCallbackSubject = BehaviorSubject.create<DraftCallbackResult>()

    // 回调消息
    open val draftCallbackResultSubject: BehaviorSubject<DraftCallbackResult> =
        BehaviorSubject.create()

    // undo redo
    open val undoRedoStateSubject = PublishSubject.create<OpUndoRedoState>()

    open val flagSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * CopyOnWriteArrayList lets callers add or remove listeners while another thread iterates,
     * since each change copies the backing array.
     */
    open val longListeners: MutableList<(Long) -> Unit> = CopyOnWriteArrayList()

    open val refreshCallbacks: MutableList<RefreshCallback> = CopyOnWriteArrayList()

    open val objectListeners: MutableList<(Any?) -> Unit> = CopyOnWriteArrayList()

    open val performanceInfoSubject = PublishSubject.create<PerformanceInfo>()

    open val fpsChangeSubject = PublishSubject.create<FpsChange>()

    open val memoryChangeSubject = PublishSubject.create<MemoryChange>()

    // pluginMessage 用于返回VE插件处理则片段进度
    open val pluginMessageSubject: BehaviorSubject<VEPluginMessage> = BehaviorSubject.create()

    /**
     * As a BehaviorSubject, a late subscriber at once receives the last reported progress.
     */
    open val playerProgressSubject: BehaviorSubject<PlayerProgress> = BehaviorSubject.create()

    open val playerStatusSubject = BehaviorSubject.create<PlayerStatus>()

    private val floatSubject = PublishSubject.create<Float>()

    // keyFrame
    open val keyFrameSubject = BehaviorSubject.create<KeyFrameProcess>()

    // keyFrame
    open val keyFrameEventSubject = PublishSubject.create<KeyFrameProcess>()

    // string
    open val stringSubject = BehaviorSubject.create<String>()

    // string
    open val stringValueSubject = BehaviorSubject.create<String>()

    private val unitSubject = BehaviorSubject.create<Unit>()

    // TemplatePreviewRatioReportInfo events
    private val objectStateSubject = BehaviorSubject.create<Any>()

    // The draft's cover file path, replayed to late subscribers.
    private val coverPathSubject = BehaviorSubject.create<String>()

    /**
     * Exposes the private subject itself, so callers can both subscribe and push new cover paths.
     */
    fun getCoverPathSubject(): BehaviorSubject<String> = coverPathSubject
}
