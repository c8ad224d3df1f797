/*
 * Republishes, as LiveData, whether every scene flag is true, recomputing after each set, removal
 * or clear that goes through the base map.
 */
package com.bytedance.dreamina.utils.struct.condition

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * 所有条件都满足的[CompositeCondition]
 * 用户可以通过[setFlag]方法设置各种场景, 当所有场景都为true时, [result]返回true
 */
class AllMatchCondition(name: String) : CompositeCondition(name) {
    private val mutableResult = MutableLiveData<Boolean>()
    val result: LiveData<Boolean> = mutableResult

    override fun setFlag(scene: String, value: Boolean) {
        super.setFlag(scene, value)
        // postValue hands the value to the main thread, so observers may see only the last of
        // several quick updates; with no flags left the result is true.
        mutableResult.postValue(allFlagsTrue())
    }

    override fun clear() {
        super.clear()
        mutableResult.postValue(allFlagsTrue())
    }

    override fun removeScene(scene: String) {
        super.removeScene(scene)
        mutableResult.postValue(allFlagsTrue())
    }
}
