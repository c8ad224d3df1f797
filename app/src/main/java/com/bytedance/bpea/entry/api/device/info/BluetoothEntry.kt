/*
 * Wraps Bluetooth address reads, classic discovery and LE scans in an authorization check. Each
 * platform call has an Unsafe variant that builds a device-info context through
 * DeviceInfoEntry.buildDeviceInfoContext, with a token and API id, and runs the real call inside
 * BaseAuthEntry.authorize, letting BPEAException propagate. A matching plain variant calls it,
 * catches only BPEAException, prints the stack trace and returns a fallback instead. Callers can
 * therefore choose between an exception and a neutral result. The @JvmStatic members can be called
 * from Java as static methods.
 */
package com.bytedance.bpea.entry.api.device.info

import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import com.bytedance.bpea.basics.BPEAException
import com.bytedance.bpea.basics.Cert
import com.bytedance.bpea.entry.common.BaseAuthEntry
import java.util.UUID

class BluetoothEntry {
    companion object {
        @JvmStatic
        fun BluetoothAdapter.getAddress(cert: Cert?): String {
            // A denied read yields an empty string. Exceptions other than BPEAException are not
            // caught here and reach the caller.
            return try {
                getAddressUnsafe(cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                return ""
            }
        }

        @Throws(BPEAException::class)
        @JvmStatic
        fun BluetoothAdapter.getAddressUnsafe(cert: Cert?): String {
            val context = DeviceInfoEntry.buildDeviceInfoContext(
                cert,
                "deviceInfo_bluetoothAdapter_getAddress",
                100015
            )
            return BaseAuthEntry.authorize(context) {
                // address resolves to the platform BluetoothAdapter property, not to this
                // extension, because members win over extensions. It is read inside the block
                // passed to authorize.
                address
            }
        }

        @JvmStatic
        fun BluetoothAdapter.startDiscovery(cert: Cert?): Boolean? {
            return try {
                // A denied call reports false, the same value the platform gives when discovery
                // does not start.
                startDiscoveryUnsafe(cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                false
            }
        }

        @Throws(BPEAException::class)
        @JvmStatic
        fun BluetoothAdapter.startDiscoveryUnsafe(cert: Cert?): Boolean? {
            val context = DeviceInfoEntry.buildDeviceInfoContext(
                cert,
                "deviceInfo_bluetoothAdapter_start_discovery",
                100018
            )
            return BaseAuthEntry.authorize(context) {
                // The no-argument call resolves to the member BluetoothAdapter.startDiscovery(),
                // since the extension requires a Cert parameter.
                startDiscovery()
            }
        }

        @JvmStatic
        fun BluetoothDevice.getAddress(cert: Cert?): String {
            return try {
                getAddressUnsafe(cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                return ""
            }
        }

        @Throws(BPEAException::class)
        @JvmStatic
        fun BluetoothDevice.getAddressUnsafe(cert: Cert?): String {
            val context = DeviceInfoEntry.buildDeviceInfoContext(
                cert,
                "deviceInfo_bluetoothDevice_getAddress",
                100014
            )
            return BaseAuthEntry.authorize(context) {
                // Reads the platform BluetoothDevice address property inside the authorized block.
                address
            }
        }

        @JvmStatic
        fun BluetoothAdapter.startLeScan(callback: BluetoothAdapter.LeScanCallback, cert: Cert?): Boolean? {
            return try {
                startLeScanUnsafe(callback, cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                false
            }
        }

        @JvmStatic
        fun BluetoothLeScanner.startScan(callback: ScanCallback?, cert: Cert?) {
            // The callback forms of startScan return nothing, so a denied call leaves the caller
            // no sign besides the printed stack trace.
            try {
                startScanUnsafe(callback, cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
            }
        }

        @Throws(BPEAException::class)
        @JvmStatic
        fun BluetoothLeScanner.startScanUnsafe(callback: ScanCallback?, cert: Cert?) {
            val context = DeviceInfoEntry.buildDeviceInfoContext(
                cert,
                "deviceInfo_BluetoothLeScanner_startScan",
                100025
            )
            // All three BluetoothLeScanner scan variants share the token and API id 100025, so the
            // context built for them is identical.
            BaseAuthEntry.authorize(context) {
                startScan(callback)
            }
        }

        @Throws(BPEAException::class)
        @JvmStatic
        fun BluetoothAdapter.startLeScanUnsafe(callback: BluetoothAdapter.LeScanCallback, cert: Cert?): Boolean? {
            // Both startLeScan overloads use the same token and id 100024, whether or not service
            // UUIDs are given.
            val context = DeviceInfoEntry.buildDeviceInfoContext(cert,
                "deviceInfo_bluetoothAdapter_start_le_scan",
                100024
            )
            return BaseAuthEntry.authorize(context) {
                // The one-argument call resolves to the platform member, because the extension
                // also requires a Cert.
                startLeScan(callback)
            }
        }

        @JvmStatic
        fun BluetoothAdapter.startLeScan(serviceUuids: Array<UUID?>, callback: BluetoothAdapter.LeScanCallback, cert: Cert?): Boolean? {
            return try {
                startLeScanUnsafe(serviceUuids, callback, cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                false
            }
        }

        @Throws(BPEAException::class)
        @JvmStatic
        fun BluetoothAdapter.startLeScanUnsafe(serviceUuids: Array<UUID?>, callback: BluetoothAdapter.LeScanCallback, cert: Cert?): Boolean {
            val context = DeviceInfoEntry.buildDeviceInfoContext(cert,
                "deviceInfo_bluetoothAdapter_start_le_scan",
                100024
            )
            return BaseAuthEntry.authorize(context) {
                // serviceUuids limits results to devices advertising those services, as the
                // platform overload defines.
                startLeScan(serviceUuids, callback)
            }
        }

        /**
         * If authorization throws, this returns ScanCallback.SCAN_FAILED_INTERNAL_ERROR.
         */
        @JvmStatic
        fun BluetoothLeScanner.startScan(filters: List<ScanFilter?>?,
                                         settings: ScanSettings?,
                                         callbackIntent: PendingIntent, cert: Cert?): Int? {
            return try {
                startScanUnsafe(filters, settings, callbackIntent, cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                ScanCallback.SCAN_FAILED_INTERNAL_ERROR
            }
        }

        @Throws(BPEAException::class)
        @JvmStatic
        fun BluetoothLeScanner.startScanUnsafe(filters: List<ScanFilter?>?,
                                               settings: ScanSettings?,
                                               callbackIntent: PendingIntent, cert: Cert?): Int {
            // The platform status code from the PendingIntent form of startScan is passed through
            // unchanged; in that API, zero means the scan started.
            val context = DeviceInfoEntry.buildDeviceInfoContext(cert,
                "deviceInfo_BluetoothLeScanner_startScan",
                100025
            )
            return BaseAuthEntry.authorize(context) {
                startScan(filters, settings, callbackIntent)
            }
        }

        @JvmStatic
        fun BluetoothLeScanner.startScan(filters: List<ScanFilter?>?,
                                         settings: ScanSettings?,
                                         callback: ScanCallback?, cert: Cert?) {
            try {
                startScanUnsafe(filters, settings, callback, cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
            }
        }

        @Throws(BPEAException::class)
        @JvmStatic
        fun BluetoothLeScanner.startScanUnsafe(filters: List<ScanFilter?>?,
                                               settings: ScanSettings?,
                                               callback: ScanCallback?, cert: Cert?) {
            val context = DeviceInfoEntry.buildDeviceInfoContext(cert,
                "deviceInfo_BluetoothLeScanner_startScan",
                100025
            )
            // This form has no result, and the platform reports scan failures through
            // ScanCallback.onScanFailed instead.
            BaseAuthEntry.authorize(context) {
                startScan(filters, settings, callback)
            }
        }
    }
}
