/*
 * Collects a flow inside a lifecycle owner's coroutine scope, but only while its lifecycle is at
 * or above a given state. Each extension first checks the shared redirect field and may return the
 * patch's Job without launching anything. Otherwise it launches in lifecycleScope, so the Job ends
 * when the owner is destroyed.
 */
package com.mimenix.core.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// Hotfix redirect; when set, calls below may be dispatched to a patch instead.
@JvmField
var flowExtChangeQuickRedirect: ChangeQuickRedirect? = null

public fun <T> Flow<T>.collectLeastWhenCreated(
  lifecycleOwner: LifecycleOwner,
  action: suspend (value: T) -> Unit
): Job {
  // The field is read once into a local, so the value that passed the null check is the one handed
  // to the proxy.
  val redirect = flowExtChangeQuickRedirect
  if (redirect != null) {
    val fix: PatchProxyResult = PatchProxy.a(
        this,
        lifecycleOwner,
        action,
        null, redirect, true, 150077
    )
    if (fix.a) {
      return fix.b as Job
    }
  }

  // flowWithLifecycle stops upstream collection when the state drops below CREATED and restarts it
  // on return. collectLatest cancels a still-running action when a newer value arrives.
  return lifecycleOwner.lifecycleScope.launch {
    this@collectLeastWhenCreated.flowWithLifecycle(
        lifecycleOwner.lifecycle,
        Lifecycle.State.CREATED
    ).collectLatest(action)
  }
}

public fun <T> Flow<T>.collectLeastWhenResumed(
  lifecycleOwner: LifecycleOwner,
  action: suspend (value: T) -> Unit
): Job {
  val redirect = flowExtChangeQuickRedirect
  if (redirect != null) {
    val fix: PatchProxyResult = PatchProxy.a(
        this,
        lifecycleOwner,
        action,
        null, redirect, true, 150081
    )
    if (fix.a) {
      return fix.b as Job
    }
  }

  // With RESUMED, pausing the owner stops collection and resuming starts a fresh collection of the
  // flow.
  return lifecycleOwner.lifecycleScope.launch {
    this@collectLeastWhenResumed.flowWithLifecycle(
        lifecycleOwner.lifecycle,
        Lifecycle.State.RESUMED
    ).collectLatest(action)
  }
}

public fun <T> Flow<T>.collectWhenCreated(
  lifecycleOwner: LifecycleOwner,
  collector: FlowCollector<T>
): Job {
  val redirect = flowExtChangeQuickRedirect
  if (redirect != null) {
    val fix: PatchProxyResult = PatchProxy.a(
        this,
        lifecycleOwner,
        collector,
        null, redirect, true, 150079
    )
    if (fix.a) {
      return fix.b as Job
    }
  }

  // Plain collect, unlike the two functions above, lets the collector finish each value in order
  // before taking the next.
  return lifecycleOwner.lifecycleScope.launch {
    this@collectWhenCreated.flowWithLifecycle(
        lifecycleOwner.lifecycle,
        Lifecycle.State.CREATED
    ).collect(collector)
  }
}
