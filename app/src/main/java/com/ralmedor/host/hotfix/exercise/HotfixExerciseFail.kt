/*
 * Exception type that carries only a message and adds nothing else.
 */
package com.ralmedor.host.hotfix.exercise

class HotfixExerciseFail(message: String) : Exception(message) {
}
