/*
 * Plain class rather than data class, so equality is by reference.
 */
package cn.lorriren.domain.core.entity

class LivePhotoResource(val assetId: String,
                        val md5: String,
                        val size: Long,
                        val duration: Int
)
