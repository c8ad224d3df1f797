/*
 * Callback interface that receives a nullable path reported as an illegal file removal.
 */
package com.lm.components.disk

interface IIllegalRemoveFileCallback {
    fun onIllegalRemoveFile(path: String?);
}
