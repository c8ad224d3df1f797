/*
 * Keeps Long timestamps in a process-wide singleton: twenty numbered stage times plus start and
 * end times for pre-init and init. Each setter simply overwrites its field, so the last call wins,
 * and every field stays 0 until its setter is called. The fields are plain vars with no
 * synchronization. Unlike the init block, the setters do not consult PatchProxy.
 */
package com.lm.components.core.manager

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object TimeMonitor {

    /**
     * Numbered stage slots; the code gives them no meaning beyond their index, and each starts at
     * 0.
     */
    private var stageTime1: Long = 0L

    private var stageTime2: Long = 0L

    private var stageTime3: Long = 0L

    private var stageTime4: Long = 0L

    private var stageTime5: Long = 0L

    private var stageTime6: Long = 0L

    private var stageTime7: Long = 0L

    private var stageTime8: Long = 0L

    private var stageTime9: Long = 0L

    private var stageTime10: Long = 0L

    private var stageTime11: Long = 0L

    private var stageTime12: Long = 0L

    private var stageTime13: Long = 0L

    private var stageTime14: Long = 0L

    private var stageTime15: Long = 0L

    private var stageTime16: Long = 0L

    private var stageTime17: Long = 0L

    private var stageTime18: Long = 0L

    private var stageTime19: Long = 0L

    private var stageTime20: Long = 0L

    /**
     * Start and end are stored as separate values, so no ordering between them is checked anywhere
     * in this object.
     */
    private var preInitStartTime: Long = 0L

    private var preInitEndTime: Long = 0L

    private var initStartTime: Long = 0L

    private var initEndTime: Long = 0L

    /**
     * Each stage setter stores the given value as is, with no check that it is positive or later
     * than earlier stages.
     */
    fun setStageTime1(stageTime1: Long) {
        this.stageTime1 = stageTime1
    }

    fun setStageTime2(stageTime2: Long) {
        this.stageTime2 = stageTime2
    }

    fun setStageTime3(stageTime3: Long) {
        this.stageTime3 = stageTime3
    }

    fun setStageTime4(stageTime4: Long) {
        this.stageTime4 = stageTime4
    }

    fun setStageTime5(stageTime5: Long) {
        this.stageTime5 = stageTime5
    }

    fun setStageTime6(stageTime6: Long) {
        this.stageTime6 = stageTime6
    }

    fun setStageTime7(stageTime7: Long) {
        this.stageTime7 = stageTime7
    }

    fun setStageTime8(stageTime8: Long) {
        this.stageTime8 = stageTime8
    }

    fun setStageTime9(stageTime9: Long) {
        this.stageTime9 = stageTime9
    }

    fun setStageTime10(stageTime10: Long) {
        this.stageTime10 = stageTime10
    }

    fun setStageTime11(stageTime11: Long) {
        this.stageTime11 = stageTime11
    }

    fun setStageTime12(stageTime12: Long) {
        this.stageTime12 = stageTime12
    }

    fun setStageTime13(stageTime13: Long) {
        this.stageTime13 = stageTime13
    }

    fun setStageTime14(stageTime14: Long) {
        this.stageTime14 = stageTime14
    }

    fun setStageTime15(stageTime15: Long) {
        this.stageTime15 = stageTime15
    }

    fun setStageTime16(stageTime16: Long) {
        this.stageTime16 = stageTime16
    }

    fun setStageTime17(stageTime17: Long) {
        this.stageTime17 = stageTime17
    }

    fun setStageTime18(stageTime18: Long) {
        this.stageTime18 = stageTime18
    }

    fun setStageTime19(stageTime19: Long) {
        this.stageTime19 = stageTime19
    }

    fun setStageTime20(stageTime20: Long) {
        this.stageTime20 = stageTime20
    }

    /**
     * The init phases follow the same pattern with no validation, so an end time set before its
     * start is kept.
     */
    fun setPreInitStartTime(preInitStartTime: Long) {
        this.preInitStartTime = preInitStartTime
    }

    fun setPreInitEndTime(preInitEndTime: Long) {
        this.preInitEndTime = preInitEndTime
    }

    fun setInitStartTime(initStartTime: Long) {
        this.initStartTime = initStartTime
    }

    fun setInitEndTime(initEndTime: Long) {
        this.initEndTime = initEndTime
    }

    /**
     * Shared patch hook; while it is null, the init block skips the PatchProxy call entirely.
     */
    @JvmField
    var patchRedirect: ChangeQuickRedirect? = null

    /**
     * Runs once, when the object is first accessed.
     */
    init {
        val patchRedirect = patchRedirect
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 137538).a) {
        }
    }

}
