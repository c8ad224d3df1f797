/*
 * Wraps a native AddTranscriptEditSentence request that exposes no fields, so the class only
 * manages the native struct's lifetime on top of DraftReqStruct. Constructors allocate or adopt an
 * address and upcast it for the base class. When the instance owns the memory, they also register
 * a CustomCleanupWrapper with a Cleaner. Both delete() and the Cleaner free the struct through
 * that wrapper and clear its state, so the struct is released once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTranscriptEditSentenceReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public volatile transient Object robustFieldMap;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 187119);
            if (proxy.a) {
                return proxy.h;
            }
        }

        // Returns 0 after delete(), because both the wrapper's pointer and swigCPtr are set to 0
        // there.
        long cPtr = AddTranscriptEditSentenceReqStruct.getCPtr(this);
        return cPtr;
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187116).a) {
            return;
        }

        // Once swigCPtr is 0, repeated calls skip straight to super.delete().
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper cleanupWrapper = this.cleanupWrap;
                if (cleanupWrapper != null) {
                    cleanupWrapper.run();
                }

                this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    public static long getCPtr(AddTranscriptEditSentenceReqStruct struct) {
        long cPtr = 0L;
        if (struct == null) {
            return cPtr;
        }

        CustomCleanupWrapper cleanupWrapper = struct.cleanupWrap;
        // Owning instances report the wrapper's address, which becomes 0 after cleanup.
        if (cleanupWrapper != null) {
            cPtr = cleanupWrapper.pointer;
        } else {
            cPtr = struct.swigCPtr;
        }

        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 187118).a) {
            return;
        }

        // Takes only an address, so the wrapper can free the struct without referring to the
        // request object.
        AddTranscriptEditSentenceModuleJNI.delete_AddTranscriptEditSentenceReqStruct(cPtr);
    }

    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        if (changeQuickRedirect != null && PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 187114).a) {
            return;
        }

        // Keeps the subclass flag, the wrapper's flag and the base flag in step; after setting
        // false, a later run() only sets the pointer to 0.
        this.swigCMemOwnDerived = ownsMemory;
        CustomCleanupWrapper cleanupWrapper = this.cleanupWrap;
        if (cleanupWrapper != null) {
            cleanupWrapper.ownsMemory = ownsMemory;
        }

        super.swigSetCMemOwn(ownsMemory);
    }

    public AddTranscriptEditSentenceReqStruct() {
        // Owns the newly allocated native request.
        this(AddTranscriptEditSentenceModuleJNI.new_AddTranscriptEditSentenceReqStruct(), true);
        // hotfix hook; the result is not used
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187120).a) {
        }
    }

    public AddTranscriptEditSentenceReqStruct(long cPtr) {
        this(cPtr, true);
        // hotfix hook; the result is not used
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 187117).a) {
        }
    }

    public AddTranscriptEditSentenceReqStruct(long cPtr, boolean ownsMemory) {
        super(AddTranscriptEditSentenceModuleJNI.AddTranscriptEditSentenceReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 187115).a) {
            return;
        }

        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = ownsMemory;
        // Only owning instances get a wrapper and a Cleaner; a non-owning instance frees nothing.
        if (ownsMemory) {
            CustomCleanupWrapper cleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
            this.cleanupWrap = cleanupWrapper;
            AddTranscriptEditSentenceModuleJNI.registerCleaner(this, cleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * A static nested class, so the Cleaner's Runnable holds no reference back to the request.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187113).a) {
                return;
            }

            long cPtr = this.pointer;
            if (cPtr != 0L) {
                if (this.ownsMemory) {
                    // Cleared first, so a Cleaner run after delete() cannot free the address
                    // twice.
                    this.ownsMemory = false;
                    AddTranscriptEditSentenceReqStruct.deleteInner(cPtr);
                }

                this.pointer = 0L;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 187112).a) {
                return;
            }

            this.ownsMemory = ownsMemory;
            this.pointer = pointer;
        }
    }
}
