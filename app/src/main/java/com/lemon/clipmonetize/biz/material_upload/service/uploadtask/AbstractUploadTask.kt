/*
 * Provides a base for upload tasks: subclasses implement upload() and report events through
 * suspending emit methods onto five shared flows. Each flow uses MutableSharedFlow() defaults, so
 * nothing is replayed. A collector sees only events emitted after it subscribes, and emit suspends
 * until current collectors take the value. Progress is read through progressFlow, and the
 * underscore-prefixed methods forward to the matching emit calls.
 */
package com.lemon.clipmonetize.biz.material_upload.service.uploadtask

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class AbstractUploadTask<T> {

    private lateinit var completions: MutableSharedFlow<Unit>
    private lateinit var results: MutableSharedFlow<T>
    private lateinit var progress: MutableSharedFlow<Float>
    private lateinit var errors: MutableSharedFlow<UploadError>
    private lateinit var cancellations: MutableSharedFlow<Unit>

    private lateinit var completionFlow: SharedFlow<Unit>
    private lateinit var resultFlow: SharedFlow<T>
    /**
     * Public callers get a read-only view, so only this class can push progress values.
     */
    lateinit var progressFlow: SharedFlow<Float>
        private set
    private lateinit var errorFlow: SharedFlow<UploadError>
    private lateinit var cancellationFlow: SharedFlow<Unit>

    init {
        this.completions = MutableSharedFlow()
        this.results = MutableSharedFlow()
        this.progress = MutableSharedFlow()
        this.errors = MutableSharedFlow()
        this.cancellations = MutableSharedFlow()
        this.completionFlow = this.completions.asSharedFlow()
        this.resultFlow = this.results.asSharedFlow()
        this.progressFlow = this.progress.asSharedFlow()
        this.errorFlow = this.errors.asSharedFlow()
        this.cancellationFlow = this.cancellations.asSharedFlow()
    }

    /**
     * Subclasses do the transfer and return Success or Failed; extractError turns this into a
     * nullable error.
     */
    abstract suspend fun upload(): UploadResult<T>

    suspend fun _emitResult(result: T) = emitResult(result)

    suspend fun _emitProgress(progress: Float) = emitProgress(progress)

    suspend fun _emitError(error: UploadError) = emitError(error)

    suspend fun _startAt() = emitStart()

    suspend fun _endAt() = emitCompletion()

    // A started upload reports zero progress.
    suspend fun emitStart() = emitProgress(0f)

    suspend fun emitResult(result: T) {
        this.results.emit(result)
    }

    suspend fun emitError(error: UploadError) {
        this.errors.emit(error)
    }

    /**
     * With no subscribed collector, the value is dropped.
     */
    suspend fun emitProgress(progress: Float) {
        this.progress.emit(progress)
    }

    suspend fun emitCompletion() {
        this.completions.emit(Unit)
    }

    suspend fun emitCancellation() {
        this.cancellations.emit(Unit)
    }
}
