/*
 * Guards credit-history loads against stale results using a generation counter and the user id
 * captured at construction. A caller takes a Request from createRequest, binds the launched job,
 * and checks isRequestValid before applying results; invalidate bumps the generation and cancels
 * that job. Credit changes and history update events call onInvalidated only for the same, still
 * signed-in user, until dispose unregisters both.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.PippitCreditsHistoryUpdates
import com.lemon.lv.clipmonetize.platform.KMPLogin
import com.lemon.lv.clipmonetize.user.OnCreditsChangedListener
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class CreditsHistoryRefreshScope(
    scope: CoroutineScope,
    onInvalidated: () -> Unit,
) {
    data class Request(
        val generation: Long,
        val userId: String,
        val filter: String,
    )

    var currentUserId = KMPLogin.getTimeout().toString()
        private set

    var isDisposed = false
        private set

    private var generation = 0L
    private var refreshJob: Job? = null

    private val creditsListener = object : OnCreditsChangedListener {
        override fun onCreditsChanged(credits: Long) {
            if (!isDisposed && KMPLogin.getTimeout().toString() == currentUserId) {
                onInvalidated()
            }
        }
    }
    /**
     * UNDISPATCHED starts collecting before launch returns, so the subscription exists as soon as
     * the object is built.
     */
    private val observerJob = scope.launch(start = CoroutineStart.UNDISPATCHED) {
        PippitCreditsHistoryUpdates.updates.collect { userId ->
            if (!isDisposed && userId == currentUserId && KMPLogin.getTimeout().toString() == currentUserId) {
                onInvalidated()
            }
        }
    }

    init {
        BusinessManager.getCreditsService().addCreditsListener(creditsListener)
    }

    fun dispose() {
        isDisposed = true
        // Bumping the generation here makes any in-flight request fail isRequestValid and cancels
        // its job.
        invalidate()
        observerJob.cancel()
        BusinessManager.getCreditsService().removeCreditsListener(creditsListener)
    }

    fun invalidate() {
        // A Request created at generation 3 becomes invalid once this makes it 4.
        generation += 1L
        refreshJob?.cancel()
    }

    fun setRefreshJob(job: Job?) {
        refreshJob = job
    }

    fun bindJob(job: Job?) = setRefreshJob(job)

    fun createRequest(filter: String) = Request(
        generation = generation,
        userId = currentUserId,
        filter = filter,
    )

    fun isRequestValid(
        request: Request,
        filter: String,
    ): Boolean {
        return !isDisposed &&
            request.generation == generation &&
            request.userId == KMPLogin.getTimeout().toString() &&
            request.filter == filter
    }
}
