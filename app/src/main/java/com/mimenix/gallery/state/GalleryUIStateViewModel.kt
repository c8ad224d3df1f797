/*
 * Provides an activity-scoped holder that publishes GalleryUIState through LiveData and, as a
 * Flow, to its observers. initState builds the first state. updateItemSize later measures the grid
 * into the state's Local page and persists the item size, and bindLocalTrace starts load-time
 * tracing. Alias methods such as setup, startLoad, updateGridInfo, updateLayout, forContext and
 * viewModelOf call straight through to these. Every state change goes through updateState, which
 * logs and then sets the LiveData. setMediaGrantResult must run before bindLocalTrace for the
 * grant result to reach the trace.
 */
package com.mimenix.gallery.state

import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.asFlow
import com.lm.components.permission.PermissionUtil
import com.mimenix.core.ext.setValueOnMain
import com.mimenix.gallery.opt.common.GalleryReportCommon
import com.mimenix.gallery.opt.common.galleryRepo
import com.mimenix.gallery.opt.trace.LocalTrace
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.utils.GalleryLog
import com.mimenix.ui.util.toFragmentActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class GalleryUIStateViewModel : ViewModel() {

    @JvmField
    val uiState = MutableLiveData<GalleryUIState?>()

    /** The states set on uiState, as a flow; a cleared (null) state is skipped. */
    val uiStateFlow: Flow<GalleryUIState>
        get() = uiState.asFlow().filterNotNull()

    /**
     * Null until setMediaGrantResult is called, and read only when tracing is bound.
     */
    private var mediaGrantResult: PermissionUtil.MediaGrantResult? = null

    fun getUiState(): LiveData<GalleryUIState?> {
        return uiState
    }

    fun getCurrentState(): GalleryUIState? {
        return uiState.value
    }

    /**
     * The default getter name would be getCurrentState, which would clash on the JVM with the
     * function of that name, so the getter is renamed.
     */
    val currentState: GalleryUIState?
        @JvmName("currentStateValue") get() = getCurrentState()

    fun currentState(): GalleryUIState? = getCurrentState()

    /**
     * Posts null, which LiveData observers receive but uiStateFlow skips.
     */
    fun clearState() {
        updateState(null)
    }

    fun setMediaGrantResult(mediaGrantResult: PermissionUtil.MediaGrantResult?) {
        this.mediaGrantResult = mediaGrantResult
    }

    fun updateState(state: GalleryUIState?) {
        GalleryLog.logInfo("GalleryStateViewModel", "update new state: $state")
        uiState.setValueOnMain(state)
    }

    /**
     * 初始化状态, 默认为 本地资源模块 状态
     */
    fun initState(context: Context, params: GalleryParams) {
        // The same Local instance is both the current page and a registered page, so layout values
        // later written into the registered page are also seen through currentPage.
        val localPage = GalleryPage.Local()
        updateState(
            GalleryUIState(
                WeakReference(context),
                WeakReference(params),
                currentPage = localPage,
                registeredPages = setOf(
                    localPage,
                    GalleryPage.Unknown
                )
            )
        )
    }

    /**
     * 绑定时长统计
     */
    fun bindLocalTrace(
        context: Context,
        owner: LifecycleOwner,
        rootView: View,
        params: GalleryParams
    ) {
        // Receives this view model and whatever grant result was set so far, possibly null.
        LocalTrace.getOrCreate(params).init(context, owner, rootView, this, mediaGrantResult)
        // Stamped with uptime, a clock that excludes deep sleep, after the trace has been
        // initialised.
        GalleryReportCommon.lastReportTime = SystemClock.uptimeMillis()
    }

    fun setup(context: Context, params: GalleryParams) = initState(context, params)

    /** Loading starts once media access is settled; its duration is traced from here. */
    fun startLoad(context: Context, owner: LifecycleOwner, rootView: View, params: GalleryParams) =
        bindLocalTrace(context, owner, rootView, params)

    fun updateItemSize(screenWidth: Int, columns: Int, intervalPadding: Int, padding: Int) {
        // Guards the division below, so zero or negative columns leave both the state and the
        // stored size untouched.
        if (columns <= 0) return
        val curItemViewSize = getCurrentState()?.getRegisteredPages()
            ?.filterIsInstance<GalleryPage.Local>()
            ?.lastOrNull()
            ?.itemViewSize
        // Takes the width left after the gaps between columns and the padding on both sides, and
        // splits it evenly with integer division. For example, a width of 1080 with 4 columns, a
        // gap of 9 and padding of 12 gives (1080 - 27 - 24) / 4 = 257.
        val itemViewSize = (screenWidth - (columns - 1) * intervalPadding - padding * 2) / columns
        GalleryLog.logInfo("GalleryStateViewModel", "viewSize cur: $curItemViewSize, new: $itemViewSize")
        // Mutates the last Local in the registered set in place, then posts the same state object
        // again so observers are told of the change.
        getCurrentState()?.getRegisteredPages()?.filterIsInstance<GalleryPage.Local>()?.lastOrNull()?.let {
            it.itemViewSize = itemViewSize
            it.intervalPadding = intervalPadding
            it.columns = columns
            updateState(getCurrentState())
        }
        // Stores the size under the state's params key even when no Local page was found. With no
        // state at all, the template yields the key null_item_size.
        if (itemViewSize > 0) {
            // 保存
            galleryRepo.storeInt("${getCurrentState()?.getParamsKey()}_item_size", itemViewSize)
        }
    }

    fun updateGridInfo(screenWidth: Int, columns: Int, intervalPadding: Int, padding: Int) =
        updateItemSize(screenWidth, columns, intervalPadding, padding)

    fun updateLayout(screenWidth: Int, columns: Int, intervalPadding: Int, padding: Int) =
        updateItemSize(screenWidth, columns, intervalPadding, padding)

    companion object {
        fun forContext(context: Context?): GalleryUIStateViewModel? = get(context)

        fun viewModelOf(context: Context?): GalleryUIStateViewModel? = get(context)

        fun viewModelOf(lazy: Lazy<GalleryUIStateViewModel>): GalleryUIStateViewModel {
            return lazy.value
        }

        // Builds a ViewModelLazy on the activity's store and default factory, so every context
        // that resolves to the same FragmentActivity gets the same instance. Returns null for a
        // null context or for one that does not resolve to a FragmentActivity.
        fun get(context: Context?): GalleryUIStateViewModel? {
            if (context != null) {
                val activity = context.toFragmentActivity()
                if (activity != null) {
                    val lazy = ViewModelLazy(
                        GalleryUIStateViewModel::class,
                        {
                            activity.viewModelStore
                        },
                        {
                            activity.defaultViewModelProviderFactory
                        }
                    )
                    return viewModelOf(lazy)
                }
            }

            return null
        }
    }
}
