/*
 * Resolves and creates the app's storage locations: workspace folders, drafts and per-project
 * files, temporary and cache folders, the camera output folder, and timestamped media file names.
 * setDirectories must run before any method that reads workSpace or cacheDir. The init block
 * captures the app's external files path when the object is first touched, and
 * getExternalStorageDir caches the storage root on its first call. Whether external app storage is
 * usable is tested by writing a probe file, and a success is stored in shared preferences. The
 * camera folder is chosen from installed packages, existing folders, the API level and .nomedia
 * markers, with the DCIM Camera folder as the fallback.
 */
package com.mimenix.core.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.FileUtil
import com.mimenix.kv.keva.KevaSpAopHook
import com.mimenix.log.BLog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 全局路径管理。
 */

object DirectoryUtil {

    /**
     * Set only by setDirectories; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var workSpace: String

    private lateinit var cacheDir: String

    /**
     * Stays empty when getExternalFilesDir(null) returns null, so getExternalFilesSubDir then
     * builds paths from the filesystem root, such as "/fold/".
     */
    private var externalFilesPath: String = ""
    /**
     * "Uninitialized" is a sentinel that getExternalStorageDir replaces on its first call; an
     * empty string means storage was not mounted at that time.
     */
    private var externalStoragePath: String = "Uninitialized"

    /**
     * Read by position in findCameraPath, where the position of the matched package picks the
     * folder layout to probe.
     */
    private var cameraPackages = arrayOf<String>()

    fun getWorkSpace(): String {
        return workSpace
    }

    /**
     * Returns only a file name with template id "0", not a directory or full path; the same holds
     * for the three getters below.
     */
    fun getMp4Dir (): String {
        return generateFileName("0", "mp4")
    }

    fun getGifDir (): String {
        return generateFileName("0", "gif")
    }

    fun getPngDir (): String {
        return generateFileName("0", "png")
    }

    fun getJpgDir (): String {
        return generateFileName("0", "jpg")
    }

    fun getImportFontsDir(): String {
        return ModuleCommon.getApplication().filesDir.absolutePath + "/importfonts"
    }

    /**
     * The elvis fallback covers the whole if-expression, but only the external branch can yield
     * null. The chosen folder is created if it is missing.
     */
    fun getTmpSaveDir(): String {
        val dir = if (canUseExternalFiles()) {
            ModuleCommon.getApplication().getExternalFilesDir("tmp_save")
        } else {
            PolarisFileWrapper(ModuleCommon.getApplication().filesDir, "tmp_save")
        } ?: PolarisFileWrapper(workSpace, "tmp_save")

        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath
    }

    fun getLivePhotoDir(): String {
        // Fixed subfolder of the workspace, created if missing; getVideoDir and getPicDir nest
        // their folders inside it.
        val file = PolarisFileWrapper(workSpace + "/live_photo")
        if (!file.exists()) {
            FileUtil.mkdirs(file.absolutePath)
        }
        return workSpace + "/live_photo"
    }

    fun getVideoDir(): String {
        val livePhotoDir = getLivePhotoDir()
        val file = PolarisFileWrapper(livePhotoDir + "/video")
        if (!file.exists()) {
            FileUtil.mkdirs(file.absolutePath)
        }
        return livePhotoDir + "/video"
    }

    fun getPicDir(): String {
        val livePhotoDir = getLivePhotoDir()
        val file = PolarisFileWrapper(livePhotoDir + "/pic")
        if (!file.exists()) {
            FileUtil.mkdirs(file.absolutePath)
        }
        return livePhotoDir + "/pic"
    }

    /**
     * Can return null when external storage is selected but externalCacheDir is unavailable.
     */
    fun getCacheDir2(): String? {
        val dir = if (canUseExternalFiles()) {
            ModuleCommon.getApplication().externalCacheDir
        } else {
            ModuleCommon.getApplication().cacheDir
        }
        if (dir != null && !dir.exists()) dir.mkdirs()
        return dir?.absolutePath
    }

    /**
     * Only a true result is stored, so while the probe keeps failing every call repeats the probe
     * write.
     */
    private fun canUseExternalFiles(): Boolean {
        // hasExternal： 代表可读写外部存储
        val sp = KevaSpAopHook.getSharedPreferences(ModuleCommon.getApplication(), "is_external_file_work", Context.MODE_PRIVATE)
        var hasExternal = sp.getBoolean("use_external", false)
        if (hasExternal) {
            return hasExternal
        } else{
            try {
                // 写入测试文件，检查外部存储是否可用
                val path = getTmpSaveFileInDir("text.txt")
                val testFile = PolarisFileWrapper(path)
                testFile.writeText("abcdef")
                // Both the probe write and a non-null external tmp_save folder are required; the
                // probe may have landed in the workspace fallback.
                if (testFile.exists() && ModuleCommon.getApplication().getExternalFilesDir("tmp_save") != null) {
                    hasExternal = true
                    sp.edit().putBoolean("use_external", true).apply()
                }
            } catch (e: Exception) {
                BLog.e("DirectoryUtil", "fail to access external file $e")
                // Any exception, such as an IOException from writeText, leaves hasExternal false
                // and is logged and reported.
                EnsureManager.ensureNotReachHere(Throwable("fail to access external file $e"))
            }
            return hasExternal
        }
    }

    /** The app's camera folder relative to external storage, as MediaStore's RELATIVE_PATH takes it. */
    fun getCameraRelativePath(): String = FileUtils.lvCameraRelatedDir

    fun getExternalStorageDir(): String {
        if(externalStoragePath == "Uninitialized") {
            externalStoragePath =
                (if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) Environment.getExternalStorageDirectory() else null)
                    ?.toString() ?: ""
        }
        return externalStoragePath
    }

    fun getDraftsDir(): String {
        return workSpace + "/newdrafts"
    }

    /**
     * On Android 11 (R) and above, the result is always DCIM/Camera under the storage root,
     * created if missing. Below that, an existing detected or fallback folder is used. For
     * example, when findCameraPath returns "" and "<root>/相机" exists on API 29, that folder is
     * returned.
     */
    fun getCameraDir(): String {
        val externalStorageDir = getExternalStorageDir()
        val applicationContext = ModuleCommon.getApplication()
        val dcim = findCameraPath(applicationContext)
        var path = if (dcim.isBlank()) "$externalStorageDir/相机" else dcim
        val dir = PolarisFileWrapper(path)
        path =
            if (dir.exists() && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) dir.absolutePath
            else {
                (externalStorageDir + "/" + Environment.DIRECTORY_DCIM + "/Camera")
                    .also {
                        if (!PolarisFileWrapper(it).exists()) {
                            PolarisFileWrapper(it).mkdirs()
                        }
                    }
            }

        return path
    }

    /**
     * Returns a relative folder name in the same order as getCameraFilePath. DCIM/Camera is
     * returned when neither the camera folder nor its parent holds a .nomedia file. Otherwise
     * Pictures is returned if it exists without one, else Movies.
     */
    fun getMediaDirName(): String {
        val dir = PolarisFileWrapper(getCameraDir())
        if (findNoMediaPath(dir) == null && dir.parentFile?.let { findNoMediaPath(it) } == null) {
            return Environment.DIRECTORY_DCIM + "/Camera"
        } else if (PolarisFileWrapper(getExternalStorageDir() + "/" + Environment.DIRECTORY_PICTURES).let {
                it.exists() && findNoMediaPath(it) == null
            }) {
            return Environment.DIRECTORY_PICTURES
        } else {
            return Environment.DIRECTORY_MOVIES
        }
    }

    /**
     * Created under the workspace on demand and returned without a trailing slash.
     */
    fun getTranscodeCacheDir(): String {
        val file = PolarisFileWrapper(workSpace + "/transcode_cache")
        if (!file.exists()) {
            FileUtil.mkdirs(file.absolutePath)
        }
        return workSpace + "/transcode_cache"
    }

    /**
     * Yields the marker's path only when dir is a directory that contains a .nomedia file; callers
     * only test the result against null.
     */
    private fun findNoMediaPath(dir:File): String? = if (dir.isDirectory && PolarisFileWrapper(dir,".nomedia").exists()) PolarisFileWrapper(dir,".nomedia").absolutePath else null

    fun getCoverFile(projectDir: File): File {
        return PolarisFileWrapper(projectDir, "cover.png")
    }

    fun getFirstFramePicFile(projectDir: File): File {
        return PolarisFileWrapper(projectDir, "first_frame_pic.jpeg")
    }

    fun getProjectJsonFile(projectId: String): File {
        return PolarisFileWrapper(getProjectDir(projectId), "$projectId.json")
    }

    fun getTtsDir(projectId: String): File {
        return PolarisFileWrapper(getProjectDir(projectId), "tts")
    }

    fun getDigitalHumanDir(projectId: String): File {
        return PolarisFileWrapper(getProjectDir(projectId), "digital_human")
    }

    /**
     * A non-null subDirectory replaces the drafts folder as the parent; see getProjectDir.
     */
    fun getCoverFile(projectId: String, subDirectory: String? = null): File {
        return getCoverFile(getProjectDir(projectId, subDirectory))
    }

    fun getCoversDir(projectId: String): File {
        return PolarisFileWrapper(getProjectDir(projectId),"covers")
    }

    fun getFirstFramePicFileById(projectId: String): File {
        return getFirstFramePicFile(getProjectDir(projectId))
    }

    fun getTmpSaveFilePath(name: String): String {
        return getTmpSaveDir() + File.separator + name
    }

    /**
     * Tries external tmp_save first without consulting the stored flag, and falls back to the
     * workspace.
     */
    private fun getTmpSaveFileInDir(name: String): String {
        val dir = ModuleCommon.getApplication().getExternalFilesDir("tmp_save") ?: PolarisFileWrapper(workSpace, "tmp_save")
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath + File.separator + name
    }

    /**
     * Non-blank results end with a slash and are created if missing; a blank fold returns the bare
     * base path.
     */
    fun getExternalFilesSubDir(fold: String): String {
        if (fold.isBlank()) return externalFilesPath
        val str = "$externalFilesPath/$fold/"
        if (!PolarisFileWrapper(str).exists()) FileUtil.mkdirs(str)
        return str
    }

    /**
     * The loop starts at position 1, so the first array entry is never queried. When no later
     * package is installed, index stays 0 and only DCIM/100MEDIA is probed. For example, when only
     * the fourth entry is installed, index is 3 and "<root>/Camera" is checked. The empty result
     * tells getCameraDir to use its fallback folder.
     */
    private fun findCameraPath(applicationContext: Context): String {
        var path = ""
        val str = getExternalStorageDir()
        var index = 0
        for (j in 1 until cameraPackages.size) {
            try {
                val packageInfo = applicationContext.packageManager.getPackageInfo(cameraPackages[j], 0)
                if (packageInfo != null) {
                    index = j
                    break
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        when (index) {
            0 -> {
                var dcim = PolarisFileWrapper(str, "/DCIM/100MEDIA")
                if (dcim.exists()) {
                    path = dcim.absolutePath
                }
            }
            1 -> {
                val dcim = PolarisFileWrapper(str, "/Camera")
                if (dcim.exists()) {
                    path = dcim.absolutePath
                } else {
                    val dcim1 = PolarisFileWrapper(str, "/DCIM")
                    if (dcim1.exists()) {
                        path = dcim1.absolutePath
                    }
                }
            }
            2 -> {
                var dcim = PolarisFileWrapper(str, "/DCIM/100ANDRO")
                if (dcim.exists()) {
                    path = dcim.absolutePath
                }
            }
            3 -> {
                var dcim = PolarisFileWrapper(str, "/Camera")
                if (dcim.exists()) {
                    path = dcim.absolutePath
                }
            }
            4 -> {
                var dcim = PolarisFileWrapper(str, "/相机")
                if (dcim.exists()) {
                    path = dcim.absolutePath
                } else {
                    val dcim1 = PolarisFileWrapper(str, "/相机/照片")
                    if (dcim1.exists()) {
                        path = dcim1.absolutePath
                    }
                }
            }
            5 -> {
                var dcim = PolarisFileWrapper(str, "/照相机/Camera")
                if (dcim.exists()) {
                    path = dcim.absolutePath
                }
            }
            else -> {
            }
        }
        return path
    }

    // 获得当前项目的work space下的路径，不存在时创建
    fun getWorkSpaceFile(fileName: String): String {
        // Concatenated without a separator, so fileName must begin with "/" to land inside the
        // workspace.
        val file = PolarisFileWrapper(workSpace + fileName)
        if (!file.exists()) {
            FileUtil.mkdirs(file.absolutePath)
        }
        return workSpace + fileName
    }

    // 获得当前项目的work space中某个子目录 以 /结尾
    fun getWorkSubDir(subDirectory: String): String {
        // A blank name returns the workspace without a trailing slash; other results end with "/".
        if (subDirectory.isBlank()) {
            return getWorkSpace()
        }
        val path = "$workSpace/$subDirectory/"
        if (!PolarisFileWrapper(path).exists()) {
            FileUtil.mkdirs(path)
        }
        return path
    }

    fun getCacheSubDir(subDirectory: String): String {
        // Same rule as getWorkSubDir, applied to cacheDir.
        if (subDirectory.isBlank()) return cacheDir
        val path = "$cacheDir/$subDirectory/"
        if (!PolarisFileWrapper(path).exists()) {
            FileUtil.mkdirs(path)
        }
        return path
    }

    fun getCameraFilePath(name: String): String {
        val cameraFile = PolarisFileWrapper(getCameraDir())
        // A brand match on API 25 and below returns a path in the camera folder without checking
        // for .nomedia.
        if (Build.BRAND.lowercase(Locale.getDefault()).contains("vivo") && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            return cameraFile.absolutePath + File.separatorChar + name
        }
        if (findNoMediaPath(cameraFile) == null && cameraFile.parentFile?.let { findNoMediaPath(it) } == null) {
            return cameraFile.absolutePath + File.separatorChar + name
        } else if (PolarisFileWrapper(getExternalStorageDir() + "/" + Environment.DIRECTORY_PICTURES).let {
                it.exists() && findNoMediaPath(it) == null
            }) {
            // Pictures and Movies are resolved against the storage root; an empty root gives paths
            // such as "/Pictures/name".
            return PolarisFileWrapper(getExternalStorageDir() + "/" + Environment.DIRECTORY_PICTURES).absolutePath + File.separatorChar + name
        } else {
            return PolarisFileWrapper(getExternalStorageDir() + "/" + Environment.DIRECTORY_MOVIES).absolutePath + File.separatorChar + name
        }
    }

    /**
     * For example, projectId "p1" with no subDirectory gives "<workSpace>/newdrafts/p1". With
     * subDirectory "/x", it gives "/x/p1".
     */
    fun getProjectDir(projectId: String, subDirectory: String? = null): File {
        return PolarisFileWrapper(subDirectory ?: getDraftsDir(), projectId)
    }

    fun generateFileName(templateId: String = "0", suffix: String = "mp4"): String {
        // A new formatter is built on each call; the format gives a 14-digit local time stamp, as
        // in "lv_0_<14 digits>.mp4". Two calls within the same second return the same name.
        val simp = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        return "lv_" + templateId + "_" + simp.format(Date()) + "." + suffix
    }

    /**
     * Must run before any getter that reads workSpace or cacheDir. A later call redirects all
     * paths built afterward.
     */
    fun setDirectories(workSpace: String, cacheDir: String) {
        this.workSpace = workSpace
        this.cacheDir = cacheDir
    }

    init {
        // Runs when the object is first accessed, so ModuleCommon must already hold the
        // application at that point.
        externalFilesPath = ModuleCommon.getApplication().getExternalFilesDir(null)?.absolutePath ?: ""
        externalStoragePath = "Uninitialized"

        // used to find the Camera videos
        cameraPackages = arrayOf(
            "com.htc",
            "com.meizu.mstore",
            "com.sonyericsson.android.camera",
            "com.yulong.android.settings.backup",
            "com.bbk.account",
            "com.gionee.account"
        )
    }
}
