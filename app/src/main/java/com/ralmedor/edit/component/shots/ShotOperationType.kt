package com.ralmedor.edit.component.shots

/**
 * The kind of operation that a [com.ralmedor.edit.shots.viewmodel.ShotsDraftUiEvent.Operate] event
 * carries. No caller names a kind yet, so it declares none.
 */
enum class ShotOperationType
