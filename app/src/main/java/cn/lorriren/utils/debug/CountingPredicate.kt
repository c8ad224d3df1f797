/*
 * Wraps an RxJava Predicate and tallies tests, passes and failures, which toString reports as, for
 * example, "name:test3,pass2,noPass1".
 */
package cn.lorriren.utils.debug

import io.reactivex.functions.Predicate

class CountingPredicate<T : Any>(private val predicate: Predicate<T>, private val name: String) {
    private var passCount = 0
    private var failCount = 0
    private var testCount = 0

    override fun toString(): String {
        return "$name:test$testCount,pass$passCount,noPass$failCount"
    }

    @Throws(Exception::class)
    fun testAndRecord(t: T): Boolean {
        // If predicate.test throws, no counter changes.
        return predicate.test(t).also { result ->
            if (result) {
                ++passCount
            } else {
                ++failCount
            }
            ++testCount
        }
    }
}
