/*
 * Java handle for a native AudioSeparateSoundReqStruct that also acts as a DraftReqStruct. The
 * constructor gives the base class the pointer from SWIGSmartPtrUpcast and keeps its own pointer
 * and ownership flag. Owned instances register a CustomCleanupWrapper, so the native struct is
 * freed when this object becomes unreachable, or earlier through delete. Accessors read and write
 * segment_id, audios_separated and remaining_sound_param through AudioSeparateSoundModuleJNI.
 * swigSetCMemOwn keeps this class, its wrapper and the base class in agreement about who frees the
 * memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioSeparateSoundReqStruct extends DraftReqStruct {

    public static ChangeQuickRedirect changeQuickRedirect;
    public volatile transient Object robustFieldMap;
    /**
     * Ownership flag for the pointer held at this level, kept separate from any flag in
     * DraftReqStruct so that each level can release its own part.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    private transient AudioSeparateSoundReqStruct.CustomCleanupWrapper cleanupWrap;

    public AudioSeparateSoundReqStruct() {
        this(AudioSeparateSoundModuleJNI.new_AudioSeparateSoundReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 197323);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 197315);
            if (result.a) return result.h;
        }
        // Goes through getCPtr, so an owned instance reports the wrapper's pointer, which becomes
        // 0 once the wrapper has run.
        return getCPtr(this);
    }

    public String getSegment_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 197321);
            if (result.a) return (String) result.b;
        }
        // Uses the field swigCPtr directly. After delete this is 0, so the call then passes 0 to
        // native code.
        return AudioSeparateSoundModuleJNI.AudioSeparateSoundReqStruct_segment_id_get(swigCPtr, this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 197320).a) {
                return;
            }
        }
        if (swigCPtr != 0L) {
            // The wrapper runs before the derived flag is cleared. The wrapper decides whether to
            // free from its own flag, which swigSetCMemOwn keeps in step with this one. After
            // delete, a later Cleaner run finds the wrapper's pointer at 0 and does nothing.
            if (swigCMemOwnDerived) {
                if (cleanupWrap != null) {
                    cleanupWrap.run();
                }
                swigCMemOwnDerived = false;
            }
            swigCPtr = 0L;
        }
        // The base-class part is released after this level's part.
        super.delete();
    }

    public VectorOfAddAudioParam getAudios_separated() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 197322);
            if (result.a) return (VectorOfAddAudioParam) result.b;
        }
        long ptr = AudioSeparateSoundModuleJNI.AudioSeparateSoundReqStruct_audios_separated_get(swigCPtr, this);
        // A zero address maps to null. Otherwise the vector is wrapped with false as its ownership
        // argument, so the result views memory that this struct still holds.
        if (ptr == 0L) {
            return null;
        } else {
            return new VectorOfAddAudioParam(ptr, false);
        }
    }

    public UpdateVocalSeparationChoiceParam getRemaining_sound_param() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 197318);
            if (result.a) return (UpdateVocalSeparationChoiceParam) result.b;
        }
        long ptr = AudioSeparateSoundModuleJNI.AudioSeparateSoundReqStruct_remaining_sound_param_get(swigCPtr, this);
        // Same as the vector getter: 0 gives null, and any other address gives a wrapper created
        // with false.
        if (ptr == 0L) {
            return null;
        } else {
            return new UpdateVocalSeparationChoiceParam(ptr, false);
        }
    }

    /**
     * Returns 0 for null and prefers the wrapper's pointer when there is one. For example, an
     * owned struct at address p yields p until the wrapper runs, then 0.
     */
    public static long getCPtr(AudioSeparateSoundReqStruct audioseparatesoundreqstruct) {
        long cPtr;
        if (audioseparatesoundreqstruct == null) {
            cPtr = 0L;
        } else {
            if (audioseparatesoundreqstruct.cleanupWrap != null) {
                cPtr = audioseparatesoundreqstruct.cleanupWrap.swigCPtr;
            } else {
                cPtr = audioseparatesoundreqstruct.swigCPtr;
            }
        }
        return cPtr;
    }

    public static void deleteInner(long code) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(code, null, changeQuickRedirect, true, 197314).a) {
                return;
            }
        }
        AudioSeparateSoundModuleJNI.delete_AudioSeparateSoundReqStruct(code);
    }

    public void setAudios_separated(VectorOfAddAudioParam vectorofaddaudioparam) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(vectorofaddaudioparam, this, changeQuickRedirect, false, 197319).a) {
                return;
            }
        }
        // The vector's address comes from VectorOfAddAudioParam.pointerOf, and the Java vector is
        // passed along with it.
        AudioSeparateSoundModuleJNI.AudioSeparateSoundReqStruct_audios_separated_set(swigCPtr, this, VectorOfAddAudioParam.pointerOf(vectorofaddaudioparam), vectorofaddaudioparam);
    }

    public void setRemaining_sound_param(UpdateVocalSeparationChoiceParam updatevocalseparationchoiceparam) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(updatevocalseparationchoiceparam, this, changeQuickRedirect, false, 197312).a) {
                return;
            }
        }
        // Unlike the vector setter, this one gets the address through
        // UpdateVocalSeparationChoiceParam.getCPtr.
        AudioSeparateSoundModuleJNI.AudioSeparateSoundReqStruct_remaining_sound_param_set(swigCPtr, this, UpdateVocalSeparationChoiceParam.getCPtr(updatevocalseparationchoiceparam), updatevocalseparationchoiceparam);
    }

    public void setSegment_id(String s) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(s, this, changeQuickRedirect, false, 197316).a) {
                return;
            }
        }
        AudioSeparateSoundModuleJNI.AudioSeparateSoundReqStruct_segment_id_set(swigCPtr, this, s);
    }

    @Override
    public void swigSetCMemOwn(boolean flag) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(flag, this, changeQuickRedirect, false, 197317).a) {
                return;
            }
        }
        // Copying the flag into the wrapper is what changes what the wrapper does. With false, a
        // later run zeroes the pointer without calling deleteInner, so memory handed over
        // elsewhere is not freed here as well. The base class then gets the same flag.
        swigCMemOwnDerived = flag;
        if (cleanupWrap != null) {
            cleanupWrap.swigCMemOwn = flag;
        }
        super.swigSetCMemOwn(flag);
    }

    public AudioSeparateSoundReqStruct(long cPtr) {
        // The one-argument form always takes ownership. The patch check runs only after the full
        // constructor has finished.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 197313).a) {
            return;
        }
    }

    public AudioSeparateSoundReqStruct(long cPtr, boolean cMemOwn) {
        // The base class is built from the upcast pointer before anything else. Java requires the
        // super call first, so the patch check comes after base initialisation.
        super(AudioSeparateSoundModuleJNI.AudioSeparateSoundReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 197311).a) {
            return;
        }
        swigCMemOwnDerived = cMemOwn;
        swigCPtr = cPtr;
        if (cMemOwn) {
            cleanupWrap = new AudioSeparateSoundReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
            AudioSeparateSoundModuleJNI.setupCleanup(this, cleanupWrap);
        } else {
            cleanupWrap = null;
        }
    }

    // Frees the native object at most once.
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            // Does nothing for address 0. For an address it does not own, it only zeroes the
            // pointer. For an owned address, it clears the flag, frees the memory, then zeroes the
            // pointer, so no later run frees it a second time.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197310).a) {
                long cPtr = swigCPtr;
                if (cPtr != 0L) {
                    if (swigCMemOwn) {
                        swigCMemOwn = false;
                        deleteInner(cPtr);
                    }
                    swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 197309).a) {
                swigCMemOwn = cMemOwn;
                swigCPtr = cPtr;
            }
        }
    }
}
