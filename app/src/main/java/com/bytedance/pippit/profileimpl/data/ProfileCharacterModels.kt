/*
 * Holds helpers that filter characters by the query's visibility and normalize optional strings.
 */
package com.bytedance.pippit.profileimpl.data

fun List<ProfileCharacter>.filterByVisibility(query: ProfileCharacterListQuery): List<ProfileCharacter> {
    val requiredPublicValue = query.visibility == ProfileCharacterVisibility.PUBLIC
    return filter { character ->
        character.isPublic == requiredPublicValue
    }
}

/**
 * Returns null for null or whitespace-only input and the trimmed text otherwise, so " c2 " becomes
 * "c2".
 */
fun String?.trimToNull(): String? {
    return this?.trim()?.takeIf { it.isNotEmpty() }
}
