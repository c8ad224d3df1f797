/*
 * Single-method hook that receives one string argument through apply.
 */
package com.mimenix.core.devkit

interface IDevkitInject {

    fun apply(arg: String)
}
