/*
 * Contract for a player that reports its options as string key-value pairs.
 */
package com.mimenix.libmedia

interface IMainPlayer {
    fun getOptions(): Map<String, String>
}
