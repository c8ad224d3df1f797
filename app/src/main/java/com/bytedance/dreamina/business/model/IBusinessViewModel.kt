/*
 * Observes grant-count results through a suspend callback tied to a LifecycleOwner and returns the
 * running Job.
 */
package com.bytedance.dreamina.business.model

import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.protocol.GrantCountResp
import kotlinx.coroutines.Job

interface IBusinessViewModel {
    fun observeGrantCount(owner: LifecycleOwner, action: suspend (Result<GrantCountResp>) -> Unit): Job
}
