/*
 * Produces a StrategyEntity from ByteBench data. setByteBenchStrategy should run first, because it
 * stores the Int from the strategy's a() in mRepoName, which otherwise stays 0. getStrategyEntity
 * then parses, with Gson, the JSON string that BXDataProvider returns for that value and the key
 * bytebench_strategy_entity. On a null string or any exception it passes StrategyEntity's class
 * and mDefaultCreate to BXDataProvider instead.
 */
package cn.lorriren.sdkcv.bytebench

import cn.lorriren.cv.domain.StrategyEntity

import com.benchmark.port.IByteBenchStrategy
import com.benchmark.port.IDefaultInstanceCreator
import com.benchmark.strategy.BXDataProvider
import com.google.gson.Gson

internal class `ByteBenchStrategy$$Imp` : ByteBenchStrategy {

    private var mStrategyImp: IByteBenchStrategy? = null
    private val mGson: Gson = Gson()
    private var mRepoName: Int = 0

    /**
     * Makes a new StrategyEntity only when asked for that exact class; any other class gives null.
     */
    private val mDefaultCreate = object : IDefaultInstanceCreator {
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any?> create(c: Class<T>): T? = when (c) {
            StrategyEntity::class.java -> StrategyEntity()
            else -> null
        } as? T
    }

    override fun setByteBenchStrategy(mStrategyImp: IByteBenchStrategy) {
        this.mRepoName = mStrategyImp.a();
        this.mStrategyImp = mStrategyImp
    }

    fun updateValue() {
    }

    override fun getStrategyEntity(): StrategyEntity {
        return try {
            val data = BXDataProvider.a().a(mRepoName, "bytebench_strategy_entity")
            if (data != null) {
                mGson.fromJson(data, StrategyEntity::class.java)
            } else {
                BXDataProvider.a().a(StrategyEntity::class.java, mDefaultCreate)
            }
        } catch (e: Exception) {
            BXDataProvider.a().a(StrategyEntity::class.java, mDefaultCreate)
        }
    }
}
