package com.ralmedor.edit.ability.materials.promptinput

/**
 * No-operation function
 */
val NoOpAction: () -> Unit = {}
