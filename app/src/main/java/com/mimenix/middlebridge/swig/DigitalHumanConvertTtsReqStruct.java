/*
 * Wraps a native ConvertTts request struct, layering its own pointer and ownership flag over the
 * DraftReqStruct base. The constructor gives the base an upcast pointer and keeps the original in
 * swigCPtr. When it owns the memory, it registers a CustomCleanupWrapper with a Cleaner so the
 * struct is freed once this wrapper is unreachable, and delete runs that same wrapper at once.
 * swigSetCMemOwn keeps three ownership flags in step: this class's, the wrapper's and the base's.
 * The speaker_id accessors address native memory through swigCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanConvertTtsReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;
    /**
     * Ownership of the derived native object, kept apart from the base's own flag. delete only
     * runs the cleanup wrapper when this is true.
     */
    private transient boolean swigCMemOwnDerived;
    private transient DigitalHumanConvertTtsReqStruct.CustomCleanupWrapper cleanupWrap;

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanConvertTtsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 207423).a) {
            DigitalHumanConvertTtsModuleJNI.delete_DigitalHumanConvertTtsReqStruct(cPtr);
        }
    }

    public DigitalHumanConvertTtsReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base must be built first, so it receives the upcast of cPtr rather than cPtr itself.
        // Both levels are given the same ownership.
        super(DigitalHumanConvertTtsModuleJNI.DigitalHumanConvertTtsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanConvertTtsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 207419).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrap = new DigitalHumanConvertTtsReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            // The Runnable holds only the pointer and flag, so registering it does not keep this
            // object alive.
            DigitalHumanConvertTtsModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    public DigitalHumanConvertTtsReqStruct() {
        this(DigitalHumanConvertTtsModuleJNI.new_DigitalHumanConvertTtsReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanConvertTtsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 207426).a) {
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207417).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        DigitalHumanConvertTtsReqStruct.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        /**
         * When changeQuickRedirect is set and PatchProxy.a's result has its flag a true, the
         * fields stay at their defaults (ownership false, pointer 0).
         */
        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 207416).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanConvertTtsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 207418).a) {
            return;
        }
        this.swigCMemOwnDerived = own;
        DigitalHumanConvertTtsReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
        if (wrapper != null) {
            wrapper.swigCMemOwn = own;
        }
        // The base's flag is set last, to the same value.
        super.swigSetCMemOwn(own);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanConvertTtsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207420).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                if (this.swigCMemOwnDerived) {
                    DigitalHumanConvertTtsReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
                    if (wrapper != null) {
                        // Running the wrapper directly frees the memory now and leaves its flag
                        // false and its pointer 0, so the Cleaner's own later run does nothing.
                        wrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // Reached on every call, including when swigCPtr was already 0.
            super.delete();
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanConvertTtsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 207425);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * This form always takes ownership, so nothing else may free the pointer passed in.
     */
    public DigitalHumanConvertTtsReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanConvertTtsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 207421).a) {
        }
    }

    /**
     * Reads through swigCPtr, so it must be called before delete zeroes that field.
     */
    public String getSpeaker_id() {
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanConvertTtsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 207424);
            if (result.a) {
                return (String) result.b;
            }
        }
        return DigitalHumanConvertTtsModuleJNI.DigitalHumanConvertTtsReqStruct_speaker_id_get(this.swigCPtr, this);
    }

    /**
     * Writes through swigCPtr; the string is handed to native code unchanged.
     */
    public void setSpeaker_id(String str) {
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanConvertTtsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 207422).a) {
            DigitalHumanConvertTtsModuleJNI.DigitalHumanConvertTtsReqStruct_speaker_id_set(this.swigCPtr, this, str);
        }
    }

    /**
     * Gives 0 for null. For an owned object it gives the wrapper's pointer, which is 0 once delete
     * has run the wrapper. For a borrowed object, which has no wrapper, it gives swigCPtr.
     */
    public static long getCPtr(DigitalHumanConvertTtsReqStruct obj) {
        return obj == null ? 0 : obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
    }
}
