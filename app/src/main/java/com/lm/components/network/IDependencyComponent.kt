/*
 * Supplies the logging, monitoring, device and event-reporting implementations the network code
 * depends on.
 */
package com.lm.components.network

interface IDependencyComponent {

    fun getLog(): ILog

    fun getMonitor(): IMonitor

    fun getDevice(): IDevice

    fun getNetWorkReport(): INetWorkReport

}
