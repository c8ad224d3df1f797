/*
 * Declares String and Int reads of a named key, each given a Context.
 */
package com.ss.android.ugc.aweme.ability

import android.content.Context

interface IManifestReaderAbility {
    fun getString(context: Context, keyName: String): String
    fun getInt(context: Context, keyName: String): Int
}
