/*
 * Wraps a native request object whose address comes either from
 * new_CreateDraftJsonFromTiktokReqStruct or from a caller. An owning instance creates a
 * CustomCleanupWrapper that holds the same address and registers it, so the native object is freed
 * once the Java object becomes unreachable; delete() frees it at once through that same wrapper.
 * Ownership flags live both here and in the wrapper, and swigSetCMemOwn keeps them in step. Most
 * method bodies first consult quickRedirect and skip their logic when a patch handles the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateDraftJsonFromTiktokReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Non-null only for instances created as owners, and it is the one path that frees the native
     * object.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwn;
    private transient long nativePointer;

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 205367);
            if (result.a) {
                return result.h;
            }
        }
        // Returns the unconverted request address, not the upcast one the base class received.
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205372).a) {
            // Running the wrapper here, rather than calling deleteNative directly, zeroes its
            // pointer and ownership flag, so the Cleaner's later run finds pointer 0 and does
            // nothing. For example, after delete() the wrapper holds pointer 0, which prevents a
            // second free.
            if (this.nativePointer != 0) {
                if (this.memOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    /**
     * Null gives 0. Otherwise the wrapper's address is preferred, so an owned instance reports 0
     * once its wrapper has run.
     */
    public static long getCPtr(CreateDraftJsonFromTiktokReqStruct createDraftJsonFromTiktokReqStruct) {
        if (createDraftJsonFromTiktokReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = createDraftJsonFromTiktokReqStruct.cleanupWrapper;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.pointer;
        }
        return createDraftJsonFromTiktokReqStruct.nativePointer;
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 205366).a) {
            CreateDraftJsonFromTiktokModuleJNI.delete_CreateDraftJsonFromTiktokReqStruct(pointer);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 205370).a) {
            this.memOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    /**
     * The base class gets the upcast address while nativePointer keeps the given one. With own
     * false, no cleaner is registered and freeing stays with the caller.
     */
    public CreateDraftJsonFromTiktokReqStruct(long pointer, boolean own) {
        super(CreateDraftJsonFromTiktokModuleJNI.CreateDraftJsonFromTiktokReqStruct_SWIGSmartPtrUpcast(pointer), own);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, own, this, changeQuickRedirect, false, 205362).a) {
            this.nativePointer = pointer;
            this.memOwn = own;
            if (own) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, own);
                this.cleanupWrapper = customCleanupWrapper;
                CreateDraftJsonFromTiktokModuleJNI.registerCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public CreateDraftJsonFromTiktokReqStruct() {
        this(CreateDraftJsonFromTiktokModuleJNI.new_CreateDraftJsonFromTiktokReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 205374);
        }
    }

    /**
     * Static so it holds no reference to the struct; a reference back would keep the struct
     * reachable and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205361).a) {
                long pointer = this.pointer;
                // Clearing ownsMemory before the free, and pointer after it, makes a second run a
                // no-op whether it comes from delete() or from the Cleaner.
                if (pointer != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        CreateDraftJsonFromTiktokReqStruct.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 205360).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }
}
