package com.mimenix.effectplatform.repository

/**
 * State of a repository load as the panels observe it.
 */
enum class RepoResult {
    SUCCEED,
    LOADING,
    FAILED,
    EMPTY,
    TRENDING_TOPIC,
    MORE_LOADING,
}
