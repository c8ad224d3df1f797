/*
 * Wraps a native update-time-range parameter object behind a raw pointer, so Java code can set its
 * segment id, clip time, clip type and record flag through the JNI bridge. A pointer either comes
 * from new_UpdateTimeRangeParam, and is then owned by this wrapper, or is handed in with an
 * ownership flag. An owned pointer gets a CustomCleanupWrapper registered with the Cleaner.
 * delete() and the Cleaner both free through that same wrapper, so the native object is released
 * at most once, whichever runs first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTimeRangeParam extends ActionParam {
    /**
     * When this static hook is non-null, each method first calls PatchProxy.a with its own
     * constant and returns early if the result's a flag is true. While the hook stays null, every
     * method goes straight to its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient UpdateTimeRangeParam.CustomCleanupWrapper cleanupWrap;
    /**
     * Holds the derived pointer. The base class instead receives the upcast pointer, which need
     * not be the same address. delete() sets this field to 0.
     */
    private transient long swigCPtr;

    public UpdateTimeRangeParam(long cPtr, boolean cMemoryOwn) {
        // The base is built from the upcast pointer, so ActionParam methods address the base part
        // of the same native object.
        super(UpdateTimeRangeParamModuleJNI.UpdateTimeRangeParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274195).a) {
                return;
            }
        }
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            // The registered Runnable is also kept in cleanupWrap, so delete() can run that same
            // object early. Its run() sets its pointer to 0, so a later Cleaner pass finds 0 and
            // frees nothing. A pointer that is not owned gets no cleaner and is never freed from
            // this class.
            UpdateTimeRangeParamModuleJNI.createCleaner(this, cleanupWrap = new UpdateTimeRangeParam.CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            cleanupWrap = null;
        }
    }

    /**
     * A null argument yields 0. For an owning wrapper the pointer is read from cleanupWrap, which
     * drops to 0 once delete() or the Cleaner has freed the native object. Otherwise the field is
     * returned, and delete() also sets that to 0.
     */
    public static long getCPtr(UpdateTimeRangeParam updateTimeRangeParam) {
        if (updateTimeRangeParam == null) {
            return 0;
        } else {
            return updateTimeRangeParam.cleanupWrap != null ? updateTimeRangeParam.cleanupWrap.swigCPtr : updateTimeRangeParam.swigCPtr;
        }
    }

    /**
     * Static, and needs only the address, so the cleanup wrapper can free the native object
     * without any reference to the Java wrapper.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 274186).a) {
                return;
            }
        }
        UpdateTimeRangeParamModuleJNI.delete_UpdateTimeRangeParam(cPtr);
    }

    public UpdateTimeRangeParam() {
        // Allocates a fresh native object and takes ownership of it, so a cleaner is registered
        // for it.
        this(UpdateTimeRangeParamModuleJNI.new_UpdateTimeRangeParam(), true);
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 274208).a) {
                return;
            }
        }
    }

    /**
     * Synchronized, so two concurrent calls cannot both free the native object. The inherited
     * swigCMemOwn flag is cleared before the wrapper runs, then swigCPtr is set to 0.
     * super.delete() runs even when this object never owned memory. A second call sees swigCPtr at
     * 0 and only reaches super.delete().
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 274205).a) {
                return;
            }
        }
        if (swigCPtr != 0L) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                if (cleanupWrap != null) {
                    cleanupWrap.run();
                }
            }
            swigCPtr = 0L;
        }
        super.delete();
    }

    public void setSegId(String segId) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(segId, this, changeQuickRedirect, false, 274198).a) {
                return;
            }
        }
        // Passing this alongside the pointer keeps the wrapper reachable for the length of the
        // native call, so its Cleaner cannot free the native object mid-call. After delete(), a
        // pointer of 0 is passed.
        UpdateTimeRangeParamModuleJNI.UpdateTimeRangeParam_seg_id_set(swigCPtr, this, segId);
    }

    public void setClipTime(long clipTime) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(clipTime, this, changeQuickRedirect, false, 274187).a) {
                return;
            }
        }
        UpdateTimeRangeParamModuleJNI.UpdateTimeRangeParam_clip_time_set(swigCPtr, this, clipTime);
    }

    public void setClipType(LVVEClipType clipType) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(clipType, this, changeQuickRedirect, false, 274193).a) {
                return;
            }
        }
        // The enum crosses JNI as its swigValue int. A null clipType throws NullPointerException
        // before any native call.
        UpdateTimeRangeParamModuleJNI.UpdateTimeRangeParam_clip_type_set(swigCPtr, this, clipType.swigValue());
    }

    public void setRecord(boolean record) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(record, this, changeQuickRedirect, false, 274189).a) {
                return;
            }
        }
        UpdateTimeRangeParamModuleJNI.UpdateTimeRangeParam_record_set(swigCPtr, this, record);
    }

    // Frees the native object at most once; also run by the Cleaner when the Java side owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * As a static nested class, the wrapper holds its own copy of the pointer and ownership
         * flag and no reference to the outer instance. Registering it with the Cleaner therefore
         * does not keep the outer wrapper reachable.
         */
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274183).a) {
                    return;
                }
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 274184).a) {
                    return;
                }
            }
            // The flag is cleared before deleteInner and the pointer set to 0 afterwards. So a
            // second run, from delete() then the Cleaner or the reverse, does nothing. If
            // ownership was already cleared, the pointer is forgotten without being freed.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    UpdateTimeRangeParam.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }
}
