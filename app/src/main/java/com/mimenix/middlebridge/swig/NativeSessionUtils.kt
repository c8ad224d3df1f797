/*
 * Bridges a native session to Android bitmaps: the external functions hand native code a session
 * id or raw pointer plus a caller-owned Bitmap, and return an Int status. The public wrappers add
 * allocation around the display and specific-time queries. Each one creates an ARGB_8888 bitmap of
 * the requested size through createAndProcessBitmap, passes session.sid and the bitmap to the
 * native call, and returns the filled bitmap only when native code reports 0. The remaining
 * externals are called directly with pointers, ids and flags, so the caller handles bitmap
 * allocation and the status code.
 */
package com.mimenix.middlebridge.swig

import android.graphics.Bitmap
import com.mimenix.middlebridge.lyrasession.LyraSession

object NativeSessionUtils {

    @JvmStatic
    external fun nativeGetVideoTimeOriginImageAsync(
        lyraSid: Long,
        videoId: String,
        imagePath: String,
        position: Long,
        bitmap: Bitmap
    ): Int

    @JvmStatic
    external fun nativeGetSpecificTimeImageWithoutWaterMark(
        lyraSid: Long,
        position: Long,
        waterMarkPath: String,
        bitmap: Bitmap
    ): Int

    @JvmStatic
    external fun nativeGetDisplayImageSafe(
        lyra_sid: Long,
        bitmap: Bitmap,
        isFirstFrame: Boolean
    ): Int

    /**
     * colorFix is a Kotlin lambda handed to native code, which may invoke it with a String.
     */
    @JvmStatic
    external fun nativeGetCurrDecodeImage(
        lyraSid: Long,
        segmentId: String,
        bitmap: Bitmap,
        colorFix: (String) -> Unit
    ): Int

    @JvmStatic
    external fun nativeGetDisplayImageQueueNewArch(
        lyra_sid: Long,
        bitmap: Bitmap
    ): Int

    @JvmStatic
    external fun nativeGetSpecificTimeImageQueueNewArch(
        lyraSid: Long,
        position: Long,
        bitmap: Bitmap
    ): Int

    @JvmStatic
    external fun nativeGetSpecificTimeImageConcurrentNewArch(
        lyraSid: Long,
        position: Long,
        bitmap: Bitmap
    ): Int

    @JvmStatic
    external fun nativeGetSingleTrackProcessedImage(
        lyra_sid: Long,
        segmentId: String,
        bitmap: Bitmap,
        enableColorTransfer: Boolean
    ): Int

    /**
     * Every handle and pointer argument is passed as a Long holding a native address or numeric
     * value, and the Int status comes back unchanged.
     */
    @JvmStatic
    external fun nativeRecorderInitOrUpdateTrack(
        modelControlNativeHandle: Long,
        assembleTypeValue: Long,
        draftObjPtr: Long,
        veConfigObjPtr: Long,
        segmentId: String,
        floatVideoPath: String,
        coverMaps: Long,
        productType: Long,
        deviceLevel: Long,
        freezeGroupInfoObjPtr: Long
    ): Int

    @JvmStatic
    private external fun nativeGetDisplayImageQueue(
        playerMgrPtr: Long,
        bitmap: Bitmap
    ): Int

    @JvmStatic
    private external fun nativeGetSpecificTimeImageQueue(
        playerMgrPtr: Long,
        position: Long,
        bitmap: Bitmap
    ): Int

    @JvmStatic
    private external fun nativeGetSpecificTimeImageConcurrent(
        playerMgrPtr: Long,
        position: Long,
        bitmap: Bitmap
    ): Int


    // Creates an ARGB_8888 bitmap and lets the native call fill it; a non-zero result discards it.
    private fun createAndProcessBitmap(
        width: Int,
        height: Int,
        process: (Bitmap) -> Int
    ): Bitmap? {
        // Any allocation failure, such as OutOfMemoryError or a non-positive width or height,
        // returns null instead of throwing.
        val bitmap = try {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        } catch (e: Throwable) {
            return null
        }
        val res = process(bitmap)
        // Recycling on failure frees the pixel memory at once, and the caller gets null rather
        // than a bitmap the native call failed to fill.
        if (res != 0) {
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
            return null
        }
        return bitmap
    }

    fun getDisplayImageSafe(session: LyraSession, width: Int, height: Int, isFirstFrame: Boolean): Bitmap? {
        // For 1280 by 720, the bitmap takes 1280 * 720 * 4 = 3,686,400 bytes before the native
        // call runs, and isFirstFrame is forwarded unchanged.
        return createAndProcessBitmap(width, height) { bitmap ->
            nativeGetDisplayImageSafe(session.sid,bitmap,isFirstFrame)
        }
    }

    fun getDisplayImageQueueNewArch(session: LyraSession, width: Int, height: Int): Bitmap? {
        return createAndProcessBitmap(width, height) { bitmap ->
            nativeGetDisplayImageQueueNewArch(session.sid, bitmap)
        }
    }

    fun getSpecificTimeImageQueueNewArch(
        session: LyraSession,
        width: Int,
        height: Int,
        position: Long
    ): Bitmap? {
        // position is forwarded unchanged to the native call, while width and height only size the
        // destination bitmap.
        return createAndProcessBitmap(width, height) { bitmap ->
            nativeGetSpecificTimeImageQueueNewArch(session.sid, position, bitmap)
        }
    }
}
