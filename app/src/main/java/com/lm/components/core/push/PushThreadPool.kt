package com.lm.components.core.push

import com.lm.components.push.depend.IPushThreadPool
import com.lm.components.push.depend.NetTaskType
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PushThreadPool : IPushThreadPool {

    val jobMap: HashMap<Runnable, Job>

    /**
     * 构造函数
     */
    init {
        jobMap = hashMapOf()
    }

    override fun submitTask(runnable: Runnable?, taskName: String?, type: NetTaskType?) {
        // A null runnable is ignored, so no job is started or recorded.
        runnable?.let {
            // Blocking task types run on the IO dispatcher, everything else on the default one
            val job = when (type) {
                NetTaskType.IO, NetTaskType.NETWORK, NetTaskType.DATABASE, NetTaskType.IMMEDIATE -> {
                    GlobalScope.launch(Dispatchers.IO, CoroutineStart.LAZY) {
                        try {
                            it.run()
                        } finally {
                            synchronized(jobMap) { jobMap.remove(it) }
                        }
                    }
                }
                else -> GlobalScope.launch(Dispatchers.Default, CoroutineStart.LAZY) {
                    try {
                        it.run()
                    } finally {
                        synchronized(jobMap) { jobMap.remove(it) }
                    }
                }
            }

            // Keyed by runnable: submitting the same instance again replaces its earlier job. The
            // entry is dropped once run() finishes.
            synchronized(jobMap) { jobMap.put(it, job) }
            job.start()
        }

    }
}
