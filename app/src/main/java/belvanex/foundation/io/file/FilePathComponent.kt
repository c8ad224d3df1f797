/*
 * Wraps an optional path string as an absolute File through the imported file wrapper. toString
 * reports the canonical and absolute forms, and resolve builds a child path under it.
 */
package belvanex.foundation.io.file

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import java.io.File

class FilePathComponent (val component: String?) {

    /**
     * A null component leaves file null, so resolve then returns null.
     */
    private val file: File? = component?.let { PolarisFileWrapper(it).absoluteFile }

    override fun toString(): String {
        return "[component=$component, canonicalPath=${file?.canonicalPath}, absolutePath=${file?.absolutePath}]"
    }

    fun resolve(component: String): FilePathComponent? {
        file ?: return null
        val childFileWrapper = PolarisFileWrapper(file.absolutePath, component).absoluteFile
        return FilePathComponent(childFileWrapper.absolutePath)
    }
}
