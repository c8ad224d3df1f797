/*
 * Wraps a native add-text-to-video-segment-algorithms request so Java code can read and write its
 * algorithm, placeholder, segment id and task id through the JNI class. Each instance keeps the
 * raw address in swigCPtr. When it owns the memory, it also keeps a CustomCleanupWrapper
 * registered with a Cleaner, and both delete() and the Cleaner free the struct through that
 * wrapper, which frees at most once. Getters for nested objects return non-owning wrappers, and
 * accessors called after delete() pass address 0 to native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTextToVideoSegmentAlgorithmsReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public volatile transient Object robustFieldMap;
    /**
     * Present only when the instance owns its native memory. It keeps its own copy of the address
     * and ownership flag, so the Cleaner can free the struct without referring to this object.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Raw address of the native request; delete() sets it to 0, and accessors then pass 0.
     */
    private transient long swigCPtr;
    /**
     * Ownership as this subclass sees it, kept alongside the base class's flag and the wrapper's
     * flag.
     */
    private transient boolean swigCMemOwnDerived;

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 187088);
            if (proxy.a) {
                return proxy.h;
            }
        }

        // Example: an owned struct at address A returns A here; after delete() the wrapper's
        // pointer is 0, so this returns 0.
        long cPtr = AddTextToVideoSegmentAlgorithmsReqStruct.getCPtr(this);
        return cPtr;
    }

    public String getSegment_id() {
        String string;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 187095);
            if (proxy.a) {
                string = (String) proxy.b;
                return string;
            }
        }

        // The segment and task ids are read from native memory on every call; nothing is cached on
        // the Java side.
        string = AddTextToVideoSegmentAlgorithmsModuleJNI.AddTextToVideoSegmentAlgorithmsReqStruct_segment_id_get(this.swigCPtr, this);
        return string;
    }

    public String getTask_id() {
        String string;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 187096);
            if (proxy.a) {
                string = (String) proxy.b;
                return string;
            }
        }

        string = AddTextToVideoSegmentAlgorithmsModuleJNI.AddTextToVideoSegmentAlgorithmsReqStruct_task_id_get(this.swigCPtr, this);
        return string;
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187094).a) {
            return;
        }

        // A second delete() finds swigCPtr already 0 and goes straight to super.delete(), so the
        // native struct is released once.
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper cleanupWrapper = this.cleanupWrap;
                if (cleanupWrapper != null) {
                    // run() clears the wrapper's pointer and flag, so when the Cleaner fires later
                    // for this object there is nothing left to free.
                    cleanupWrapper.run();
                }

                this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
        }

        // super.delete() runs even for non-owning or already-deleted instances, so the base class
        // sees every delete() call.
        super.delete();
    }

    public AlgorithmWrap getAlgorithm() {
        AlgorithmWrap result;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 187084);
            if (proxy.a) {
                result = (AlgorithmWrap) proxy.b;
                return result;
            }
        }

        long algorithmGet = AddTextToVideoSegmentAlgorithmsModuleJNI.AddTextToVideoSegmentAlgorithmsReqStruct_algorithm_get(this.swigCPtr, this);

        // A native address of 0 means no algorithm is set and becomes null.
        if (algorithmGet == 0L) {
            result = null;
        } else {
            // Built with ownership false, so the returned wrapper never frees the algorithm it
            // points at.
            result = new AlgorithmWrap(algorithmGet, false);
        }
        return result;
    }

    public MaterialPlaceholderInfoParam getPlaceholder() {
        MaterialPlaceholderInfoParam result;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 187093);
            if (proxy.a) {
                result = (MaterialPlaceholderInfoParam) proxy.b;
                return result;
            }
        }

        long placeholderGet = AddTextToVideoSegmentAlgorithmsModuleJNI.AddTextToVideoSegmentAlgorithmsReqStruct_placeholder_get(this.swigCPtr, this);

        if (placeholderGet == 0L) {
            result = null;
        } else {
            // Same non-owning pattern as getAlgorithm; each call builds a fresh wrapper around the
            // current address.
            result = new MaterialPlaceholderInfoParam(placeholderGet, false);
        }
        return result;
    }

    public static long getCPtr(AddTextToVideoSegmentAlgorithmsReqStruct struct) {
        long cPtr = 0L;
        // A null struct yields 0, so an absent request is passed to native code as a null pointer.
        if (struct == null) {
            return cPtr;
        }

        CustomCleanupWrapper cleanupWrapper = struct.cleanupWrap;
        // Owning instances read the address through the wrapper, whose value drops to 0 once the
        // native memory is released.
        if (cleanupWrapper != null) {
            cPtr = cleanupWrapper.pointer;
        } else {
            cPtr = struct.swigCPtr;
        }

        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 187086).a) {
            return;
        }

        // Static and pointer-only, so the cleanup wrapper can free the struct without holding a
        // reference to the Java object.
        AddTextToVideoSegmentAlgorithmsModuleJNI.delete_AddTextToVideoSegmentAlgorithmsReqStruct(cPtr);
    }

    public void setAlgorithm(AlgorithmWrap algorithm) {
        if (changeQuickRedirect != null && PatchProxy.a(algorithm, this, changeQuickRedirect, false, 187090).a) {
            return;
        }

        // Passes the argument's address together with the argument itself, which keeps it
        // reachable during the native call.
        AddTextToVideoSegmentAlgorithmsModuleJNI.AddTextToVideoSegmentAlgorithmsReqStruct_algorithm_set(this.swigCPtr, this, AlgorithmWrap.getCPtr(algorithm), algorithm);
    }

    public void setPlaceholder(MaterialPlaceholderInfoParam placeholder) {
        if (changeQuickRedirect != null && PatchProxy.a(placeholder, this, changeQuickRedirect, false, 187087).a) {
            return;
        }

        AddTextToVideoSegmentAlgorithmsModuleJNI.AddTextToVideoSegmentAlgorithmsReqStruct_placeholder_set(this.swigCPtr, this, MaterialPlaceholderInfoParam.getCPtr(placeholder), placeholder);
    }

    public void setSegment_id(String segmentId) {
        if (changeQuickRedirect != null && PatchProxy.a(segmentId, this, changeQuickRedirect, false, 187089).a) {
            return;
        }

        AddTextToVideoSegmentAlgorithmsModuleJNI.AddTextToVideoSegmentAlgorithmsReqStruct_segment_id_set(this.swigCPtr, this, segmentId);
    }

    public void setTask_id(String taskId) {
        if (changeQuickRedirect != null && PatchProxy.a(taskId, this, changeQuickRedirect, false, 187092).a) {
            return;
        }

        AddTextToVideoSegmentAlgorithmsModuleJNI.AddTextToVideoSegmentAlgorithmsReqStruct_task_id_set(this.swigCPtr, this, taskId);
    }

    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        if (changeQuickRedirect != null && PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 187091).a) {
            return;
        }

        // All three ownership flags are updated together. Setting false before the object becomes
        // unreachable means neither delete() nor the Cleaner will free the native struct. An
        // instance built without ownership has no wrapper, so switching to true here registers no
        // Cleaner.
        this.swigCMemOwnDerived = ownsMemory;
        CustomCleanupWrapper cleanupWrapper = this.cleanupWrap;
        if (cleanupWrapper != null) {
            cleanupWrapper.ownsMemory = ownsMemory;
        }

        super.swigSetCMemOwn(ownsMemory);
    }

    public AddTextToVideoSegmentAlgorithmsReqStruct() {
        // Allocates a fresh native request and takes ownership of it.
        this(AddTextToVideoSegmentAlgorithmsModuleJNI.new_AddTextToVideoSegmentAlgorithmsReqStruct(), true);
        // hotfix hook; the result is not used
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187097).a) {
        }
    }

    public AddTextToVideoSegmentAlgorithmsReqStruct(long cPtr) {
        // Takes ownership of an address created elsewhere, so this object will free it.
        this(cPtr, true);
        // hotfix hook; the result is not used
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 187085).a) {
        }
    }

    public AddTextToVideoSegmentAlgorithmsReqStruct(long cPtr, boolean ownsMemory) {
        // The superclass receives the converted address, while this class stores the original cPtr
        // for its own accessors.
        super(AddTextToVideoSegmentAlgorithmsModuleJNI.AddTextToVideoSegmentAlgorithmsReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 187083).a) {
            return;
        }

        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = ownsMemory;
        if (ownsMemory) {
            CustomCleanupWrapper cleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
            this.cleanupWrap = cleanupWrapper;
            // The wrapper, not this object, is the Cleaner's Runnable. Because it is a static
            // nested class, it holds no hidden reference that would keep this object reachable.
            AddTextToVideoSegmentAlgorithmsModuleJNI.registerCleaner(this, cleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Frees the native request at most once, whether it is run by delete() or by the Cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187082).a) {
                return;
            }

            long cPtr = this.pointer;
            if (cPtr != 0L) {
                if (this.ownsMemory) {
                    // The flag is cleared before freeing, so a second run, such as the Cleaner
                    // firing after delete(), cannot free the same address again.
                    this.ownsMemory = false;
                    AddTextToVideoSegmentAlgorithmsReqStruct.deleteInner(cPtr);
                }

                // Set to 0 even when the wrapper does not own the memory, so getCPtr reports 0
                // afterwards.
                this.pointer = 0L;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 187081).a) {
                return;
            }

            this.ownsMemory = ownsMemory;
            this.pointer = pointer;
        }
    }
}
