/*
 * Gives Kotlin callers one shared native frame reader, created on first use, for pulling audio
 * samples and video frames from a media file. Audio comes back in one call as a float array. Video
 * frames are pushed one by one through a native functor built from a callback wrapper. Each
 * frame's raw bytes are copied into a ByteBuffer before the caller's lambda sees them, and the
 * functor is destroyed once the native read returns. enableOpt is only stored here and read back
 * through its getter.
 */
package com.mimenix.middlebridge.utils

import com.mimenix.middlebridge.swig.LongLongPtr
import com.mimenix.middlebridge.swig.OnFrameAvailableCallbackWrapper
import com.mimenix.middlebridge.swig.SWIGTYPE_p_std__functionT_bool_fvoid_p_unsigned_char_p_unsigned_int_unsigned_int_long_longF_t
import com.mimenix.middlebridge.swig.SWIGTYPE_p_unsigned_char
import com.mimenix.middlebridge.swig.SWIGTYPE_p_void
import com.mimenix.middlebridge.swig.VectorOfLongLong
import com.mimenix.middlebridge.swig.getBitmapRawBytes
import java.nio.ByteBuffer

object FrameReader {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls to nativeReader all get the
     * same native instance.
     */
    private val nativeReaderLazy = lazy {
        com.mimenix.middlebridge.swig.FrameReader.create()
    }

    private val nativeReader get() = nativeReaderLazy.value

    private var enableOpt = false

    fun setEnableOpt(enable: Boolean) {
        enableOpt = enable;
    }

    fun getEnableOpt() = enableOpt

    fun releaseFrameLoader() {

    }

    fun getAudioFrames(
        path: String, option: Int, inTimestamp: Long,
        outTimestamp: Long, points: Long,
    ): FloatArray {
        // LongLongPtr().cast() provides a fresh pointer argument, and this method never reads its
        // value.
        val vector = nativeReader.getAudioFrames(
                path,
                option,
                inTimestamp,
                outTimestamp,
                points,
                LongLongPtr().cast()
        )
        return vector.toFloatArray()
    }

    @Deprecated("non eligible")
    fun getVideoFrames(
            strMediaFile: String,
            ptsUs: LongArray,
            width: Int,
            height: Int,
            isRough: Boolean,
            frameAvailable: (
            ByteBuffer?,
            Int, Int, Long,
        ) -> Boolean
    ): Int {

        // The native functor is created under the class lock; the Java-side wrapper is released right after.
        val callback: SWIGTYPE_p_std__functionT_bool_fvoid_p_unsigned_char_p_unsigned_int_unsigned_int_long_longF_t =
            synchronized(com.mimenix.middlebridge.swig.FrameReader::class.java) {
                val wrapper = object : OnFrameAvailableCallbackWrapper() {
                    override fun onFrameAvailable(
                        pObj: SWIGTYPE_p_void?,
                        frame: SWIGTYPE_p_unsigned_char?,
                        width: Long,
                        height: Long,
                        realPts: Long
                    ): Boolean {
                        // A null frame pointer gives an empty array, so the lambda still gets a
                        // zero-length buffer rather than null.
                        val data = frame?.getBitmapRawBytes(width.toInt(), height.toInt()) ?: byteArrayOf()
                        val result = frameAvailable.invoke(
                                ByteBuffer.wrap(data), width.toInt(), height.toInt(), realPts
                        )
                        return result
                    }
                }
                val functor = wrapper.createFunctor()
                wrapper.delete()
                functor
            }

        // Timestamps are copied one at a time into a native long-long vector, in the caller's
        // order.
        val ptsVector = VectorOfLongLong()
        ptsUs.forEach {
            ptsVector.addElement(it)
        }

        val frameCount = nativeReader.getVideoFrames(
                strMediaFile, ptsVector, width, height, isRough, callback
        )

        // The functor is freed only after getVideoFrames has returned, so it stays valid for the
        // whole native read.
        OnFrameAvailableCallbackWrapper.destroyFunctor(callback)

        return frameCount
    }

    /**
     * This native entry takes millisecond timestamps as an IntArray and a VEFrameAvailableListener
     * in place of a native functor.
     */
    @Deprecated("non eligible")
    @JvmStatic
    private external fun nativeGetVideoFrames(
            strMediaFile: String,
            ptsMs: IntArray,
            width: Int,
            height: Int,
            isRough: Boolean,
            callback: VEFrameAvailableListener,
    ): Int
}
