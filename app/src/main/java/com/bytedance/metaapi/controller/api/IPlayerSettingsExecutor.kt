/*
 * Exposes one Boolean query for implementers to answer.
 */
package com.bytedance.metaapi.controller.api

interface IPlayerSettingsExecutor {

    fun isPortraitAnimationEnable(): Boolean
}
