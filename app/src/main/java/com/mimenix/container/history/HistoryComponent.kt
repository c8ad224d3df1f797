/*
 * Routes undo and redo to the last local handler in localHandlers when there is one, otherwise to
 * an injected call or the session, and mirrors undo and redo availability into two LiveData flags.
 * onProjectPrepared subscribes on the main thread to two session streams. Draft callbacks for UNDO
 * or REDO actions resolve a tip and show it as a toast. State events update the flags from the
 * current handler, or from the session's own flags when no handler is present.
 */
package com.mimenix.container.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mimenix.container.EditBizComponent
import com.mimenix.container.EditContainer
import com.mimenix.container.session.core.ISession
import com.mimenix.core.ext.isNotNullOrEmpty
import com.mimenix.log.BLog
import com.mimenix.middlebridge.expand.getFirstChangedNodeId
import com.mimenix.middlebridge.swig.ActionType
import com.mimenix.middlebridge.swig.ChangedNode
import com.mimenix.util.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Vector
import kotlin.reflect.KClass

/**
 * Either lambda, when set, replaces the matching session undo or redo call in executeUndo or
 * executeRedo.
 */
class HistoryComponent(
    private var executeUndoCall: (() -> Unit)? = null,
    private var executeRedoCall: (() -> Unit)? = null
) :
    EditBizComponent(), IHistory {
    companion object

    val undoState = MutableLiveData<Boolean>(false)
    val redoState = MutableLiveData<Boolean>(false)

    /**
     * When false, draft callbacks return early, so no undo or redo tip is shown.
     */
    private var undoable = true

    /**
     * The last element is the active handler, and it is consulted first by undo, redo, tip lookup
     * and state updates.
     */
    private val localHandlers = Vector<LocalHistoryHandler>()

    fun isUndoable() = undoable

    override fun getUndoLiveData(): LiveData<Boolean> {
        return undoState
    }

    override fun getRedoLiveData(): LiveData<Boolean> {
        return redoState
    }

    /**
     * Returns null when the list is empty.
     */
    fun getCurrentHandler(): LocalHistoryHandler? {
        return localHandlers?.lastOrNull()
    }

    fun executeUndo() {
        // invoke() yields a non-null Unit, so session2 is used only when executeUndoCall is null.
        executeUndoCall?.invoke() ?: session2?.undo()
    }

    fun executeRedo() {
        executeRedoCall?.invoke() ?: session2?.redo()
    }

    override fun getComponentClasses(): List<KClass<*>> {
        return listOf(IHistory::class)
    }

    override fun undo() {
        BLog.debug(
            "HistoryComponent",
            "undo, localHistoryHandler=${getCurrentHandler()?.javaClass?.name}"
        )
        // A handler's undo() also yields Unit, so executeUndo runs only when there is no current
        // handler.
        getCurrentHandler()?.undo() ?: executeUndo()
    }

    override fun redo() {
        BLog.debug(
            "HistoryComponent",
            "redo, localHistoryHandler=${getCurrentHandler()?.javaClass?.name}"
        )
        getCurrentHandler()?.redo() ?: executeRedo()
    }

    /**
     * A missing key or a null value returns null, which makes the caller try the other tip
     * sources.
     */
    fun getActionTip(
        isUndo: Boolean,
        map: Map<String, String?>
    ): String? {
        return if (isUndo) {
            map["UNDO_KEY"]
        } else {
            map["REDO_KEY"]
        }
    }

    override fun onProjectPrepared(container: EditContainer, session: ISession) {
        // Both flags are reset first; if session.observable is null, no subscription is made and
        // the flags stay false.
        setUndoRedoState(false, false)

        session.observable?.let {
            it.draftCallbackSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (!isUndoable()) return@subscribe
                    BLog.debug(
                        "HistoryComponent",
                        "actionObservable, action=${it.actionName} localHistoryHandler=${getCurrentHandler()?.javaClass?.name}"
                    )
                    // Other action types are logged and produce no toast.
                    if (it.actionType == ActionType.UNDO || it.actionType == ActionType.REDO) {
                        val isUndo = it.actionType == ActionType.UNDO
                        var definedTip =
                            getActionTip(
                                isUndo,
                                it.extraParam
                            )
                        BLog.debug(
                            "HistoryComponent",
                            "actionObservable, action=${it.actionName} isUndo=$isUndo definedTip=$definedTip" +
                                " localHistoryHandler=${getCurrentHandler()?.javaClass?.name}"
                        )
                        // The first updated node id, if any, locates the segment passed to the tip
                        // providers; with no id, the segment is null.
                        val firstId = it.changedNode.getFirstChangedNodeId(ChangedNode.Type.update)
                        val segment = firstId?.let { session.findSegment(it) }
                        // This default string resource id goes to the providers, which may format
                        // it or ignore it.
                        val tip = if (isUndo) R.string.context_menu_undo else R.string.context_menu_redo
                        // Tip sources in order: extra params, the current local handler, then every IAbilityForHistory component
                        if (definedTip.isNullOrEmpty()) {
                            definedTip = getCurrentHandler()?.getActionTips(
                                it.actionName,
                                tip,
                                segment,
                                isUndo,
                                it.changedNode,
                                it.extraParam::get
                            )
                            BLog.debug("HistoryComponent", "actionObservable, localHistoryHandler?.getActionTips=$definedTip")
                        }

                        if (definedTip.isNullOrEmpty()) {
                            // Without a container, an error is logged and the list is empty, so
                            // the extra-param and handler results are the only tip sources.
                            val abilities = this@HistoryComponent.container?.let { editContainer ->
                                editContainer.getComponents().filterIsInstance<IAbilityForHistory>()
                            } ?: run {
                                BLog.e(
                                    EditBizComponent.TAG,
                                    "findSupportComponent KClass<${IAbilityForHistory::class}> is null"
                                )
                                emptyList()
                            }
                            // forEach cannot break, so return@forEach skips the remaining
                            // abilities once a tip is found; the first non-empty tip in component
                            // order wins.
                            abilities.forEach { ability ->
                                if (definedTip.isNotNullOrEmpty()) return@forEach
                                definedTip = ability.getActionTips(
                                    it.actionName,
                                    tip,
                                    segment,
                                    isUndo,
                                    it.changedNode,
                                    it.extraParam::get
                                )
                                if (definedTip.isNotNullOrEmpty()) {
                                    BLog.debug("HistoryComponent", "actionObservable, IAbilityForHistory?.getActionTips=$definedTip ability=${ability.javaClass.name}")
                                }
                            }
                        }

                        // The elvis only satisfies the non-null receiver type, because the branch
                        // already requires a non-empty tip.
                        if (definedTip.isNotNullOrEmpty()) {
                            (definedTip ?: "").showToast()
                        }
                    }
                }.addDisposable()

            it.undoRedoStateSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The handler's own availability overrides the session's hasUndo and hasRedo
                    // for as long as the handler is current.
                    getCurrentHandler()?.let { handler ->
                        setUndoRedoState(handler.canUndo(), handler.canRedo())
                    } ?: run {
                        setUndoRedoState(it.hasUndo, it.hasRedo)
                    }
                }.addDisposable()
        }
    }

    /**
     * Each flag is written only when it changes, so observers see no repeated equal values; both
     * start false, so a first call with (false, false) writes nothing.
     */
    fun setUndoRedoState(hasUndo: Boolean, hasRedo: Boolean) {
        if (hasUndo != undoState.value) {
            undoState.value = hasUndo
        }

        if (hasRedo != redoState.value) {
            redoState.value = hasRedo
        }
    }
}
