/*
 * Packs files and whole folder trees into one zip archive and extracts an archive into a target
 * folder. zip opens a single ZipOutputStream and hands each top-level path to addEntry, which
 * recurses through folders and writes each regular file as one entry. unzip walks the archive's
 * entries, skips folder entries, checks each destination with isInsideTarget, then creates parent
 * folders and copies the bytes. I/O errors while zipping are only printed, while errors while
 * unzipping are printed and rethrown.
 */
package com.mimenix.infrastructure.util

import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.security.android.aopcheck.PolarisZipFileWrapper

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipException
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

object ZipUtils {

    /**
     * Entry names start from each path's last component. For example, "/a/docs" containing "x.txt"
     * gives the entry "docs" + File.separator + "x.txt". Errors are only printed, so a partial
     * archive can remain.
     */
    fun zip(paths: Array<String>, fileName: String) {
         var out: ZipOutputStream? = null
        try {
            out = ZipOutputStream(PolarisFileOutputStreamWrapper(fileName))
            for (path in paths) {
                val file = PolarisFileWrapper(path)
                addEntry(file, file.name, out)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }

    }

    /**
     * Appends a separator because the string overload builds each destination by plain
     * concatenation of path and entry name.
     */
    fun unzip(file: File, dir: File) = unzip(file.path, dir.path + File.separator)

    /**
     * path should end with a separator, since entry names are appended directly. For example,
     * "/out/" + "a/b.txt" gives "/out/a/b.txt".
     */
    fun unzip(fileName: String, path: String) {
        var stream: InputStream? = null
        var file: ZipFile? = null
        try {
            file = PolarisZipFileWrapper(PolarisFileWrapper(fileName))
            val enu = file.entries()
            while (enu.hasMoreElements()) {
                val zipEntry = enu.nextElement()
                if (!zipEntry.isDirectory()) { //按目录分层，而不是将全部文件置于同一层
                     val fname = zipEntry.name

                    stream = file.getInputStream(zipEntry)

                    // An entry containing "../" or resolving outside path ends the whole loop.
                    // Later entries are then not extracted, and no exception reaches the caller.
                    if (fname.contains("../") || !isInsideTarget(PolarisFileWrapper(path + fname), path)) {
                        //判断解压文件的路径在不在解压的目录下 包含../将导致可能循环解压到根目录
                        break
                    }
                    // Folder entries are skipped, so each file's parent folders are created here
                    // before writing.
                    PolarisFileWrapper(path + fname).parentFile?.mkdirs()
                    PolarisFileOutputStreamWrapper(path + fname).use { out ->
                        val buffer = ByteArray(1024 * 4)
                        while (true) {
                            // read returns -1 at the end of the entry, and only the bytes actually
                            // read are written.
                            val offset = stream!!.read(buffer)
                            if (offset == -1) {
                                break
                            }
                            out.write(buffer, 0, offset)
                        }
                    }
                }
            }
            file.close()
        } catch (e: ZipException) {
            e.printStackTrace()
            throw e
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        } finally {
            try {
                stream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // On the success path the archive was already closed above, and any error from this
            // second close is ignored.
            try {
                file?.close()
            } catch (_: Exception) {
            }
        }

    }

    /**
     * Compares canonical paths so that "..", "." and symlinks are resolved before the prefix test.
     * With path "/out/", base is "/out" and the prefix becomes "/out/", so "/outx/a" is rejected.
     */
    private fun isInsideTarget(target: File, path: String): Boolean {
        val base = PolarisFileWrapper(path).canonicalPath
        val prefix = if ((path.endsWith(File.separator) || path.endsWith("/")) && !base.endsWith(File.separator)) {
            base + File.separator
        } else {
            base
        }
        return target.canonicalPath.startsWith(prefix)
    }

    /*
     * 递归压缩方法
     */
    private fun addEntry(f: File, base: String, out: ZipOutputStream) {
        // 如果是目录，则压缩整个目录
        if (f.isDirectory) {
            // listFiles gives null for an unreadable folder, which then adds nothing. Empty
            // folders produce no entry either.
            val files = f.listFiles()
            if (files != null) {
                for (f1 in files) {
                    addEntry(f1, base + File.separator + f1.name, out)
                }
            }
        } else {
            // 压缩单个文件

            try {
                // base is the entry name inside the archive, built up one level per recursive
                // call.
                out.putNextEntry(ZipEntry(base))
                PolarisFileInputStreamWrapper(f).use { `in` ->
                    val buffer = ByteArray(1024 * 4)
                    var readSize = `in`.read(buffer)
                    while (readSize >= 0) {
                        out.write(buffer, 0, readSize)
                        readSize = `in`.read(buffer)
                    }
                }
                // An I/O error for one file is printed here, and the caller's loop goes on with
                // the next file.
                out.flush()
                out.closeEntry()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }
}
