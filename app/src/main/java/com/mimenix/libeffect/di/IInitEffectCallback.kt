/*
 * Hooks an implementer supplies for effect setup: onInit receives the application context, app id,
 * channel and hosts, and onConfigure may adjust the configuration builder.
 */
package com.mimenix.libeffect.di

import android.content.Context
import com.ss.android.ugc.effectmanager.EffectConfiguration
import com.ss.android.ugc.effectmanager.link.model.host.Host

interface IInitEffectCallback {
    fun onInit(application: Context, appId: String, channel: String, hosts: List<Host>)
    fun onConfigure(builder: EffectConfiguration.Builder)
}
