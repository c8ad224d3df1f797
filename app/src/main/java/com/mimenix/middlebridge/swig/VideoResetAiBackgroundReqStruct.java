/*
 * Java handle for the native reset-AI-background request, a DraftReqStruct subtype that carries a
 * segment id and a local algorithm type. Each getter and setter forwards swigCPtr and this object
 * to VideoResetAiBackgroundModuleJNI. Ownership is tracked in three places, which swigSetCMemOwn
 * keeps in step: swigCMemOwnDerived here, the wrapper's own flag, and the parent's flag. When the
 * handle owns the struct, a CustomCleanupWrapper registered with a Cleaner frees it once, on
 * delete() or after garbage collection. getObjPointer and getCPtr report the wrapper's address,
 * which reads 0 once the struct is freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoResetAiBackgroundReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null for a handle built without ownership, in which case getCPtr falls back to swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * This class's own ownership flag, kept apart from the parent's. delete() checks it to decide
     * whether to run the wrapper.
     */
    private transient boolean swigCMemOwnDerived;
    public volatile transient Object robustFieldMap;

    // Frees the native object at most once, either from delete() or through the registered Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        /**
         * Copied from the outer handle at construction and set to 0 after the first run(), so
         * later calls skip the native free.
         */
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 289333);
                if (result.a) {
                    return;
                }
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    VideoResetAiBackgroundReqStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289332).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 289334).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public void setSegID(String segId) {
        if (changeQuickRedirect == null || !PatchProxy.a(segId, this, changeQuickRedirect, false, 289339).a) {
            // The segment id is written into the native struct at the current swigCPtr.
            VideoResetAiBackgroundModuleJNI.VideoResetAiBackgroundReqStruct_segID_set(this.swigCPtr, this, segId);
        }
    }

    public String getSegID() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 289341);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Returns the segment id read from the native struct as a Java String.
        return VideoResetAiBackgroundModuleJNI.VideoResetAiBackgroundReqStruct_segID_get(this.swigCPtr, this);
    }

    public VideoResetAiBackgroundReqStruct(long cPtr) {
        // The single-argument form assumes this handle takes ownership of cPtr.
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 289338);
        }
    }

    public VideoResetAiBackgroundReqStruct(long cPtr, boolean cMemoryOwn) {
        // The parent receives the upcast smart-pointer address, not cPtr itself.
        super(VideoResetAiBackgroundModuleJNI.VideoResetAiBackgroundReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289336).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only owning handles get a wrapper and a Cleaner. Borrowed ones leave cleanupWrap
            // null.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                VideoResetAiBackgroundModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public VideoResetAiBackgroundReqStruct() {
        // Allocates a fresh native request and owns it.
        this(VideoResetAiBackgroundModuleJNI.new_VideoResetAiBackgroundReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 289343);
        }
    }

    public static long getCPtr(VideoResetAiBackgroundReqStruct videoResetAiBackgroundReqStruct) {
        long cPtr;
        if (videoResetAiBackgroundReqStruct == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = videoResetAiBackgroundReqStruct.cleanupWrap;
            // Example: an owned request after delete() returns 0 from the wrapper. A borrowed one
            // returns its own field, and null returns 0.
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : videoResetAiBackgroundReqStruct.swigCPtr;
        }
        return cPtr;
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 289337);
            if (result.a) {
                return;
            }
        }
        if (this.swigCPtr != 0) {
            // The derived flag is cleared after the wrapper runs. Since the wrapper checks its own
            // flag, a second delete() cannot free twice. super.delete() runs on every call.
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

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 289340).a) {
            // Frees without any ownership check. It is reached from the wrapper only while the
            // wrapper's flag is true.
            VideoResetAiBackgroundModuleJNI.delete_VideoResetAiBackgroundReqStruct(cPtr);
        }
    }

    public void setAlgorithmType(LVVELocalAlgorithmType algorithmType) {
        if (changeQuickRedirect == null || !PatchProxy.a(algorithmType, this, changeQuickRedirect, false, 289344).a) {
            // swigValue converts the enum to its native int. A null argument throws
            // NullPointerException before the native call.
            VideoResetAiBackgroundModuleJNI.VideoResetAiBackgroundReqStruct_algorithmType_set(this.swigCPtr, this, algorithmType.swigValue());
        }
    }

    public LVVELocalAlgorithmType getAlgorithmType() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 289335);
            if (result.a) {
                return (LVVELocalAlgorithmType) result.b;
            }
        }
        // The native int is converted back to the enum with swigToEnum.
        return LVVELocalAlgorithmType.swigToEnum(VideoResetAiBackgroundModuleJNI.VideoResetAiBackgroundReqStruct_algorithmType_get(this.swigCPtr, this));
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 289342);
            if (result.a) {
                return result.h;
            }
        }
        // Overrides the parent's pointer with this struct's own address via getCPtr. For an owned
        // handle after delete(), that address is 0.
        return getCPtr(this);
    }
}
