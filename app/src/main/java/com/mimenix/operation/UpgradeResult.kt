/*
 * Holds the outcome of an upgrade; only errorCode and upgradeJson are readable from outside.
 */
package com.mimenix.operation

data class UpgradeResult(
    private val success: Boolean = false,
    private val projectId: String,
    val errorCode: Int,
    private val oldVersion: String = "",
    private val newVersion: String = "",
    private val time: Long = 0,
    private val draftType: String = "",
    val upgradeJson: String = ""
)
