/*
 * Wraps a native default-text-hint response struct and frees it when the wrapper owns it. Both
 * constructors record the original pointer; an owning wrapper also registers a
 * CustomCleanupWrapper that deletes the struct when the wrapper becomes unreachable. delete() runs
 * that cleanup immediately and zeroes the local state. Because the cleanup zeroes its pointer
 * after the first run, the struct is deleted at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDefaultTextHintRespStruct extends RespStruct {
    public static ChangeQuickRedirect hotfixRedirect;
    private transient boolean cMemOwn;
    private transient GetDefaultTextHintRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long cPtr;

    /**
     * Kept static and separate from the outer wrapper, so the Cleaner's Runnable does not keep
     * that wrapper reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect hotfixRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(pointer), Boolean.valueOf(owned)}, this, changeQuickRedirect, false, 215605).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 215606).a) {
                // Example: pointer=p, owned=true calls deleteNative(p) and sets owned=false,
                // pointer=0. With owned=false the pointer is simply zeroed, and the struct is not
                // freed.
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        GetDefaultTextHintRespStruct.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public GetDefaultTextHintRespStruct(long cPtr, boolean cMemOwn) {
        // The superclass stores the upcast pointer; this class keeps the original for
        // deleteNative.
        super(GetDefaultTextHintModuleJNI.GetDefaultTextHintRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), Boolean.valueOf(cMemOwn)}, this, changeQuickRedirect, false, 215608).a) {
            this.cPtr = cPtr;
            this.cMemOwn = cMemOwn;
            // A non-owning wrapper gets no cleanup and never frees the struct.
            if (cMemOwn) {
                this.cleanupWrapper = new GetDefaultTextHintRespStruct.CustomCleanupWrapper(cPtr, cMemOwn);
                GetDefaultTextHintModuleJNI.registerCleanup(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, changeQuickRedirect, true, 215612).a) {
            GetDefaultTextHintModuleJNI.delete_GetDefaultTextHintRespStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 215610).a) {
            // Synchronized against a concurrent delete. Running the cleanup here frees an owned
            // struct immediately and leaves the Cleaner nothing to do. The zeroed cPtr makes later
            // calls skip the free.
            if (this.cPtr != 0) {
                if (this.cMemOwn) {
                    GetDefaultTextHintRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.cPtr = 0;
            }
            super.delete();
        }
    }

    public GetDefaultTextHintRespStruct() {
        // Allocates a new native response that this wrapper owns.
        this(GetDefaultTextHintModuleJNI.new_GetDefaultTextHintRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 215615);
        }
    }
}
