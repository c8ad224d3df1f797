/*
 * Bundles the boolean switches and integer sizes that Gson fills from JSON, using keys identical
 * to the property names. Constructor parameters supply the defaults, and the private setters leave
 * construction or reflection-based deserialization as the only ways to set values. toString,
 * equals and hashCode each walk all sixteen fields in declaration order, so a new field must be
 * added to all three.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

// create() and interceptor() come from the defaults of IConfig
class JVMMemoryOptConfig(
    enableHeapClamp: Boolean = !is64Bit(),
    minHeapclampMemory: Int = 128,
    jitShrinker: Boolean = true,
    jitShrinkerMB: Int = 24,
    nonMovingSpaceEnable: Boolean = true,
    nonMovingSpace: Int = 10,
    nonMovingGcCount: Int = 60000,
    threadShrinkEnable: Boolean = true,
    javaSize: Int = 196608,
    nativeSize: Int = 524288,
    pageNumber: Int = 1,
    jsonCahceMd5Key: Boolean = true,
    clearUnuseTTF: Boolean = true,
    excludeList: List<String> = listOf("NotoSerifCJK-Regular.ttc", "NotoSansCJK-Regular.ttc"),
    heapExpand: Boolean = false,
    heapExpandSize: Int = 128
) : IConfig<JVMMemoryOptConfig> {
    @SerializedName("enableHeapClamp")
    var enableHeapClamp = enableHeapClamp
        private set

    @SerializedName("minHeapclampMemory")
    var minHeapclampMemory = minHeapclampMemory
        private set

    @SerializedName("jitShrinker")
    var jitShrinker = jitShrinker
        private set

    @SerializedName("jitShrinkerMB")
    var jitShrinkerMB = jitShrinkerMB
        private set

    @SerializedName("nonMovingSpaceEnable")
    var nonMovingSpaceEnable = nonMovingSpaceEnable
        private set

    @SerializedName("nonMovingSpace")
    var nonMovingSpace = nonMovingSpace
        private set

    @SerializedName("nonMovingGcCount")
    var nonMovingGcCount = nonMovingGcCount
        private set

    /**
     * This field and javaSize, nativeSize, clearUnuseTTF and excludeList are fully private with no
     * accessor, so outside code sees them only through toString, equals and hashCode.
     */
    @SerializedName("threadShrinkEnable")
    private var threadShrinkEnable = threadShrinkEnable

    @SerializedName("javaSize")
    private var javaSize = javaSize

    @SerializedName("nativeSize")
    private var nativeSize = nativeSize

    @SerializedName("pageNumber")
    var pageNumber = pageNumber
        private set

    @SerializedName("jsonCahceMd5Key")
    var jsonCahceMd5Key = jsonCahceMd5Key
        private set

    @SerializedName("clearUnuseTTF")
    private var clearUnuseTTF = clearUnuseTTF

    /**
     * In equals this list compares element by element in order, so the same names in a different
     * order make the configs unequal.
     */
    @SerializedName("excludeList")
    private var excludeList: List<String> = excludeList

    @SerializedName("heapExpand")
    var heapExpand: Boolean = heapExpand
        private set

    @SerializedName("heapExpandSize")
    var heapExpandSize = heapExpandSize
        private set

    override fun toString(): String {
        return "JVMMemoryOptConfig(enableHeapClamp=$enableHeapClamp, minHeapclampMemory=$minHeapclampMemory, jitShrinker=$jitShrinker, jitShrinkerMB=$jitShrinkerMB, nonMovingSpaceEnable=$nonMovingSpaceEnable, nonMovingSpace=$nonMovingSpace, nonMovingGcCount=$nonMovingGcCount, threadShrinkEnable=$threadShrinkEnable, javaSize=$javaSize, nativeSize=$nativeSize, pageNumber=$pageNumber, jsonCahceMd5Key=$jsonCahceMd5Key, clearUnuseTTF=$clearUnuseTTF, excludeList=$excludeList, heapExpand=$heapExpand, heapExpandSize=$heapExpandSize)"
    }

    /**
     * Every field takes part, including the private ones, so two configs are equal only if all
     * sixteen values match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JVMMemoryOptConfig) return false

        if (enableHeapClamp != other.enableHeapClamp) return false
        if (minHeapclampMemory != other.minHeapclampMemory) return false
        if (jitShrinker != other.jitShrinker) return false
        if (jitShrinkerMB != other.jitShrinkerMB) return false
        if (nonMovingSpaceEnable != other.nonMovingSpaceEnable) return false
        if (nonMovingSpace != other.nonMovingSpace) return false
        if (nonMovingGcCount != other.nonMovingGcCount) return false
        if (threadShrinkEnable != other.threadShrinkEnable) return false
        if (javaSize != other.javaSize) return false
        if (nativeSize != other.nativeSize) return false
        if (pageNumber != other.pageNumber) return false
        if (jsonCahceMd5Key != other.jsonCahceMd5Key) return false
        if (clearUnuseTTF != other.clearUnuseTTF) return false
        if (excludeList != other.excludeList) return false
        if (heapExpand != other.heapExpand) return false
        if (heapExpandSize != other.heapExpandSize) return false

        return true
    }

    /**
     * Booleans count as 1 or 0, and Int overflow wraps silently. On a 64-bit default, the hash
     * goes 0, then 31*0+128=128, then 31*128+1=3969 after jitShrinker. When enableHeapClamp is
     * true, it goes 1, then 159, then 4930.
     */
    override fun hashCode(): Int {
        var result = if (enableHeapClamp) 1 else 0
        result = 31 * result + minHeapclampMemory
        result = 31 * result + (if (jitShrinker) 1 else 0)
        result = 31 * result + jitShrinkerMB
        result = 31 * result + (if (nonMovingSpaceEnable) 1 else 0)
        result = 31 * result + nonMovingSpace
        result = 31 * result + nonMovingGcCount
        result = 31 * result + (if (threadShrinkEnable) 1 else 0)
        result = 31 * result + javaSize
        result = 31 * result + nativeSize
        result = 31 * result + pageNumber
        result = 31 * result + (if (jsonCahceMd5Key) 1 else 0)
        result = 31 * result + (if (clearUnuseTTF) 1 else 0)
        result = 31 * result + excludeList.hashCode()
        result = 31 * result + (if (heapExpand) 1 else 0)
        result = 31 * result + heapExpandSize
        return result
    }

    /**
     * Only delegates to create() and adds no behavior of its own.
     */
    fun createConfig(): JVMMemoryOptConfig = create()
}
