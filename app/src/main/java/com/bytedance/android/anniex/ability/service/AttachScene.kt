/*
 * Holds a nullable scene string that only this class can assign.
 */
package com.bytedance.android.anniex.ability.service

class AttachScene {
    var scene: String? = null
        private set
}
