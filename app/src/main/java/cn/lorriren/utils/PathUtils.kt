/*
 * Works out the app's storage directories and keeps them in one object. On first access it picks a
 * base directory: the app's external files directory when external storage is emulated, otherwise
 * internal files, falling back to internal files whenever the external lookup throws or yields
 * null. Every fixed subpath is built from that base or from internal files. getWorkspaceDir
 * repeats the same choice on each call for a named subdirectory, and configDir and debugDir both
 * go through it. Removable volume paths are found by reflection and reused once the list is
 * non-empty.
 */
package cn.lorriren.utils

import android.content.Context
import android.os.Environment
import android.os.storage.StorageManager
import android.text.TextUtils
import java.io.File

object PathUtils {
    /** Java callers reach the object through this field. */
    @JvmField val instance: PathUtils = this

    private val baseDirPath: String
    private val internalDirPath: String
    private val downloadsDirPath: String
    private val secretDirPath: String
    private val shareDirPath: String
    private val faceDirPath: String
    /**
     * Filled only by getRemovableVolumePaths; while empty, each call scans the volumes again.
     */
    private val removableVolumePaths = ArrayList<String>()
    private val externalStoragePath: String
    private val lorrirenCameraDirName: String
    private val picturesDirName: String
    private val cameraDirName: String

  private val isEmulatedStorage: Boolean
    get() =Environment.isExternalStorageEmulated()

  /**
   * 获取txt或json等配置文件的存储路径
   */
  val configDir: String
    get() {
      return getWorkspaceDir("config")
    }

  /**
   * 获取DEBUG模式下的存储路径
   */
  val debugDir: String
    get() {
      return getWorkspaceDir("debug")
    }

  /**
   * Cuts at the last slash, so "/a/b/c.txt" gives "/a/b"; with no slash, lastIndexOf is -1,
   * substring throws, and null is returned.
   */
  fun getParentPath(filePath: String): String? {
    return try {
      val idx = filePath.lastIndexOf("/")
      filePath.substring(0, idx)
    } catch (e: Throwable) {
      null
    }

  }

  /**
   * A plain substring test, so files anywhere under the share directory match too; empty input
   * gives false.
   */
  fun isSharePath(path: String): Boolean {
    return if (TextUtils.isEmpty(path)) false else path.contains(shareDirPath)
  }

  fun isFaceCloudPath(path: String): Boolean {
    return if (TextUtils.isEmpty(path)) false else path.contains(faceDirPath)
  }

  /**
   * 获取base\external\files\xxx类似的目录
   *
   * @param dirName base\external\file下的dirName路径
   * @return 路径
   */
  fun getWorkspaceDir(dirName: String): String {
    // getExternalFilesDir may throw or return null, and both cases end at the internal files
    // directory.
    var path: String = if (isEmulatedStorage) {
      var dir: File? = try {
        CtxUtil.appContext().getExternalFilesDir(dirName)
      } catch (e: Exception) {
        CtxUtil.appContext().getFilesDir()
      }

      dir?.absolutePath ?: CtxUtil.appContext().getFilesDir().absolutePath
    } else {
      CtxUtil.appContext().getFilesDir().absolutePath
    }
    // Called on every access, including each read of configDir and debugDir.
    FileUtils.ensureDirectory(path)
    return path
  }

  fun getRemovableVolumePaths(context: Context): List<String> {
    // Returns the same mutable list each time, not a copy.
    if (removableVolumePaths.isNotEmpty()) {
      return removableVolumePaths
    } else {
      val mStorageManager = context.getSystemService("storage") as StorageManager
      try {
        // Any reflection failure is swallowed, which keeps whatever paths were added before it.
        val volumeClass = Class.forName("android.os.storage.StorageVolume")
        val getVolumeList = mStorageManager.javaClass.getMethod("getVolumeList")
        val getPath = volumeClass.getMethod("getPath")
        val isRemovable = volumeClass.getMethod("isRemovable")
        val result = getVolumeList.invoke(mStorageManager)
        val size = java.lang.reflect.Array.getLength(result)
        for (i in 0 until size) {
          val element = java.lang.reflect.Array.get(result, i)
          val path = getPath.invoke(element) as String
          val removable = isRemovable.invoke(element) as Boolean
          if (removable && !TextUtils.isEmpty(path)) {
            removableVolumePaths.add(path)
          }
        }
      } catch (e: Exception) {
      }

    }
    return removableVolumePaths
  }

  /**
   * Runs once on first use of the object, so CtxUtil.appContext() must already work at that point.
   */
  init {
    val basePath = if (Environment.isExternalStorageEmulated()) {
        (try {
            CtxUtil.appContext().getExternalFilesDir(null)
        } catch (e: Exception) {
            null
        } ?: CtxUtil.appContext().filesDir)        
    } else {
        CtxUtil.appContext().filesDir
    }
    baseDirPath = basePath.absolutePath
    internalDirPath = CtxUtil.appContext().filesDir.absolutePath

    // With base "/x/files" this gives "/x/files/downloads/lorriren".
    downloadsDirPath = baseDirPath + File.separator + "downloads" + File.separator + "lorriren"

    // Built under internal storage rather than the base, so it never sits on the external
    // directory.
    secretDirPath = internalDirPath + File.separator + "secret"

    shareDirPath = baseDirPath + File.separator + "share"

    faceDirPath = baseDirPath + File.separator + "ep_cloud_face"

    externalStoragePath = Environment.getExternalStorageDirectory().absolutePath

    lorrirenCameraDirName = Environment.DIRECTORY_DCIM + File.separator + "Lorriren"

    picturesDirName = Environment.DIRECTORY_PICTURES

    cameraDirName = Environment.DIRECTORY_DCIM + File.separator + "Camera"
  }
}
