/*
 * Exception type that takes only a message string, with no added members.
 */
package com.ralmedor.host.hotfix.exercise

class HotfixExerciseSuccess(message: String) : Exception(message) {
}
