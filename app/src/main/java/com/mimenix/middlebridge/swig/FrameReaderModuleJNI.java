/*
 * Declares the native entry points for frame reading in the middle-bridge library. Each one is a
 * static native method that takes a native address as a long and, for member access, also the Java
 * proxy that owns it. The static initializer loads the library and then runs swig_module_init, so
 * both happen before any of these methods is first called.
 * SwigDirector_OnFrameAvailableCallbackWrapper_onFrameAvailable is the one method with a Java body
 * among them: it turns raw addresses into pointer wrappers and forwards them to a Java callback
 * object. Every Java-bodied member first offers the call to PatchProxy through changeQuickRedirect
 * and skips its own body when that call's result flag a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.math.BigInteger;

import sun.misc.Cleaner;

public
class FrameReaderModuleJNI {
  /**
   * Shared patch hook. While it is null, every method here runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;

    static {
        // When the redirect handles this initializer, neither the library load nor
        // swig_module_init runs here. System.loadLibrary ignores repeat calls for the same library
        // name, so the other module classes also loading middle-bridge does not load it twice.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 212706).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // A failed load is ignored; module init still runs
            }
            // swig_module_init is private and called only from this block, so it runs at most once
            // per class load, after the load attempt.
            swig_module_init();
        }
    }

    /**
     * The class only holds static methods. Constructing it does nothing beyond passing this to
     * PatchProxy when a redirect is set.
     */
    public FrameReaderModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 212707);
        }
    }

    /**
     * Registers cleanupAction with sun.misc.Cleaner so that it runs once obj becomes
     * phantom-reachable. The action must not hold a strong reference to obj, or obj never becomes
     * unreachable and the action never runs. A handled redirect skips the registration entirely.
     */
    public static void setupCleanup(Object obj, Runnable cleanupAction) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, cleanupAction, null, changeQuickRedirect, true, 212705).a) {
            return;
        }
        Cleaner.create(obj, cleanupAction);
    }

    /**
     * Java side of SWIG's director upcall. Native code supplies the Java callback object jself and
     * five raw values, and the boolean from jself.onFrameAvailable becomes the native result.
     */
    public static boolean SwigDirector_OnFrameAvailableCallbackWrapper_onFrameAvailable(OnFrameAvailableCallbackWrapper jself,
            long jarg1, long jarg2, long jarg3, long jarg4, long jarg5) {
        if (changeQuickRedirect != null) {
            // The redirect takes an Object array, so the five long arguments are boxed first.
            Object[] params = {jself, new Long(jarg1), new Long(jarg2), new Long(jarg3), new Long(jarg4), new Long(jarg5)};
            PatchProxyResult result = PatchProxy.a(params, null, changeQuickRedirect, true, 212708);
            if (result.a) {
                // A handled call returns result.e and never invokes jself.
                return result.e;
            }
        }
        // A zero address becomes null and any other value is wrapped with false as the second
        // constructor argument. For example, jarg1 = 0 and jarg2 = 0x1000 reach the callback as
        // (null, wrapper of 0x1000, jarg3, jarg4, jarg5); the last three longs pass through
        // unchanged.
        return jself.onFrameAvailable(jarg1 == 0L ? null : new SWIGTYPE_p_void(jarg1, false),
                jarg2 != 0L ? new SWIGTYPE_p_unsigned_char(jarg2, false) : null, jarg3, jarg4, jarg5);
    }

    /**
     * Returns the address of a newly allocated native callback wrapper. By SWIG's director
     * convention, ownership and the Java link are then set with the next two calls.
     */
    public static final native long new_OnFrameAvailableCallbackWrapper();

    /**
     * Moves ownership of the native wrapper at cptr between Java and native code, in the direction
     * chosen by take_or_release.
     */
    public static final native void OnFrameAvailableCallbackWrapper_change_ownership(OnFrameAvailableCallbackWrapper obj, long cptr, boolean take_or_release);

    /**
     * Binds obj to the native wrapper at cptr so that native virtual calls reach the Java
     * override. mem_own and weak_global choose who frees the wrapper and whether native code holds
     * obj through a weak global reference.
     */
    public static final native void OnFrameAvailableCallbackWrapper_director_connect(OnFrameAvailableCallbackWrapper obj, long cptr, boolean mem_own, boolean weak_global);

    /**
     * Calls onFrameAvailable on the wrapper at jarg1 with five values that match the director
     * method's five parameters. jarg1_ is passed so the proxy stays reachable for the length of
     * the native call.
     */
    public static final native boolean OnFrameAvailableCallbackWrapper_onFrameAvailable(long jarg1, OnFrameAvailableCallbackWrapper jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);

    /**
     * SWIG's explicit variant calls the wrapper class's own implementation without dispatching
     * back through the director. This lets a Java override delegate to the base behaviour without
     * recursing into itself.
     */
    public static final native boolean OnFrameAvailableCallbackWrapper_onFrameAvailableSwigExplicitOnFrameAvailableCallbackWrapper(long jarg1, OnFrameAvailableCallbackWrapper jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);

    public static final native void delete_OnFrameAvailableCallbackWrapper(long jarg1);

    /**
     * Builds a native functor from the wrapper at jarg1 and returns its address, which
     * destroyFunctor takes back.
     */
    public static final native long OnFrameAvailableCallbackWrapper_createFunctor(long jarg1, OnFrameAvailableCallbackWrapper jarg1_);

    public static final native void OnFrameAvailableCallbackWrapper_destroyFunctor(long jarg1);

    /**
     * VEGetPcmFramesInfo fields are accessed as get/set pairs, each taking the struct's address
     * plus its proxy. A setter writes straight into native memory rather than into a Java copy.
     */
    public static final native void delete_VEGetPcmFramesInfo(long jarg1);

    public static final native String VEGetPcmFramesInfo_filePath_get(long jarg1, VEGetPcmFramesInfo jarg1_);

    public static final native void VEGetPcmFramesInfo_filePath_set(long jarg1, VEGetPcmFramesInfo jarg1_, String jarg2);

    public static final native long VEGetPcmFramesInfo_trimIn_get(long jarg1, VEGetPcmFramesInfo jarg1_);

    public static final native void VEGetPcmFramesInfo_trimIn_set(long jarg1, VEGetPcmFramesInfo jarg1_, long jarg2);

    public static final native long VEGetPcmFramesInfo_trimOut_get(long jarg1, VEGetPcmFramesInfo jarg1_);

    public static final native void VEGetPcmFramesInfo_trimOut_set(long jarg1, VEGetPcmFramesInfo jarg1_, long jarg2);

    public static final native long VEGetPcmFramesInfo_duration_get(long jarg1, VEGetPcmFramesInfo jarg1_);

    public static final native void VEGetPcmFramesInfo_duration_set(long jarg1, VEGetPcmFramesInfo jarg1_, long jarg2);

    public static final native long VEGetPcmFramesInfo_slice_get(long jarg1, VEGetPcmFramesInfo jarg1_);

    public static final native void VEGetPcmFramesInfo_slice_set(long jarg1, VEGetPcmFramesInfo jarg1_, long jarg2);

    public static final native byte VEGetPcmFramesInfo_endianness_get(long jarg1, VEGetPcmFramesInfo jarg1_);

    public static final native void VEGetPcmFramesInfo_endianness_set(long jarg1, VEGetPcmFramesInfo jarg1_, byte jarg2);

    /**
     * linesize crosses as a BigInteger, SWIG's mapping for an unsigned 64-bit C value. A value
     * such as 2^63, which exceeds Long.MAX_VALUE, therefore stays exact.
     */
    public static final native BigInteger VEGetPcmFramesInfo_linesize_get(long jarg1, VEGetPcmFramesInfo jarg1_);

    public static final native void VEGetPcmFramesInfo_linesize_set(long jarg1, VEGetPcmFramesInfo jarg1_, BigInteger jarg2);

    public static final native int VEGetPcmFramesInfo_sampleFormat_get(long jarg1, VEGetPcmFramesInfo jarg1_);

    public static final native void VEGetPcmFramesInfo_sampleFormat_set(long jarg1, VEGetPcmFramesInfo jarg1_, int jarg2);

    public static final native int VEGetPcmFramesInfo_channels_get(long jarg1, VEGetPcmFramesInfo jarg1_);

    public static final native void VEGetPcmFramesInfo_channels_set(long jarg1, VEGetPcmFramesInfo jarg1_, int jarg2);

    public static final native int VEGetPcmFramesInfo_sampleRate_get(long jarg1, VEGetPcmFramesInfo jarg1_);

    public static final native void VEGetPcmFramesInfo_sampleRate_set(long jarg1, VEGetPcmFramesInfo jarg1_, int jarg2);

    /**
     * pcmData crosses as a raw address in a long, not as a Java array of samples.
     */
    public static final native long VEGetPcmFramesInfo_pcmData_get(long jarg1, VEGetPcmFramesInfo jarg1_);

    public static final native void VEGetPcmFramesInfo_pcmData_set(long jarg1, VEGetPcmFramesInfo jarg1_, long jarg2);

    /**
     * Returns the address of a new VEGetPcmFramesInfo; delete_VEGetPcmFramesInfo above frees it.
     */
    public static final native long new_VEGetPcmFramesInfo();

    public static final native long VEGetPcmFramesInfo_pts_get(long jarg1, VEGetPcmFramesInfo jarg1_);

    public static final native void VEGetPcmFramesInfo_pts_set(long jarg1, VEGetPcmFramesInfo jarg1_, long jarg2);

    public static final native void delete_VEImageInfo(long jarg1);

    /**
     * VEImageInfo sizes and rotation cross as longs. pThumbData, like pcmData, is a raw address
     * rather than pixel data.
     */
    public static final native long VEImageInfo_nThumbWidth_get(long jarg1, VEImageInfo jarg1_);

    public static final native void VEImageInfo_nThumbWidth_set(long jarg1, VEImageInfo jarg1_, long jarg2);

    public static final native long VEImageInfo_nThumbHeight_get(long jarg1, VEImageInfo jarg1_);

    public static final native void VEImageInfo_nThumbHeight_set(long jarg1, VEImageInfo jarg1_, long jarg2);

    public static final native long VEImageInfo_pThumbData_get(long jarg1, VEImageInfo jarg1_);

    public static final native void VEImageInfo_pThumbData_set(long jarg1, VEImageInfo jarg1_, long jarg2);

    public static final native long VEImageInfo_nRotation_get(long jarg1, VEImageInfo jarg1_);

    public static final native void VEImageInfo_nRotation_set(long jarg1, VEImageInfo jarg1_, long jarg2);

    public static final native long VEImageInfo_nSrcWidth_get(long jarg1, VEImageInfo jarg1_);

    public static final native void VEImageInfo_nSrcWidth_set(long jarg1, VEImageInfo jarg1_, long jarg2);

    public static final native long VEImageInfo_nSrcHeight_get(long jarg1, VEImageInfo jarg1_);

    public static final native void VEImageInfo_nSrcHeight_set(long jarg1, VEImageInfo jarg1_, long jarg2);

    public static final native String VEImageInfo_colorSuffix_get(long jarg1, VEImageInfo jarg1_);

    public static final native void VEImageInfo_colorSuffix_set(long jarg1, VEImageInfo jarg1_, String jarg2);

    public static final native long new_VEImageInfo();

    /**
     * Frees the native FrameReader at jarg1. This class has no new_FrameReader, so
     * FrameReader_create is its only allocator here.
     */
    public static final native void delete_FrameReader(long jarg1);

    public static final native void delete_VEAudioWavePointInfo(long jarg1);

    public static final native boolean VEAudioWavePointInfo_hasError_get(long jarg1, VEAudioWavePointInfo jarg1_);

    public static final native void VEAudioWavePointInfo_hasError_set(long jarg1, VEAudioWavePointInfo jarg1_, boolean jarg2);

    public static final native long VEAudioWavePointInfo_startPoint_get(long jarg1, VEAudioWavePointInfo jarg1_);

    public static final native void VEAudioWavePointInfo_startPoint_set(long jarg1, VEAudioWavePointInfo jarg1_, long jarg2);

    public static final native long VEAudioWavePointInfo_endPoint_get(long jarg1, VEAudioWavePointInfo jarg1_);

    public static final native void VEAudioWavePointInfo_endPoint_set(long jarg1, VEAudioWavePointInfo jarg1_, long jarg2);

    public static final native long VEAudioWavePointInfo_waveData_get(long jarg1, VEAudioWavePointInfo jarg1_);

    /**
     * The waveData setter takes a vector's address together with its VectorOfFloat proxy, while
     * the getter returns only an address.
     */
    public static final native void VEAudioWavePointInfo_waveData_set(long jarg1, VEAudioWavePointInfo jarg1_, long jarg2, VectorOfFloat jarg2_);

    public static final native long new_VEAudioWavePointInfo();

    /**
     * Factory rather than constructor: it returns the address of a native FrameReader that
     * delete_FrameReader releases.
     */
    public static final native long FrameReader_create();

    /**
     * The __SWIG_n suffixes are SWIG's names for separate C++ overloads of one method. Each int
     * result is returned to the caller unchanged.
     */
    public static final native int FrameReader_getImageThumb__SWIG_0(long jarg1, FrameReader jarg1_, String jarg2, int jarg3, int jarg4, long jarg5);

    public static final native int FrameReader_getVideoThumb__SWIG_0(long jarg1, FrameReader jarg1_, String jarg2, long jarg3, int jarg4, boolean jarg5, int jarg6, int jarg7, int jarg8, int jarg9);

    public static final native int FrameReader_getVideoThumb__SWIG_1(long jarg1, FrameReader jarg1_, String jarg2, int jarg3, int jarg4, long jarg5, int jarg6, boolean jarg7, int jarg8, int jarg9, int jarg10, int jarg11);

    /**
     * A vector argument crosses as both its address (jarg3) and its VectorOfLongLong proxy; the
     * proxy keeps the vector reachable for the call.
     */
    public static final native int FrameReader_getVideoFrames__SWIG_0(long jarg1, FrameReader jarg1_, String jarg2, long jarg3, VectorOfLongLong jarg3_, int jarg4, int jarg5, boolean jarg6, long jarg7);

    public static final native int FrameReader_getVideoFrames__SWIG_1(long jarg1, FrameReader jarg1_, String jarg2, long jarg3, VectorOfLongLong jarg3_, int jarg4, int jarg5, boolean jarg6, long jarg7, boolean jarg8);

    /**
     * This has the same Java parameter list as __SWIG_0 but binds a different native overload. The
     * suffix, not the signature, decides which C++ function runs.
     */
    public static final native int FrameReader_getVideoFrames__SWIG_2(long jarg1, FrameReader jarg1_, String jarg2, long jarg3, VectorOfLongLong jarg3_, int jarg4, int jarg5, boolean jarg6, long jarg7);

    /**
     * getAudioFrames overloads return a long, while the video and PCM calls return an int.
     */
    public static final native long FrameReader_getAudioFrames__SWIG_0(long jarg1, FrameReader jarg1_, String jarg2, int jarg3, long jarg4, long jarg5, long jarg6, long jarg7, int jarg8);

    public static final native long FrameReader_getAudioFrames__SWIG_1(long jarg1, FrameReader jarg1_, String jarg2, int jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

    public static final native int FrameReader_getAudioPcmFrames__SWIG_0(long jarg1, FrameReader jarg1_, String jarg2, long jarg3, long jarg4, long jarg5, int jarg6);

    public static final native int FrameReader_getAudioPcmFrames__SWIG_1(long jarg1, FrameReader jarg1_, String jarg2, long jarg3, long jarg4, long jarg5);

    /**
     * This overload takes two strings and an int in place of the numeric arguments of the other
     * two.
     */
    public static final native long FrameReader_getAudioFrames__SWIG_2(long jarg1, FrameReader jarg1_, String jarg2, String jarg3, int jarg4);

    public static final native int FrameReader_getImageThumb__SWIG_1(long jarg1, FrameReader jarg1_, String jarg2, int jarg3, int jarg4, long jarg5);

    /**
     * Checks the frame at address jarg2, described by four int arguments, and reports the outcome
     * as a boolean.
     */
    public static final native boolean FrameReader_isBlackFrame(long jarg1, FrameReader jarg1_, long jarg2, int jarg3, int jarg4, int jarg5, int jarg6);

    public static final native void delete_VEVideoFrameInfo(long jarg1);

    /**
     * VEVideoFrameInfo uses the same address-plus-proxy accessor pattern, with timing, format,
     * size and frame-address fields.
     */
    public static final native long VEVideoFrameInfo_cacheTime_get(long jarg1, VEVideoFrameInfo jarg1_);

    public static final native void VEVideoFrameInfo_cacheTime_set(long jarg1, VEVideoFrameInfo jarg1_, long jarg2);

    public static final native long VEVideoFrameInfo_duration_get(long jarg1, VEVideoFrameInfo jarg1_);

    public static final native void VEVideoFrameInfo_duration_set(long jarg1, VEVideoFrameInfo jarg1_, long jarg2);

    public static final native int VEVideoFrameInfo_format_get(long jarg1, VEVideoFrameInfo jarg1_);

    public static final native void VEVideoFrameInfo_format_set(long jarg1, VEVideoFrameInfo jarg1_, int jarg2);

    public static final native long VEVideoFrameInfo_frameSize_get(long jarg1, VEVideoFrameInfo jarg1_);

    public static final native void VEVideoFrameInfo_frameSize_set(long jarg1, VEVideoFrameInfo jarg1_, long jarg2);

    public static final native long VEVideoFrameInfo_frame_get(long jarg1, VEVideoFrameInfo jarg1_);

    public static final native void VEVideoFrameInfo_frame_set(long jarg1, VEVideoFrameInfo jarg1_, long jarg2);

    public static final native long VEVideoFrameInfo_height_get(long jarg1, VEVideoFrameInfo jarg1_);

    public static final native void VEVideoFrameInfo_height_set(long jarg1, VEVideoFrameInfo jarg1_, long jarg2);

    public static final native long VEVideoFrameInfo_linesize_get(long jarg1, VEVideoFrameInfo jarg1_);

    public static final native void VEVideoFrameInfo_linesize_set(long jarg1, VEVideoFrameInfo jarg1_, long jarg2);

    public static final native long VEVideoFrameInfo_pts_get(long jarg1, VEVideoFrameInfo jarg1_);

    public static final native void VEVideoFrameInfo_pts_set(long jarg1, VEVideoFrameInfo jarg1_, long jarg2);

    public static final native long VEVideoFrameInfo_width_get(long jarg1, VEVideoFrameInfo jarg1_);

    public static final native void VEVideoFrameInfo_width_set(long jarg1, VEVideoFrameInfo jarg1_, long jarg2);

    public static final native long new_VEVideoFrameInfo();

    /**
     * Private, so only the static initializer above can reach it.
     */
    private static final native void swig_module_init();
}
