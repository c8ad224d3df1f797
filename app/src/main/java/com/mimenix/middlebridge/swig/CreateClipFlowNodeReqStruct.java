/*
 * Ties one native clip flow node request object to a Java instance and settles who frees it. With
 * ownership, the two-argument constructor pairs the raw pointer with a CustomCleanupWrapper
 * registered through CreateClipFlowNodeModuleJNI, so the object is freed once this instance is
 * unreachable. delete() runs the same wrapper early, and both routes end with the pointer zeroed,
 * so only the first frees anything. getCPointer reads the pointer, preferring the wrapper's copy,
 * and swigSetCMemOwn keeps the flag consistent across this instance, the wrapper and the
 * superclass.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateClipFlowNodeReqStruct extends ReqStruct {
    /**
     * When non-null, the methods reading it offer their call to PatchProxy first and return
     * without running their body if the result's flag is true.
     */
    public static ChangeQuickRedirect hotfixRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Ownership flag for the native object; delete() clears it.
     */
    private transient boolean memOwn;
    /**
     * Raw pointer, distinct from the upcast pointer the superclass receives.
     */
    private transient long nativePointer;

    // Frees the native object at most once, either from delete() or from the registered Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect hotfixRedirect;
        protected transient boolean memOwn;
        public transient long nativePointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205249).a) {
                long pointer = this.nativePointer;
                if (pointer != 0) {
                    // Because the flag is reset before destroyNative and the pointer zeroed after,
                    // calling run twice frees at most once.
                    if (this.memOwn) {
                        this.memOwn = false;
                        CreateClipFlowNodeReqStruct.destroyNative(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 205248).a) {
                this.memOwn = ownsMemory;
                this.nativePointer = pointer;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 205257);
            if (result.a) {
                // When patched, the patch's long result stands in for the pointer.
                return result.h;
            }
        }
        return getCPointer(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205252).a) {
            if (this.nativePointer != 0) {
                if (this.memOwn) {
                    // Null only for instances constructed without ownership; in that case the flag
                    // is cleared here with no native free from this class.
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.nativePointer = 0;
            }
            // The superclass delete always follows on an unpatched call, even when there was
            // nothing to free.
            super.delete();
        }
    }

    public CreateClipFlowNodeReqStruct() {
        // Allocates a fresh native object and takes ownership of it.
        this(CreateClipFlowNodeModuleJNI.new_CreateClipFlowNodeReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205258).a) {
        }
    }

    public static long getCPointer(CreateClipFlowNodeReqStruct createClipFlowNodeReqStruct) {
        long pointer;
        if (createClipFlowNodeReqStruct == null) {
            pointer = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = createClipFlowNodeReqStruct.cleanupWrapper;
            // Example: for an owning instance after delete(), the wrapper exists with pointer 0,
            // so 0 comes back even before the Cleaner fires.
            pointer = customCleanupWrapper != null ? customCleanupWrapper.nativePointer : createClipFlowNodeReqStruct.nativePointer;
        }
        return pointer;
    }

    public static void destroyNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 205254).a) {
            // Ownership and zero checks are left to the callers above.
            CreateClipFlowNodeModuleJNI.delete_CreateClipFlowNodeReqStruct(pointer);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 205250).a) {
            this.memOwn = ownsMemory;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                // Without this line the wrapper would keep its old flag, and a Cleaner run after
                // swigSetCMemOwn(false) would still free the object.
                customCleanupWrapper.memOwn = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    public CreateClipFlowNodeReqStruct(long pointer, boolean ownsMemory) {
        // The pointer is upcast before the superclass stores it, while the raw pointer is kept
        // below.
        super(CreateClipFlowNodeModuleJNI.CreateClipFlowNodeReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 205251).a) {
            this.nativePointer = pointer;
            this.memOwn = ownsMemory;
            if (ownsMemory) {
                // A static nested wrapper holds no reference to this instance, so registering it
                // does not keep this instance reachable.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
                this.cleanupWrapper = customCleanupWrapper;
                CreateClipFlowNodeModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
