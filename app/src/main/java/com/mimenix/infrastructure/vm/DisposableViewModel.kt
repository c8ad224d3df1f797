/*
 * A base ViewModel that is also a coroutine scope and a holder for Rx subscriptions: coroutines
 * launched from it run on the main dispatcher, disposables go in through addDisposable, and
 * onCleared cancels the one and disposes the other together when the ViewModel is cleared.
 */
package com.mimenix.infrastructure.vm

import androidx.lifecycle.ViewModel
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

abstract class DisposableViewModel : ViewModel(), CoroutineScope {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private lateinit var context: CoroutineContext

    private lateinit var disposables: CompositeDisposable

    override val coroutineContext: CoroutineContext
        get() = context

    init {
        var patchRedirect = changeQuickRedirect
        if (!(patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 170285).a)) {
            // SupervisorJob keeps one failing child coroutine from cancelling its siblings or the
            // whole scope.
            context = Dispatchers.Main + SupervisorJob()
            disposables = CompositeDisposable()
        }
    }

    public override fun onCleared() {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 170283).a) {
            return
        }
        // Cancelling the scope's job cancels every coroutine started from this ViewModel.
        coroutineContext[Job]?.also { job ->
            job.cancel()
        }
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Once onCleared has disposed the composite, a disposable added here is disposed right away
     * instead of being kept.
     */
    fun addDisposable(disposable: Disposable) {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(disposable, this, patchRedirect, false, 170286).a) {
            return
        }
        disposables.add(disposable)
    }
}
