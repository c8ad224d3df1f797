/*
 * Reads the ByteBench strategy configuration. Each construction first passes the shared settings
 * to BTCStrategyManagement under id 2345, so a later getConfig, which asks the same id for a
 * ByteBenchStrategy, always comes after that step. Any exception is logged and answered with a
 * default StrategyEntity.
 */
package cn.lorriren.sdkcv.bytebench

import cn.lorriren.cv.domain.StrategyEntity
import cn.lorriren.utils.LogUtils

import com.benchmark.runtime.BTCStrategyManagement
import com.benchmark.settings.StrategySettings

class ByteBenchStrategyGetter {

    fun getConfig(): StrategyEntity {
        return try {
            val strategy =
                BTCStrategyManagement.a().a(2345).a(ByteBenchStrategy::class.java)
                    .getStrategyEntity()
            strategy ?: StrategyEntity()
        } catch (e: Exception) {
            LogUtils.e("ByteBenchStrategyGetter", "ByteBench not inited!!!")
            StrategyEntity()
        }
    }

    companion object {
        /**
         * Built once, on first access, and shared by every instance, so repeated constructions
         * pass the same settings object again.
         */
        val settingInstance by lazy {
            StrategySettings
                .Builder()
                .a("YOUR_BYTEBENCH_KEY_1")
                .b("YOUR_BYTEBENCH_KEY_2")
                .a(30)
                .b(2345)
                .a()
        }
    }

    init {
        BTCStrategyManagement.a().a(2345).a(settingInstance)
    }
}
