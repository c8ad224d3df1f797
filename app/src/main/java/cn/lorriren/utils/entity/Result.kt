/*
 * Outcome holder with a success flag and an optional message that defaults to empty.
 */
package cn.lorriren.utils.entity

data class Result(val isOk: Boolean, val msg: String = "")
