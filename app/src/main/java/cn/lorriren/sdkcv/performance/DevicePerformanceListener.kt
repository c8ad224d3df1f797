/*
 * Callback contract for device-state changes, with a pair of callbacks each for disk, CPU and
 * memory, each callback receiving the reading that triggered it.
 */
package cn.lorriren.sdkcv.performance

import cn.lorriren.utils.monitor.MonitorDelegate

interface DevicePerformanceListener {
    fun onLowDisk(diskInfo: MonitorDelegate.DiskInfo)
    fun onDiskFree(diskInfo: MonitorDelegate.DiskInfo)
    fun onCpuBusy(cpuInfo: MonitorDelegate.CpuInfo)
    fun onCpuFree(cpuInfo: MonitorDelegate.CpuInfo)
    fun onLowMemory(memoryInfo: MonitorDelegate.MemoryInfo)
    fun onMemoryFree(memoryInfo: MonitorDelegate.MemoryInfo)
}
