/*
 * Declares the JNI entry points for a native AdCubePartParam record and three native vectors of
 * audio, text-audio and text parameters. Each binding takes a native handle as a long and, for
 * instance calls, the matching Java wrapper next to it. Constructor bindings return fresh handles
 * and delete bindings take one back. Loading the "middle-bridge" library in the static initializer
 * must succeed before any of these natives can be called, and registerCleaner ties a cleanup
 * action to a wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdCubePartParamModuleJNI {
    /**
     * Optional redirect hook shared by this class's non-native code; when it is null, each guarded
     * body runs normally.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Field getters return a long handle, and 0 means no native object; setters take the value's
     * handle together with its wrapper.
     */
    public static final native long AdCubePartParam_audioParams_get(long cPtr, AdCubePartParam adCubePartParam);

    public static final native void AdCubePartParam_audioParams_set(long cPtr, AdCubePartParam adCubePartParam, long valueCPtr, VectorOfAddTextAudioParam vectorOfAddTextAudioParam);

    public static final native long AdCubePartParam_recordParams_get(long cPtr, AdCubePartParam adCubePartParam);

    public static final native void AdCubePartParam_recordParams_set(long cPtr, AdCubePartParam adCubePartParam, long valueCPtr, VectorOfAddAudioParam vectorOfAddAudioParam);

    public static final native long AdCubePartParam_textParams_get(long cPtr, AdCubePartParam adCubePartParam);

    public static final native void AdCubePartParam_textParams_set(long cPtr, AdCubePartParam adCubePartParam, long valueCPtr, VectorOfAddTextParam vectorOfAddTextParam);

    public static final native long AdCubePartParam_videoParam_get(long cPtr, AdCubePartParam adCubePartParam);

    public static final native void AdCubePartParam_videoParam_set(long cPtr, AdCubePartParam adCubePartParam, long valueCPtr, VideoAddParam videoAddParam);

    /**
     * The three vector groups share one shape, so these notes on the audio vector hold for the
     * other two as well.
     */
    public static final native long VectorOfAddAudioParam_capacity(long cPtr, VectorOfAddAudioParam vectorOfAddAudioParam);

    public static final native void VectorOfAddAudioParam_clear(long cPtr, VectorOfAddAudioParam vectorOfAddAudioParam);

    /**
     * This overload appends the element, and the __SWIG_1 overload below takes an int index first.
     */
    public static final native void VectorOfAddAudioParam_doAdd__SWIG_0(long cPtr, VectorOfAddAudioParam vectorOfAddAudioParam, long elementCPtr, AddAudioParam addAudioParam);

    public static final native void VectorOfAddAudioParam_doAdd__SWIG_1(long cPtr, VectorOfAddAudioParam vectorOfAddAudioParam, int index, long elementCPtr, AddAudioParam addAudioParam);

    /**
     * The element comes back as a raw long handle, which the caller must wrap itself.
     */
    public static final native long VectorOfAddAudioParam_doGet(long cPtr, VectorOfAddAudioParam vectorOfAddAudioParam, int index);

    /**
     * Removal also returns a long handle for the removed element.
     */
    public static final native long VectorOfAddAudioParam_doRemove(long cPtr, VectorOfAddAudioParam vectorOfAddAudioParam, int index);

    /**
     * Indices are passed through as given, so any range checking happens outside this declaration.
     */
    public static final native void VectorOfAddAudioParam_doRemoveRange(long cPtr, VectorOfAddAudioParam vectorOfAddAudioParam, int fromIndex, int toIndex);

    /**
     * Takes the index, the new element's handle and its wrapper, and returns a long handle.
     */
    public static final native long VectorOfAddAudioParam_doSet(long cPtr, VectorOfAddAudioParam vectorOfAddAudioParam, int index, long elementCPtr, AddAudioParam addAudioParam);

    public static final native int VectorOfAddAudioParam_doSize(long cPtr, VectorOfAddAudioParam vectorOfAddAudioParam);

    public static final native boolean VectorOfAddAudioParam_isEmpty(long cPtr, VectorOfAddAudioParam vectorOfAddAudioParam);

    /**
     * Capacity is a long here, while size and index values are ints.
     */
    public static final native void VectorOfAddAudioParam_reserve(long cPtr, VectorOfAddAudioParam vectorOfAddAudioParam, long capacity);

    public static final native long VectorOfAddTextAudioParam_capacity(long cPtr, VectorOfAddTextAudioParam vectorOfAddTextAudioParam);

    public static final native void VectorOfAddTextAudioParam_clear(long cPtr, VectorOfAddTextAudioParam vectorOfAddTextAudioParam);

    public static final native void VectorOfAddTextAudioParam_doAdd__SWIG_0(long cPtr, VectorOfAddTextAudioParam vectorOfAddTextAudioParam, long elementCPtr, AddTextAudioParam addTextAudioParam);

    public static final native void VectorOfAddTextAudioParam_doAdd__SWIG_1(long cPtr, VectorOfAddTextAudioParam vectorOfAddTextAudioParam, int index, long elementCPtr, AddTextAudioParam addTextAudioParam);

    public static final native long VectorOfAddTextAudioParam_doGet(long cPtr, VectorOfAddTextAudioParam vectorOfAddTextAudioParam, int index);

    public static final native long VectorOfAddTextAudioParam_doRemove(long cPtr, VectorOfAddTextAudioParam vectorOfAddTextAudioParam, int index);

    public static final native void VectorOfAddTextAudioParam_doRemoveRange(long cPtr, VectorOfAddTextAudioParam vectorOfAddTextAudioParam, int fromIndex, int toIndex);

    public static final native long VectorOfAddTextAudioParam_doSet(long cPtr, VectorOfAddTextAudioParam vectorOfAddTextAudioParam, int index, long elementCPtr, AddTextAudioParam addTextAudioParam);

    public static final native int VectorOfAddTextAudioParam_doSize(long cPtr, VectorOfAddTextAudioParam vectorOfAddTextAudioParam);

    public static final native boolean VectorOfAddTextAudioParam_isEmpty(long cPtr, VectorOfAddTextAudioParam vectorOfAddTextAudioParam);

    public static final native void VectorOfAddTextAudioParam_reserve(long cPtr, VectorOfAddTextAudioParam vectorOfAddTextAudioParam, long capacity);

    public static final native long VectorOfAddTextParam_capacity(long cPtr, VectorOfAddTextParam vectorOfAddTextParam);

    public static final native void VectorOfAddTextParam_clear(long cPtr, VectorOfAddTextParam vectorOfAddTextParam);

    public static final native void VectorOfAddTextParam_doAdd__SWIG_0(long cPtr, VectorOfAddTextParam vectorOfAddTextParam, long elementCPtr, AddTextParam addTextParam);

    public static final native void VectorOfAddTextParam_doAdd__SWIG_1(long cPtr, VectorOfAddTextParam vectorOfAddTextParam, int index, long elementCPtr, AddTextParam addTextParam);

    public static final native long VectorOfAddTextParam_doGet(long cPtr, VectorOfAddTextParam vectorOfAddTextParam, int index);

    public static final native long VectorOfAddTextParam_doRemove(long cPtr, VectorOfAddTextParam vectorOfAddTextParam, int index);

    public static final native void VectorOfAddTextParam_doRemoveRange(long cPtr, VectorOfAddTextParam vectorOfAddTextParam, int fromIndex, int toIndex);

    public static final native long VectorOfAddTextParam_doSet(long cPtr, VectorOfAddTextParam vectorOfAddTextParam, int index, long elementCPtr, AddTextParam addTextParam);

    public static final native int VectorOfAddTextParam_doSize(long cPtr, VectorOfAddTextParam vectorOfAddTextParam);

    public static final native boolean VectorOfAddTextParam_isEmpty(long cPtr, VectorOfAddTextParam vectorOfAddTextParam);

    public static final native void VectorOfAddTextParam_reserve(long cPtr, VectorOfAddTextParam vectorOfAddTextParam, long capacity);

    /**
     * Each delete binding takes only the raw handle and no wrapper, so it can be called from a
     * cleanup action after the wrapper is gone.
     */
    public static final native void delete_AdCubePartParam(long cPtr);

    public static final native void delete_VectorOfAddAudioParam(long cPtr);

    public static final native void delete_VectorOfAddTextAudioParam(long cPtr);

    public static final native void delete_VectorOfAddTextParam(long cPtr);

    /**
     * Each constructor binding returns a new native handle as a long, with no wrapper attached.
     */
    public static final native long new_AdCubePartParam();

    public static final native long new_VectorOfAddAudioParam();

    public static final native long new_VectorOfAddTextAudioParam();

    public static final native long new_VectorOfAddTextParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = AdCubePartParamModuleJNI.changeQuickRedirect;
        // The library is loaded only when no redirect hook is set or the hook declines the call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 183505).a) {
            try {
                // An UnsatisfiedLinkError is swallowed, so a missing library shows up later as an
                // UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * Has no body apart from the redirect check, because all other members are static.
     */
    public AdCubePartParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AdCubePartParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183506).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AdCubePartParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 183504).a) {
            // The cleaner runs the runnable once obj becomes phantom reachable, so the runnable
            // must not hold a reference to obj, or it will never run.
            Cleaner.create(obj, runnable);
        }
    }
}
