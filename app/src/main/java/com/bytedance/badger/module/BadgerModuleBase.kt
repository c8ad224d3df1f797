/*
 * Template for task modules: execute fetches the shared Badger context, runs the subclass's
 * computeResult with the config, and turns any thrown Throwable into a Failure result so that
 * callers never receive an exception.
 */
package com.bytedance.badger.module

import android.content.Context
import com.bytedance.badger.Badger
import com.bytedance.badger.data.BadgerResult

/**
 * 任务的执行模板方法，子类通过实现computeResult来实现具体任务。
 */
abstract class BadgerModuleBase {

    fun execute(config : String?): BadgerResult {
        val startTime = System.nanoTime()
        val ctx = Badger.getContext()
        // 如果任务执行失败，我们不返回Exception对象，而是返回字符串形式的错误信息。
        val ret = try {
            // A null config reaches computeResult as an empty string, so subclasses never see
            // null.
            computeResult(ctx, config ?: "")
        } catch (e : Throwable) {
            try {
                Badger.log(android.util.Log.ERROR, "BadgerModuleBase", "execute error", e)
            } catch (ex : Throwable) {
                // 日志打印时如果发生异常，不向外抛出
            }
            // Code -1000 marks an exception; newlines become spaces and double quotes become
            // single quotes, and the text is then cut to 256 characters. The cut applies to the
            // message only, not the class name, and a null message appears as "null".
            BadgerResult.Failure(
                -1000,
                e.javaClass.name + ": " + e.message?.replace("\n", " ")?.replace("\"", "'")?.take(256)
            )
        }
        return ret
    }

    protected abstract fun computeResult(context : Context, config : String): BadgerResult
}
