/*
 * Java handle for a native request struct reached over JNI. It keeps the raw address, passes it to
 * SplitTextAudioCombinSegmentModuleJNI for each field read or write, and hands the upcast address
 * to DraftReqStruct. When the instance owns the native memory, it registers a static nested
 * CustomCleanupWrapper holding the same address as a cleaner, so the struct is freed once, either
 * by delete() or after the object becomes unreachable. swigSetCMemOwn mirrors ownership changes
 * into that wrapper, and each method except getCPtr first checks changeQuickRedirect and skips its
 * body when the result's flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitTextAudioCombinSegmentReqStruct extends DraftReqStruct {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Address of the native struct as this class uses it; it stays 0 if the constructor body was
     * skipped, and delete() sets it back to 0.
     */
    private transient long swigCPtr;
    /**
     * This class's own ownership flag, kept beside the base class's; swigSetCMemOwn copies it into
     * cleanupWrap.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Set only for owning instances. Being a static nested class, it holds no reference back to
     * this object, which the cleaner needs so this object can still become unreachable.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 261108);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        if (changeQuickRedirect != null && PatchProxy.a(z, this, changeQuickRedirect, false, 261109).a) {
            return;
        }
        // The wrapper must be updated too, because run() checks only its own flag; otherwise an
        // instance that gave up ownership would still be freed by the cleaner.
        this.swigCMemOwnDerived = z;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = z;
        }
        super.swigSetCMemOwn(z);
    }

    public transient volatile Object robustFieldMap;

    public SplitTextAudioCombinSegmentReqStruct(long j, boolean z) {
        // The superclass receives the upcast address, while this class keeps j unchanged for its
        // own JNI calls.
        super(SplitTextAudioCombinSegmentModuleJNI.SplitTextAudioCombinSegmentReqStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 261101).a) {
            return;
        }
        this.swigCPtr = j;
        this.swigCMemOwnDerived = z;
        if (z) {
            this.cleanupWrap = new CustomCleanupWrapper(j, z);
            SplitTextAudioCombinSegmentModuleJNI.registerCleaner(this, cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * A null argument yields 0; an owning instance reports the wrapper's address, and a borrowed
     * one reports its own field.
     */
    public static long getCPtr(SplitTextAudioCombinSegmentReqStruct splitTextAudioCombinSegmentReqStruct) {
        if (splitTextAudioCombinSegmentReqStruct == null) {
            return 0;
        }
        if (splitTextAudioCombinSegmentReqStruct.cleanupWrap != null) {
            return splitTextAudioCombinSegmentReqStruct.cleanupWrap.swigCPtr;
        }
        return splitTextAudioCombinSegmentReqStruct.swigCPtr;
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261112).a) {
            return;
        }
        // The zero check makes a second delete() a no-op at this level, but super.delete() still
        // runs every time.
        if (this.swigCPtr != 0) {
            // Freeing goes through cleanupWrap.run() rather than deleteInner, so the wrapper's
            // flag and address are cleared and a later cleaner run does nothing.
            if (this.swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    // Releases the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261100).a) {
                return;
            }
            long j = this.swigCPtr;
            if (j != 0) {
                // Clearing the flag before the native delete means that a repeat call, for example
                // delete() followed by the cleaner, cannot free the struct twice.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    SplitTextAudioCombinSegmentReqStruct.deleteInner(j);
                }
                // The address is zeroed even when it was not owned, so getCPtr on the outer object
                // then reports 0.
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 261099).a) {
                return;
            }
            this.swigCMemOwn = z;
            this.swigCPtr = j;
        }
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 261106).a) {
            return;
        }
        SplitTextAudioCombinSegmentModuleJNI.delete_SplitTextAudioCombinSegmentReqStruct(j);
    }

    public boolean getIs_need_to_set_offset() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 261105);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // Each field access passes this alongside the address, which keeps the Java object, and so
        // its native memory, reachable for the length of the native call.
        return SplitTextAudioCombinSegmentModuleJNI.SplitTextAudioCombinSegmentReqStruct_is_need_to_set_offset_get(this.swigCPtr, this);
    }

    public String getSeg_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 261107);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return SplitTextAudioCombinSegmentModuleJNI.SplitTextAudioCombinSegmentReqStruct_seg_id_get(this.swigCPtr, this);
    }

    public VectorOfAddTextAudioCombinSegmentParam getText_audio_params() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 261110);
            if (proxy.a) {
                return (VectorOfAddTextAudioCombinSegmentParam) proxy.b;
            }
        }
        long SplitTextAudioCombinSegmentReqStruct_text_audio_params_get = SplitTextAudioCombinSegmentModuleJNI.SplitTextAudioCombinSegmentReqStruct_text_audio_params_get(this.swigCPtr, this);
        // A zero address yields null. Otherwise the vector is wrapped with ownership false, so the
        // wrapper never frees it itself.
        if (SplitTextAudioCombinSegmentReqStruct_text_audio_params_get == 0) {
            return null;
        }
        return new VectorOfAddTextAudioCombinSegmentParam(SplitTextAudioCombinSegmentReqStruct_text_audio_params_get, false);
    }

    public void setIs_need_to_set_offset(boolean z) {
        if (changeQuickRedirect != null && PatchProxy.a(z, this, changeQuickRedirect, false, 261102).a) {
            return;
        }
        SplitTextAudioCombinSegmentModuleJNI.SplitTextAudioCombinSegmentReqStruct_is_need_to_set_offset_set(this.swigCPtr, this, z);
    }

    public void setSeg_id(String str) {
        if (changeQuickRedirect != null && PatchProxy.a(str, this, changeQuickRedirect, false, 261104).a) {
            return;
        }
        SplitTextAudioCombinSegmentModuleJNI.SplitTextAudioCombinSegmentReqStruct_seg_id_set(this.swigCPtr, this, str);
    }

    public void setText_audio_params(VectorOfAddTextAudioCombinSegmentParam vectorOfAddTextAudioCombinSegmentParam) {
        if (changeQuickRedirect != null && PatchProxy.a(vectorOfAddTextAudioCombinSegmentParam, this, changeQuickRedirect, false, 261111).a) {
            return;
        }
        // getCPtr turns a null vector into address 0; the vector object is passed too so it stays
        // reachable during the call.
        SplitTextAudioCombinSegmentModuleJNI.SplitTextAudioCombinSegmentReqStruct_text_audio_params_set(this.swigCPtr, this, VectorOfAddTextAudioCombinSegmentParam.getCPtr(vectorOfAddTextAudioCombinSegmentParam), vectorOfAddTextAudioCombinSegmentParam);
    }

    public SplitTextAudioCombinSegmentReqStruct() {
        // Allocates a new native struct and takes ownership of it. Java requires this(...) to come
        // first, so the redirect check can only follow the allocation.
        this(SplitTextAudioCombinSegmentModuleJNI.new_SplitTextAudioCombinSegmentReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261113).a) {
            return;
        }
    }

    public SplitTextAudioCombinSegmentReqStruct(long j) {
        // Wraps an existing address and takes ownership, so delete() or the cleaner will free it.
        this(j, true);
        if (changeQuickRedirect != null && PatchProxy.a(j, this, changeQuickRedirect, false, 261103).a) {
            return;
        }
    }
}
