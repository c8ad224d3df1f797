/*
 * Tracks upload tasks by a random token. One shared object holds three maps per token: the
 * executor, the latest status and the coroutine running the upload. Callers get a token from
 * newToken, register an executor (optionally tied to an activity or fragment lifecycle), then call
 * submitTask. submitTask runs the executor on the IO dispatcher, and the executor reports back
 * through this object's listener callbacks. Each status write replaces the whole EditorStatus, so
 * fields from an earlier state, such as progress, are not carried over. removeTask drops the
 * executor and the job but keeps the status, so it can still be read afterwards.
 */
package com.mimenix.ugc

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object EditorUploadStatusManager : UploadTaskListener {
    /**
     * token to executor
     */
    @JvmField
    val executors = ConcurrentHashMap<String, UploadActionExecutor>()

    /**
     * token to status
     */
    private val statuses = ConcurrentHashMap<String, EditorStatus>()

    /**
     * token to job
     */
    private val jobs = ConcurrentHashMap<String, Job>()


    fun newToken(): String {
        val token = UUID.randomUUID().toString()
        // assume progressing
        statuses[token] = EditorStatus(status = UploadStatus.PROGRESSING)
        return token
    }

    private fun setSuccess(token: String, vid: String) {
        statuses[token] = EditorStatus(status = UploadStatus.SUCCESS, resultId = vid)
    }

    private fun setProgress(token: String, progress: Int) {
        statuses[token] = EditorStatus(status = UploadStatus.PROGRESSING, progress = progress)
    }

    fun setFailure(token: String, msg: String) {
        statuses[token] = EditorStatus(status = UploadStatus.FAIL, msg = msg)
    }

    fun markProgressing(token: String) {
        statuses[token] = EditorStatus(status = UploadStatus.PROGRESSING, progress = 0)
    }

    fun cancelUpload(token: String): Boolean {
        // Returns false when no executor is registered for the token, so a token that is unknown
        // or already removed cancels nothing. This method never changes the stored status itself.
        val executor = executors[token] ?: return false
        // cancel
        jobs[token]?.also {
            if (it.isActive) it.cancel()
        }
        executor.cancel(token)
        return true
    }

    /**
     * 生命周期结束时，不管有没有执行存在主动清理
     */
    fun removeTask(token: String) {
        executors.remove(token)
        jobs[token]?.also {
            if (it.isActive) it.cancel()
        }
        jobs.remove(token)
    }

    fun getStatus(token: String): EditorStatus? {
        return statuses[token]
    }

    override fun onSuccess(token: String, vid: String) {
        setSuccess(token, vid)
    }

    override fun onProgress(token: String, progress: Int) {
        setProgress(token, progress)
    }

    override fun onFailure(token: String, message: String) {
        setFailure(token, message)
    }

    fun registerExecutor(token: String, executor: UploadActionExecutor) {
        executors[token] = executor
    }

    fun submitTask(scope: CoroutineScope, token: String, videoPath: String) {
        // Any earlier job for the same token is cancelled before it is replaced, so only the
        // newest submission keeps running per token.
        jobs[token]?.also {
            if (it.isActive) it.cancel()
        }
        val job = scope.launch(Dispatchers.IO) {
            // The executor is looked up when the coroutine starts. If none is registered by then,
            // the job ends without doing anything and the status stays as it was.
            executors[token]?.execute(token, videoPath, this@EditorUploadStatusManager)
        }
        jobs[token] = job
    }

    fun AppCompatActivity.registerUploadExecutor(token: String, executor: UploadActionExecutor) {
        registerExecutor(token, executor)
        // Removal happens when the owner is destroyed, so the executor and the job do not outlive
        // the screen. After that, cancelUpload returns false for this token.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                removeTask(token)
            }
        })
    }

    fun Fragment.registerUploadExecutor(token: String, executor: UploadActionExecutor) {
        registerExecutor(token, executor)
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                removeTask(token)
            }
        })
    }

}
