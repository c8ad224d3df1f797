/*
 * Start-refresh detail holding a single flag, isManual, set at construction.
 */
package com.branevan.relaxframework

class RefreshViewEventStartRefreshDetail constructor(
    var isManual: Boolean) {
}
