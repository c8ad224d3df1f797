/*
 * String checks for tab names that ignore case, so "Challenge" counts as a challenge and
 * normalizes to "remix".
 */
@file:JvmName("ReportParamsKt")

package com.mimenix.report.params

fun String.isChallenge() = contains("challenge", true)

fun String.isDirect() = contains("direct", true)

fun String.normalizeTabName(): String{
    return if(isChallenge()) "remix" else this
}

fun String.isChallengeOrDirect(): Boolean {
    return contains("challenge", true) || isDirect()
}
