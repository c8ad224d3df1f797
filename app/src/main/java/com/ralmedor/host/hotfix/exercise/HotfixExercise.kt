/*
 * Runs a fixed sequence of small exercise methods, each reporting a named scene string to
 * ExerciseRecord, then finishes the record and logs the text it hands back. init starts the run on
 * a Default-dispatcher coroutine after 15 seconds, gated by isEnable, which delegates to
 * isEnableInner. If any step throws, the remaining steps are skipped, a "crash" scene is reported
 * and the Throwable goes to EnsureManager.
 */
package com.ralmedor.host.hotfix.exercise

import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object HotfixExercise : IHotfixExercise {

    fun normalFun(){
        ExerciseRecord.reportFailScene("normalFun")
    }

    fun lambdaAndAnonymousClass(){
        val anonymousClass = object {

            fun test(): Boolean {
                return testInner()
            }

            fun testInner(): Boolean {
                return false
            }
        }
        // The anonymous object's test goes through testInner, which returns false here, so the
        // anonymousClass scene is reported.
        if (!anonymousClass.test()) {
            ExerciseRecord.reportFailScene("anonymousClass")
        }
        val lambda = {
            ExerciseRecord.reportFailScene("lambda")
        }
        lambda()
    }

    fun funAdd(){
        ExerciseRecord.reportFailScene("funAdd")
    }

    fun funParamChange(int: Int){
        // The argument is appended to the scene name, so the call from exercise reports
        // funParamChange1.
        ExerciseRecord.reportFailScene("funParamChange$int")
    }

    fun interAdd(){
        ExerciseRecord.reportFailScene("interface")
    }

    fun memberVar(){
        ExerciseRecord.reportFailScene("memberVar")
    }

    fun constructorTest(){
        ConstructorTest("test")
    }

    fun soTest(){
        SoTest().test()
    }

    override fun isEnable(): Boolean {
        return isEnableInner()
    }

    fun init(){
        CoroutineScope(Dispatchers.Default).launch {
            delay(15_000)
            if (isEnable()) {
                // Passes the launched coroutine's own scope to exercise.
                exercise(this)
            }
        }
    }

    override suspend fun exercise(coroutineScope: CoroutineScope) {
        BLog.i("HotfixExercise", "HotfixExercise start...")
        try {
            normalFun()
            lambdaAndAnonymousClass()
            funAdd()
            funParamChange(1)
            interAdd()
            memberVar()
            constructorTest()
            suspendFun(1, "a")
            soTest()
        } catch (t: Throwable) {
            ExerciseRecord.reportFailScene("crash")
            EnsureManager.a(t)
        }
        // Runs whether or not a step threw, because the catch above takes every Throwable.
        ExerciseRecord.finishReport {
            BLog.i("HotfixExercise", it)
        }
        BLog.i("HotfixExercise", "HotfixExercise end")
    }

    suspend fun suspendFun(index: Int, name: String) {
        delay(10)
        // With index 1 and name "a", as exercise calls it, the scene is suspendFun1a.
        ExerciseRecord.reportFailScene("suspendFun$index$name")
    }

    override fun isEnableInner(): Boolean {
        return false
    }

}
