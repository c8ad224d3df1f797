/*
 * Item view that asks its view model to expose once a large enough share of its view is visible.
 */
package com.bytedance.dreamina.mvvm.item

import android.view.View
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.mimenix.core.context.getHostEnv
import com.mimenix.log.BLog

abstract class ExposeableItemView<VM : ExposableVM<*>>: CommonView<VM>() {
    /**
     * The default of 1.0 requires the view to be fully visible.
     */
    open val ratioToExpose: Float
        get() = 1.0f
    private val tag = javaClass.simpleName

    open fun getVisibleRatio(): Float {
        return itemView?.let { ViewUtils.getVisibleRatio(it) } ?: 0.0f
    }

    var viewModel: VM? = null

    private var itemView: View? = null

    fun tryDispatchItemExpose(reason: String) {
        // Posted to the view's message queue; with no view nothing runs. At the default threshold
        // a ratio of 0.8 does not expose, while 1.0 does.
        itemView?.post {
            val curRatio = getVisibleRatio()
            val expectedRatio = ratioToExpose
            if (getHostEnv().appContext.isDebug) {
                BLog.debug(
                    tag,
                    "tryDispatchItemExpose($reason): data=${viewModel?.getDataString()} curRatio=$curRatio, ratioToExpose=$expectedRatio"
                )
            }
            if (curRatio >= expectedRatio) {
                viewModel?.tryExpose(this@ExposeableItemView)
            }
        }
    }

    companion object
}
