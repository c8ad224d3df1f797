/*
 * Pairs a character id with a nullable real-person flag.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

data class SubmittedCharacter(
    val id: String,
    val isRealPerson: Boolean?
)
