/*
 * Collects named pass or fail results in a concurrent deque and sums them up as a single success
 * or failure report. Each report goes both to EnsureManager.a, wrapped in HotfixExerciseSuccess or
 * HotfixExerciseFail, and to the caller's info callback.
 */
package com.ralmedor.host.hotfix.exercise

import com.bytedance.services.apm.api.EnsureManager
import java.util.concurrent.LinkedBlockingDeque

object ExerciseRecord {
    private val records: LinkedBlockingDeque<Record> by lazy { LinkedBlockingDeque<Record>() }

    fun reportFailScene(scene: String) {
        // push adds at the head, so summaries list the newest scene first.
        this.records.push(Record(scene, false))
    }

    fun reportSuccessScene(scene: String) {
        this.records.push(Record(scene, true))
    }

    /**
     * Records are not cleared here, so a later call reports every earlier scene again.
     */
    fun finishReport(info: (String) -> Unit) {
        val failRecords =
            this.records.filter {
                    !it.success
                }
        // Any single failure selects the fail report. With no records at all, the success branch
        // runs and prints "[]".
        if (failRecords.isEmpty()) {
            val successScene =
                this.records.filter {
                        it.success
                    }.map {
                        it.scene
                    }.toString()
            EnsureManager.a(HotfixExerciseSuccess("hotfix exercise all success: $successScene"))
            info("hotfix exercise all success: $successScene")
            return
        }
        val failScene =
            failRecords.map {
                    it.scene
                }.toString()
        EnsureManager.a(HotfixExerciseFail("hotfix exercise fail: $failScene"))
        info("hotfix exercise fail: $failScene")
    }
}
