/*
 * Wraps the suspending upload material test so callers can run it.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.ui

private class UploadMaterialTestAction {
    suspend fun run() {
        uploadMaterialTest()
    }
}
