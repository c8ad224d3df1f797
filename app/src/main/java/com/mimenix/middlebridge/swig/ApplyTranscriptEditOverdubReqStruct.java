/*
 * Holds a native request struct's fields (word_id, paragraph_id, insert_duration,
 * silent_word_threshold, new_asr_json, material_path) and reads and writes each one through
 * ApplyTranscriptEditOverdubModuleJNI using the stored native address. Each method first offers
 * its arguments to PatchProxy.a when changeQuickRedirect is set, and runs its own body only when
 * the result's a flag is false. The constructor fixes the address and ownership. An owning
 * instance registers a CustomCleanupWrapper with the cleaner, and delete() runs that same wrapper,
 * so the native struct is freed by whichever path comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ApplyTranscriptEditOverdubReqStruct extends DraftReqStruct {
    /**
     * Shared by the whole class. While it is null, every method runs its own body directly. Once
     * it is set, a result whose a is true replaces the body, and its b or h becomes the return
     * value.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * True while this object is responsible for freeing the native struct. delete() clears it
     * after the free, and swigSetCMemOwn can change it.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Set only when the object was built owning its memory. The same instance is registered with
     * the cleaner, so freeing by delete() and freeing by the cleaner both go through one run() and
     * its guards.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Native address passed to every JNI accessor below. It is kept apart from the upcast address
     * handed to the superclass, and delete() sets it to 0.
     */
    private transient long swigCPtr;

    /**
     * Passes str as given to the native setter, which stores it in the struct's word_id field.
     */
    public void setWord_id(String str) {
        if (changeQuickRedirect == null
                || !PatchProxy.a(str, this, changeQuickRedirect, false, 190043).a) {
            ApplyTranscriptEditOverdubModuleJNI
                    .ApplyTranscriptEditOverdubReqStruct_word_id_set(this.swigCPtr, this, str);
        }
    }

    /**
     * When a patch result has a set, its b is cast to String and returned without touching the
     * native struct.
     */
    public String getWord_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 190047);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return ApplyTranscriptEditOverdubModuleJNI.ApplyTranscriptEditOverdubReqStruct_word_id_get(this.swigCPtr,
                this);
    }

    public void setInsert_duration(long value) {
        if (changeQuickRedirect == null
                || !PatchProxy.a(value, this, changeQuickRedirect, false, 190041).a) {
            ApplyTranscriptEditOverdubModuleJNI
                    .ApplyTranscriptEditOverdubReqStruct_insert_duration_set(this.swigCPtr, this, value);
        }
    }

    /**
     * A long getter takes the patched value from the result's h rather than b.
     */
    public long getInsert_duration() {
        if (changeQuickRedirect != null) {
            com.bytedance.hotfix.PatchProxyResult proxy =
                    PatchProxy.a(this, changeQuickRedirect, false, 190051);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return ApplyTranscriptEditOverdubModuleJNI
                .ApplyTranscriptEditOverdubReqStruct_insert_duration_get(this.swigCPtr, this);
    }

    /**
     * The value goes to the native side unchanged; no range check is made here.
     */
    public void setSilent_word_threshold(long value) {
        if (changeQuickRedirect == null
                || !PatchProxy.a(value, this, changeQuickRedirect, false, 190054).a) {
            ApplyTranscriptEditOverdubModuleJNI
                    .ApplyTranscriptEditOverdubReqStruct_silent_word_threshold_set(this.swigCPtr, this, value);
        }
    }

    public long getSilent_word_threshold() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 190040);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return ApplyTranscriptEditOverdubModuleJNI
                .ApplyTranscriptEditOverdubReqStruct_silent_word_threshold_get(this.swigCPtr, this);
    }

    public void setParagraph_id(String str) {
        if (changeQuickRedirect == null
                || !PatchProxy.a(str, this, changeQuickRedirect, false, 190044).a) {
            ApplyTranscriptEditOverdubModuleJNI
                    .ApplyTranscriptEditOverdubReqStruct_paragraph_id_set(this.swigCPtr, this, str);
        }
    }

    public String getParagraph_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 190056);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return ApplyTranscriptEditOverdubModuleJNI.ApplyTranscriptEditOverdubReqStruct_paragraph_id_get(this.swigCPtr,
                this);
    }

    public void setNew_asr_json(String str) {
        if (changeQuickRedirect == null
                || !PatchProxy.a(str, this, changeQuickRedirect, false, 190050).a) {
            ApplyTranscriptEditOverdubModuleJNI
                    .ApplyTranscriptEditOverdubReqStruct_new_asr_json_set(this.swigCPtr, this, str);
        }
    }

    public String getNew_asr_json() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 190049);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return ApplyTranscriptEditOverdubModuleJNI.ApplyTranscriptEditOverdubReqStruct_new_asr_json_get(this.swigCPtr,
                this);
    }

    public void setMaterial_path(String str) {
        if (changeQuickRedirect == null
                || !PatchProxy.a(str, this, changeQuickRedirect, false, 190057).a) {
            ApplyTranscriptEditOverdubModuleJNI
                    .ApplyTranscriptEditOverdubReqStruct_material_path_set(this.swigCPtr, this, str);
        }
    }

    public String getMaterial_path() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 190052);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return ApplyTranscriptEditOverdubModuleJNI
                .ApplyTranscriptEditOverdubReqStruct_material_path_get(this.swigCPtr, this);
    }

    /**
     * Goes through getCPtr, so an owned struct that its wrapper has already freed reports 0 rather
     * than a stale address.
     */
    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 190046);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Allocates a fresh native struct and owns it, so a cleaner is registered. The trailing
     * PatchProxy.a call has its result ignored and cannot undo construction.
     */
    public ApplyTranscriptEditOverdubReqStruct() {
        this(ApplyTranscriptEditOverdubModuleJNI.new_ApplyTranscriptEditOverdubReqStruct(), true);
        if (changeQuickRedirect == null) {
            return;
        }
        PatchProxy.a(this, changeQuickRedirect, false, 190055);
    }

    /**
     * Takes ownership of cPtr, so the struct at that address will be freed by this object's
     * cleaner or delete(); the caller must not free it as well.
     */
    public ApplyTranscriptEditOverdubReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect == null) {
            return;
        }
        PatchProxy.a(cPtr, this, changeQuickRedirect, false, 190042);
    }

    public ApplyTranscriptEditOverdubReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the address returned by the SWIGSmartPtrUpcast call, while this
        // class keeps the original cPtr for its own calls.
        super(ApplyTranscriptEditOverdubModuleJNI.ApplyTranscriptEditOverdubReqStruct_SWIGSmartPtrUpcast(cPtr),
                cMemoryOwn);
        if (changeQuickRedirect == null
                || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 190039).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only owning instances get a wrapper and a cleaner. A borrowed pointer leaves
            // cleanupWrap null, so nothing in this class frees it.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                ApplyTranscriptEditOverdubModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Static and holding only a copy of the address and flag, so the cleaner's runnable keeps no
     * reference to the outer object and does not stop it from being collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            // The swigCPtr != 0 test makes any repeat a no-op. For example, delete() runs the
            // wrapper and zeroes the address, so the cleaner's later run finds 0 and frees
            // nothing.
            if ((changeQuickRedirect == null
                    || !PatchProxy.a(this, changeQuickRedirect, false, 190038).a)
                    && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // The flag is cleared before deleteInner, so no second pass through this
                    // branch can free the same address again.
                    this.swigCMemOwn = false;
                    ApplyTranscriptEditOverdubReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null
                    || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 190037).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Returns 0 for null. Otherwise it prefers the wrapper's address, which run() zeroes. For
     * example, an owned struct after delete() gives 0, while a borrowed one gives its swigCPtr
     * field.
     */
    public static long getCPtr(ApplyTranscriptEditOverdubReqStruct applyTranscriptEditOverdubReqStruct) {
        if (applyTranscriptEditOverdubReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = applyTranscriptEditOverdubReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : applyTranscriptEditOverdubReqStruct.swigCPtr;
    }

    /**
     * Static, so the wrapper can free an address without needing the outer instance.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null
                || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 190045).a) {
            ApplyTranscriptEditOverdubModuleJNI.delete_ApplyTranscriptEditOverdubReqStruct(cPtr);
        }
    }

    /**
     * Synchronized per instance. It frees through the wrapper only while this object still owns
     * the struct, zeroes the address, then calls super.delete() for the base part. A second call
     * skips the free because swigCPtr is already 0.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null
                || !PatchProxy.a(this, changeQuickRedirect, false, 190053).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null
                || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 190048).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }
}
