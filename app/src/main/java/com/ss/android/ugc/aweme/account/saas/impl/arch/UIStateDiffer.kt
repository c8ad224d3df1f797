/*
 * Keeps a UI state object in a MutableLiveData and lets observers follow single fields. take maps
 * each state to one property and drops values equal to the last one emitted. takeWithoutDistinct
 * emits the field on every state update. updateState builds the next state from the current one
 * through a reducer and stores it.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IUIState
import kotlin.reflect.KProperty1

/**
 * 处理state自动去重的代理
 */
class UIStateDiffer<STATE : IUIState>(initialState: STATE) {

    private var stateLiveData: MutableLiveData<STATE> = MutableLiveData(initialState)

    @Suppress("UNCHECKED_CAST")
    fun getCurrentState(): STATE {
        return stateLiveData.value as STATE
    }

    private fun <T> LiveData<T>.distinctUntilChangedV2(): LiveData<T> {
        return distinctUntilChanged()
    }

    /**
     * 获取某个字段的更改,并且进行去重
     */
    fun <P> take(property: KProperty1<STATE, P>): LiveData<P> {
        return stateLiveData
            .mapV2 { state ->
                property.get(state)
            }
            .distinctUntilChangedV2()
    }

    /**
     * 获取某个字段的更改,和没有进行去重
     */
    fun <P> takeWithoutDistinct(property: KProperty1<STATE, P>): LiveData<P> {
        return stateLiveData
            .mapV2 { state ->
                property.get(state)
            }
    }

    /**
     * 更新状态
     */
    fun updateState(reducer: STATE.() -> STATE) {
        // The !! holds because the LiveData is created with initialState and afterwards only
        // receives reducer results.
        val state = reducer.invoke(stateLiveData.value!!)
        stateLiveData.setValueSafely(state)
    }

    private fun <P> LiveData<STATE>.mapV2(mapper: (STATE) -> P): LiveData<P> {
        return map(mapper)
    }
}
