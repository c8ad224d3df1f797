package belvanex.foundation.concurrent.scheduler

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/** Makes executors; each one runs its tasks in order on a thread of its own. */
interface Scheduler {
    fun createExecutor(): Executor

    interface Executor {
        fun schedule(task: () -> Unit)

        fun shutdown()
    }
}

private object BackgroundScheduler : Scheduler {
    override fun createExecutor(): Scheduler.Executor = object : Scheduler.Executor {
        private val service = Executors.newSingleThreadExecutor()

        override fun schedule(task: () -> Unit) {
            service.execute(task)
        }

        override fun shutdown() {
            service.shutdown()
        }
    }
}

fun backgroundScheduler(): Scheduler = BackgroundScheduler

/** Hands work to the main thread. */
class MainThreadExecutor {
    private val handler = Handler(Looper.getMainLooper())

    fun delegate(task: () -> Unit) {
        handler.post(task)
    }
}

class BaseSchedulers {
    private val mainThread by lazy { MainThreadExecutor() }

    fun mainThreadExecutor(): MainThreadExecutor = mainThread
}

private val baseSchedulers = BaseSchedulers()

fun getBaseSchedulers(): BaseSchedulers = baseSchedulers
