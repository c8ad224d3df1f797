/*
 * Reporting hooks the permission dialog calls when shown, rejected or agreed.
 */
package com.mimenix.core.dialog

interface INotificationPermissionReporter {
    fun onShown()
    fun onReject()
    fun onAgree()
}
