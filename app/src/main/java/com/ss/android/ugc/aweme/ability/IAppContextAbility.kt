/*
 * Declares the app identity and build facts that an implementation supplies: names, ids, version
 * and update codes, channel and flavor, the application Context, and git and signing strings.
 */
package com.ss.android.ugc.aweme.ability

import android.content.Context

interface IAppContextAbility {
    fun getFeedbackAppKey(): String
    fun getAppName(): String
    fun getStringAppName(): String
    fun isDebug(): Boolean
    fun isBundle(): Boolean
    fun getAppId(): Int
    fun getBussinessVersionCode(): Long
    fun getBussinessVersionName(): String
    fun getUpdateVersionCode(): Long
    fun getChannel(): String
    fun getTweakedChannel(): String
    fun getFlavor(): String
    fun getVersionName(): String
    fun getVersionCode(): Long
    fun getApplicationContext(): Context
    fun getClientType(): Int
    /**
     * Takes a caller-supplied Context and key, unlike the parameterless getters above it.
     */
    fun getApkInfoByKey(context: Context, key: String): String

    fun getReleaseBuild(): String
    fun getGitUsername(): String
    fun getGitSHA(): String
    fun getGitUserEmail(): String
    fun getGitBranch(): String
    fun getSigHash(): String
}
