package com.bytedance.dreamina.utils.disk

import android.graphics.Bitmap

/**
 * Files land under <cacheDir or filesDir>/dreamina_file/<module levels>/<fileName>.
 * generateFileName returns only a name with no path, and a seeded name stays the same on every
 * call.
 */
interface IDreaminaFileManager {

    /**
     * Generate a unique filename based on parameters, can specify file extension
     * @param seed Seed string to generate filename, if null then use UUID
     * @param suffix File extension
     * @return Generated filename (without path)
     */
    fun generateFileName(
        seed: String?,
        suffix: String,
    ): String

    /**
     * Write bitmap to specified directory (supports module name for directory grouping)
     * @param type Storage type (TEMPORARY/PERSISTENT)
     * @param moduleName Module name, for creating separate subdirectories by module, e.g.: "preprocess"
     * @param fileName Filename (with extension), e.g.: "image.jpg"
     * @param bitmap Bitmap to save
     * @param format Bitmap format, default JPEG
     * @param quality Save quality (0-100), default 80
     * @return Returns true if save succeeds, false otherwise
     */
    fun writeBitmap(
        type: DreaminaFileStorageType,
        moduleName: Array<String>,
        fileName: String,
        bitmap: Bitmap,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = 80
    ): Boolean
}
