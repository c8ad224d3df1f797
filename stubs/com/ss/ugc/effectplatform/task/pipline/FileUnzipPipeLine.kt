// Stand-in for the effect platform SDK's unzip step (com.ss.ugc.effectplatform.task.pipline.FileUnzipPipeLine),
// which no registry serves: unpacks the archive at the given path into the target folder, deletes the
// archive and returns the folder.
package com.ss.ugc.effectplatform.task.pipline

import belvanex.foundation.task.IPipeLine
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

class FileUnzipPipeLine(private val targetPath: String) : IPipeLine<String, String> {

    override fun process(input: String): String {
        val target = File(targetPath)
        target.deleteRecursively()
        target.mkdirs()
        val root = target.canonicalPath + File.separator
        ZipFile(input).use { zip ->
            for (entry in zip.entries()) {
                val out = File(target, entry.name)
                if (!out.canonicalPath.startsWith(root)) throw IOException("zip entry outside target: ${entry.name}")
                if (entry.isDirectory) {
                    out.mkdirs()
                    continue
                }
                out.parentFile?.mkdirs()
                zip.getInputStream(entry).use { inp -> out.outputStream().use { inp.copyTo(it) } }
            }
        }
        File(input).delete()
        return targetPath
    }
}
