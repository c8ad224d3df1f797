/*
 * Reads a file's metadata for the picker: invoke creates a fresh map, lets
 * MetadataUtils.readMetadata fill it from the path, and returns that map.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.file.MetadataUtils

object UgSDKInitTaskGetUGPickerInitConfig1_3 :
    Function1<String, HashMap<String, String>> {

    override fun invoke(path: String): HashMap<String, String> {
        val metadata = HashMap<String, String>()
        MetadataUtils.readMetadata(path, metadata as MutableMap<String, String?>)
        return metadata
    }
}
