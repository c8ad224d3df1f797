/*
 * Enumerates the three categories a downloaded file can be tagged with.
 */
package com.bytedance.dreamina.utils.download.core

enum class DownloadFileType {
    IMAGE,
    VIDEO,
    OTHERS
}
