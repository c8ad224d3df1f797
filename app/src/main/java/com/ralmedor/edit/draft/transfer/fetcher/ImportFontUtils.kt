/*
 * Copies font files into the import-fonts directory under the name "<fontName>_<md5>.<extension>"
 * and records them per account in the database. copyFontToImportDir checks that the source exists
 * and has a font MIME type, hashes it, and passes it to copyFontToDir. copyFontToDir writes
 * through a temp file and then renames it. A database record is written only through saveToDb,
 * which is reached from loadFont or from copyFontToImportDir when isSave is true. saveToDb also
 * keeps an in-memory list of recorded fonts, guarded by synchronizing on that list.
 */
package com.ralmedor.edit.draft.transfer.fetcher

import android.graphics.Typeface
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.lemon.lv.database.LVDatabase
import com.lemon.lv.database.entity.ImportExternalFontsInfo
import com.lm.components.utils.FileUtils
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.log.BLog
import com.mimenix.util.MimeTypeUtils
import java.io.File

object ImportFontUtils {

    private val typefaceCache = mutableMapOf<String, Typeface>()

    /**
     * Parses the account's user id to a Long and falls back to 0 when the id is null or not
     * numeric, so all such fonts share uid 0.
     */
    private fun getAccountId(): Long {
        return (Broker.getInstance().with(IAccountService::class.java).get() as IAccountService).userId?.toLongOrNull() ?: 0L
    }

    private var enabled = true

    /**
     * Changed only inside saveToDb, which keeps one entry per fontId with the most recent save
     * first.
     */
    private var importedFonts = mutableListOf<ImportExternalFontsInfo>()

    fun deleteTempFile(fontName: String) {
        // This path must match the temp path built in copyFontToDir, since both derive it from
        // fontName alone.
        val tempFilePath = "${DirectoryUtil.getImportFontsDir()}/$fontName.temp"
        val tempFile = PolarisFileWrapper(tempFilePath)
        if (tempFile.exists()) {
            tempFile.delete()
        }
    }

    fun deleteFonts(fontIds: List<String>) {
        // Passes the current account id along with the ids, so the DAO call is scoped to that
        // account.
        LVDatabase.instance.getImportExternalFontsDao().replaceFontPaths(getAccountId(), fontIds)
    }

    private fun saveToDb(info: ImportExternalFontsInfo) {
        // Work on a copy so the lock is not held during database access
        val importedFontsSnapshot = synchronized(importedFonts) {
            importedFonts.toMutableList()
        }
        // A fontId already seen in memory goes through deleteFonts before the new row is inserted.
        val hasSameFont = importedFontsSnapshot.find { it.fontId == info.fontId } != null
        if (hasSameFont) {
            deleteFonts(
                listOf(
                    info.fontId
                )
            )
        }
        LVDatabase.instance.getImportExternalFontsDao().insertImportExternalFontsInfo(info)
        // Removing the old entry and then prepending the new one moves a re-saved font to index 0
        // without duplicating it.
        synchronized(importedFonts) {
            importedFonts.removeAll { it.fontId == info.fontId }
            importedFonts.add(0, info)
        }
        BLog.debug("ImportFontsUtils", "saveToDB, save success ${info.path}")
    }

    fun loadFont(path: String): LoadResult {
        val fontFile = PolarisFileWrapper(path)

        if (!fontFile.exists()) {
            return LoadResult(false, errorInfo = "others")
        }
        // File names have the form "<fontName>_<md5>.<extension>"
        val md5 = fontFile.nameWithoutExtension.substringAfterLast('_')
        val fontName = fontFile.nameWithoutExtension.substringBeforeLast('_')
        val info = ImportExternalFontsInfo(
            uid = getAccountId(),
            fontId = md5,
            fileName = fontName,
            path = path,
            timestamp = System.currentTimeMillis()
        )
        saveToDb(info)
        return LoadResult(
            success = true,
            info = info,
            type = fontFile.extension.lowercase(),
            size =
            fontFile.length().div(1024f).toInt().toString(),
        )
    }

    fun findFontByMd5(md5: String): String {
        val fontDir = PolarisFileWrapper(DirectoryUtil.getImportFontsDir())
        if (fontDir.exists()) {
            val fileName = fontDir.list()?.find {
                // Returns the first listed file containing "_<md5>.", or an empty string when
                // there is no match or no directory.
                it.contains("_$md5.")
            }
            return if (fileName != null) {
                "${DirectoryUtil.getImportFontsDir()}/$fileName"
            } else {
                ""
            }
        }
        return ""
    }

    fun copyFontToDir(
        fontName: String,
        md5: String,
        extension: String,
        copyFun: (File) -> Boolean,
    ): LoadResult {
        // An empty md5 is what copyFontToImportDir passes when hashing returned null.
        if (md5.isEmpty()) {
            return LoadResult(false, errorInfo = "others")
        }
        val fileName = "${fontName}_$md5.$extension"
        val path = "${DirectoryUtil.getImportFontsDir()}/$fileName"
        val destFile = PolarisFileWrapper(path)
        var size = 0f
        // When the destination already exists, copying is skipped and size stays 0, so the result
        // reports "0".
        if (!destFile.exists()) {
            // Copy into a temp file first, then move it to its final name
            val tempFilePath = "${DirectoryUtil.getImportFontsDir()}/$fontName.temp"
            val tempFile = PolarisFileWrapper(tempFilePath)
            // Any exception thrown by copyFun counts as a failed copy, just like a false return.
            val copyResult = kotlin.runCatching {
                copyFun.invoke(tempFile)
            }.getOrDefault(false)

            if (!copyResult) {
                BLog.error("ImportFontsUtils", "copyFontToDir, copy error $path")
                deleteTempFile(fontName)
                return LoadResult(false, errorInfo = "no_file_access")
            }
            // Size is read from the temp file before the rename moves it.
            size = tempFile.length().div(1024f)
            tempFile.renameTo(destFile)
            deleteTempFile(fontName)
        }
        // No database write happens here; callers decide whether to call saveToDb.
        val info = ImportExternalFontsInfo(
            uid = getAccountId(),
            fontId = md5,
            fileName = fontName,
            path = path,
            timestamp = System.currentTimeMillis()
        )
        BLog.debug("ImportFontsUtils", "copyFontToDir, copy success ${info.path}")
        return LoadResult(
            success = true,
            info = info,
            type = extension.lowercase(),
            size = size.toInt().toString()
        )
    }

    fun copyFontToImportDir(path: String, isSave: Boolean = false): String {
        BLog.debug("ImportFontsUtils", "copyFont, start copy $path")
        val sourceFile = PolarisFileWrapper(path)
        if (!sourceFile.exists()) {
            BLog.error("ImportFontsUtils", "importFont, source font not exists")
            return ""
        }
        if (!MimeTypeUtils.isFontMime(MimeTypeUtils.guessMimeOfFile(path))) {
            BLog.error("ImportFontsUtils", "importFont, source file not a font type")
            return ""
        }
        val fontName = sourceFile.nameWithoutExtension
        val md5 = FileUtils.getFileMd5(sourceFile) ?: ""
        val extension = sourceFile.extension
        val result = copyFontToDir(fontName, md5, extension) {
            // copyTo returns the target file, so the lambda reports true once the copy completes.
            sourceFile.copyTo(it) != null
        }
        if (isSave) {
            result.info?.let {
                saveToDb(it)
            }
        }
        // Returns the destination path, or an empty string on any failure.
        return result.info?.path ?: ""
    }

    /**
     * On failure only errorInfo is set, to "others" or "no_file_access"; on success info, type and
     * size are filled.
     */
    data class LoadResult(
        var success: Boolean,
        var info: ImportExternalFontsInfo? = null,
        var type: String = "",
        var size: String = "",
        var errorInfo: String = ""
    )
}
