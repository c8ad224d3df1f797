/*
 * Runs view-level aspect verification and strategy calculation by routing each call through a
 * container delegate, with the view context supplied by subclasses. attachView stores the first
 * non-null view in that context and then calls onViewAttached. The strategy engine, container
 * context and event center all come from the current delegate, which is looked up again on every
 * call. Until setContainerDelegate is called, a lazily created default delegate fills that role.
 */
package com.bytedance.ies.argus.aspect

import android.view.View
import com.bytedance.ies.argus.api.ArgusContainerDelegate
import com.bytedance.ies.argus.api.params.BaseAspectParams
import com.bytedance.ies.argus.aspect.eventCenter.ArgusBizIdUpdateFrom
import com.bytedance.ies.argus.aspect.eventCenter.BaseEventCenter
import com.bytedance.ies.argus.aspect.eventCenter.BaseViewContext
import com.bytedance.ies.argus.aspect.eventCenter.ContainerContext
import com.bytedance.ies.argus.bean.AspectContext
import com.bytedance.ies.argus.bean.AspectVerifyResult
import com.bytedance.ies.argus.bean.IArgusAspect
import com.bytedance.ies.argus.strategy.BaseRewritePayload
import com.bytedance.ies.argus.strategy.ContainerStrategyEngine
import kotlinx.coroutines.Deferred

/**
 * view层切面执行器
 */
abstract class ArgusBaseViewDelegate<T : View> {
    private var containerDelegate: ArgusContainerDelegate? = null

    private val defaultContainerDelegate: ArgusContainerDelegate by lazy { ArgusContainerDelegate() }


    /**
     * Because this is looked up on each access, calculate always uses whichever delegate is
     * current when it runs.
     */
    private val strategyEngine: ContainerStrategyEngine
        get() = getContainerDelegate().getStrategyEngine()

    /**
     * Until setContainerDelegate is called, one default ArgusContainerDelegate is created once and
     * shared by consecutive calls.
     */
    fun getContainerDelegate(): ArgusContainerDelegate {
        return containerDelegate ?: defaultContainerDelegate
    }

    fun getContainerContext(): ContainerContext {
        return getContainerDelegate().getContainerContext()
    }

    fun getEventCenter(): BaseEventCenter {
        return getContainerContext().getEventCenter()
    }

    /**
     * Only the default delegate is released here, and one passed to setContainerDelegate is left
     * untouched. If the default was never used, this call creates it just to release it.
     */
    open fun releaseDelegate() {
        if (containerDelegate == null) {
            getContainerDelegate().release()
        }
    }

    abstract fun getViewContext(): BaseViewContext<T>

    /**
     * Replacing the delegate releases neither the previous one nor the default.
     */
    fun setContainerDelegate(delegate: ArgusContainerDelegate) {
        this.containerDelegate = delegate
    }

    fun attachView(view: T?) {
        //view只设置一次，之后的调用将被忽略
        if (getViewContext().getView() == null) {
            if (view != null) {
                getViewContext().setView(view)
                onViewAttached(view)
            }
        }
    }

    open fun onViewAttached(view: T) {
    }

    fun <PARAMS : BaseAspectParams<REWRITE_PAYLOAD>, REWRITE_PAYLOAD : BaseRewritePayload> createVerifyHandler(
        aspect: IArgusAspect, params: PARAMS
    ): BaseEventCenter.VerifyHandler<PARAMS, REWRITE_PAYLOAD> {
        // The handler is built on the current delegate's event center and bound to this delegate's
        // view context.
        return getEventCenter().VerifyHandler<PARAMS, REWRITE_PAYLOAD>(aspect, params).attachView(getViewContext())
    }

    fun calculate(
        context: AspectContext<*, *>,
        function: ((AspectVerifyResult<*>) -> Unit)? = null
    ): Deferred<*> {
        // The view context and the optional callback are passed to the strategy engine unchanged,
        // and its Deferred is returned.
        return strategyEngine.calculate(context, getViewContext(), function)
    }

    fun updateBizId(bizId: String, updateFrom: ArgusBizIdUpdateFrom) {
        getViewContext().updateBizId(bizId, updateFrom)
    }
}
