package com.bytedance.dreamina.utils.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * AutoDismissObserver 是一个自动销毁的观察者类，接收一个泛型 T 和一个回调函数 release，其中 T 表示被观察的对象类型，release 是一个函数，在宿主对象生命周期结束时自动执行一些操作。 在实现中，AutoDismissObserver 通过 WeakReference 持有被观察的对象。当宿主对象被回收后，WeakReference 会自动解除对该对象的持有
 * 并且可以通过 WeakReference 中的 get() 方法获取被观察的对象。
 */
class AutoDismissObserver<T>(
    private val ref: WeakReference<T>,
    private val release: (T) -> Unit
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Held weakly so the observer doesn't keep the object alive; if it was already collected,
        // release is skipped.
        ref.get()?.let { obj ->
            release(obj)
        }
    }
}
