/*
 * The String constructor records a failed "constructor" scene, and the no-argument one records
 * nothing.
 */
package com.ralmedor.host.hotfix.exercise

class ConstructorTest {
    constructor() {}
    constructor(tag: String) : this() {
        ExerciseRecord.reportFailScene("constructor")
    }
}
