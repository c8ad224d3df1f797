/*
 * Implements a two-argument suspend lambda that acts as a predicate over TraceStep values and
 * answers true only for TraceStep.FirstFrame. invoke calls create to build a fresh instance
 * holding the step, then runs invokeSuspend on it directly, so nothing ever suspends. Each entry
 * point first checks the shared static changeQuickRedirect. When it is set and the PatchProxy
 * result's flag a is true, its value b is returned in place of running the body.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.mimenix.gallery.ui.main

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.opt.trace.TraceStep
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

internal class ShowDataChangeFilter internal constructor(completion: Continuation<Any?>?) : SuspendLambda(2, completion),
    Function2<TraceStep, Continuation<Boolean>, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    var step: Any? = null

    @Volatile
    @Transient
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(completion, this, redirect, false, 168623).a) {
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(result.value, this, redirect, false, 168624);
            if (patchResult.a) {
                return patchResult.b;
            }
        }
        // label is never incremented in this class, so a non-zero value means resume arrived on an
        // instance that invoke never started.
        if (this.label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A failed Result rethrows its exception here instead of being evaluated as a step.
        result.throwOnFailure()
        // For example, a FirstFrame step yields true, while any other step or a null step yields
        // false.
        return this.step is TraceStep.FirstFrame;
    }

    override fun invoke(p1: TraceStep, p2: Continuation<Boolean>): Any? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(p1, p2, this, redirect, false, 168626);
            if (patchResult.a) {
                return patchResult.b;
            }
        }
        // A new instance per call keeps callers from sharing the step field, and
        // Result.success(Unit) passes the throwOnFailure check.
        return (create(p1, p2) as ShowDataChangeFilter).invokeSuspend(Result.success(Unit));
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(value, completion, this, redirect, false, 168625);
            if (patchResult.a) {
                return patchResult.b as Continuation<Unit>;
            }
        }
        val instance = ShowDataChangeFilter(
            completion as Continuation<Any?>
        )
        // invokeSuspend reads step later, and if it were left null the predicate would return
        // false.
        instance.step = value;
        return instance as Continuation<Unit>;
    }
}
