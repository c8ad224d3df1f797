package com.ralmedor.edit.component.shots

/** Where loading one shot's resources stands. */
enum class ShotResLoadState {
    LOADING,
    SUCCESS,
    FAIL,
}
