/*
 * Holds a file's name, two paths, optional timestamps and size, and type.
 */
package belvanex.foundation.io.file

data class FileMeta (
    val name: String,
    val absolutePath: FilePathComponent,
    val canonicalPath: FilePathComponent,
    val createdAt: Double?,
    val modifiedAt: Double?,
    val size: Long?,
    val type: FileType,
)
