/*
 * Declares the native functions for three types: AudioSeparateSoundReqStruct,
 * AudioSeparateSoundRespStruct and VectorOfAddAudioParam. For each there is a constructor
 * returning an address, a destructor, and field accessors or vector operations. Every instance
 * call passes the raw address as a long and also the Java object that holds it. setupCleanup ties
 * a cleanup action to a wrapper's lifetime through sun.misc.Cleaner. The static block loads
 * middle-bridge before any of these natives can be used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AudioSeparateSoundModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    public AudioSeparateSoundModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 197308);
        }
    }

    /**
     * The runnable given here fires after obj becomes unreachable, so the wrappers in this package
     * pass a static nested class that holds only the native address.
     */
    public static void setupCleanup(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 197306).a) {
                return;
            }
        }
        Cleaner.create(obj, runnable);
    }

    /**
     * AudioSeparateSoundReqStruct passes the result of this call to its DraftReqStruct base, so
     * the base class works with its own view of the same native object.
     */
    public final static native long AudioSeparateSoundReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the address of the vector field inside the struct. AudioSeparateSoundReqStruct turns
     * 0 into null and otherwise wraps the address with false as its ownership argument.
     */
    public final static native long AudioSeparateSoundReqStruct_audios_separated_get(long cPtr, AudioSeparateSoundReqStruct audioseparatesoundreqstruct);

    /**
     * The setter takes the vector's address and also the Java vector object.
     */
    public final static native void AudioSeparateSoundReqStruct_audios_separated_set(long cPtr, AudioSeparateSoundReqStruct audioseparatesoundreqstruct, long valuePtr, VectorOfAddAudioParam vectorofaddaudioparam);

    public final static native long AudioSeparateSoundReqStruct_remaining_sound_param_get(long cPtr, AudioSeparateSoundReqStruct audioseparatesoundreqstruct);

    public final static native void AudioSeparateSoundReqStruct_remaining_sound_param_set(long cPtr, AudioSeparateSoundReqStruct audioseparatesoundreqstruct, long valuePtr, UpdateVocalSeparationChoiceParam updatevocalseparationchoiceparam);

    public final static native String AudioSeparateSoundReqStruct_segment_id_get(long cPtr, AudioSeparateSoundReqStruct audioseparatesoundreqstruct);

    public final static native void AudioSeparateSoundReqStruct_segment_id_set(long cPtr, AudioSeparateSoundReqStruct audioseparatesoundreqstruct, String s);

    public final static native long AudioSeparateSoundRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The response struct exposes only segment_ids, as the address of a native VectorOfString.
     */
    public final static native long AudioSeparateSoundRespStruct_segment_ids_get(long cPtr, AudioSeparateSoundRespStruct audioseparatesoundrespstruct);

    public final static native void AudioSeparateSoundRespStruct_segment_ids_set(long cPtr, AudioSeparateSoundRespStruct audioseparatesoundrespstruct, long valuePtr, VectorOfString vectorofstring);

    /**
     * Vector operations follow one pattern: the vector's address, the Java vector, then arguments.
     * The two doAdd overloads differ only in the extra int index of __SWIG_1. doGet, doRemove and
     * doSet return element addresses as longs.
     */
    public final static native long VectorOfAddAudioParam_capacity(long cPtr, VectorOfAddAudioParam vectorofaddaudioparam);

    public final static native void VectorOfAddAudioParam_clear(long cPtr, VectorOfAddAudioParam vectorofaddaudioparam);

    public final static native void VectorOfAddAudioParam_doAdd__SWIG_0(long cPtr, VectorOfAddAudioParam vectorofaddaudioparam, long valuePtr, AddAudioParam addaudioparam);

    public final static native void VectorOfAddAudioParam_doAdd__SWIG_1(long cPtr, VectorOfAddAudioParam vectorofaddaudioparam, int i, long valuePtr, AddAudioParam addaudioparam);

    public final static native long VectorOfAddAudioParam_doGet(long cPtr, VectorOfAddAudioParam vectorofaddaudioparam, int i);

    public final static native long VectorOfAddAudioParam_doRemove(long cPtr, VectorOfAddAudioParam vectorofaddaudioparam, int i);

    /**
     * Takes a fromIndex and a toIndex instead of a single index.
     */
    public final static native void VectorOfAddAudioParam_doRemoveRange(long cPtr, VectorOfAddAudioParam vectorofaddaudioparam, int fromIndex, int toIndex);

    public final static native long VectorOfAddAudioParam_doSet(long cPtr, VectorOfAddAudioParam vectorofaddaudioparam, int i, long valuePtr, AddAudioParam addaudioparam);

    public final static native int VectorOfAddAudioParam_doSize(long cPtr, VectorOfAddAudioParam vectorofaddaudioparam);

    public final static native boolean VectorOfAddAudioParam_isEmpty(long cPtr, VectorOfAddAudioParam vectorofaddaudioparam);

    /**
     * The requested capacity n is passed as a long, not an int.
     */
    public final static native void VectorOfAddAudioParam_reserve(long cPtr, VectorOfAddAudioParam vectorofaddaudioparam, long n);

    public final static native void delete_AudioSeparateSoundReqStruct(long cPtr);

    public final static native void delete_AudioSeparateSoundRespStruct(long cPtr);

    public final static native void delete_VectorOfAddAudioParam(long cPtr);

    /**
     * Returns a String constant from the native library; nothing in Java fixes its value.
     */
    public final static native String kAudioSeparateSound_get();

    /**
     * Each new_ function returns a fresh native address. The no-argument Java constructors wrap it
     * with ownership set to true.
     */
    public final static native long new_AudioSeparateSoundReqStruct();

    public final static native long new_AudioSeparateSoundRespStruct();

    public final static native long new_VectorOfAddAudioParam();

    static {
        // Loads middle-bridge unless the patch check returns first. An UnsatisfiedLinkError from
        // the load is caught here.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 197307).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {}

        }
    }
}
