/*
 * Java wrapper for a native response struct that carries an attachment. It tracks whether this
 * object owns the native memory. When it does, a CustomCleanupWrapper registered with a Cleaner
 * deletes the struct after collection, and delete() runs that same wrapper early. Because run()
 * clears the pointer first time through, explicit and collection-driven cleanup never both free
 * the struct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAiRemoveFilterWordsRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * cMemOwn says whether delete() should free the native struct; nativeHandle is the unconverted
     * address, reset to 0 by delete().
     */
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativeHandle;

    /**
     * Kept free of any reference to the outer struct so that registering it with the Cleaner does
     * not pin the struct in memory.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214029).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214030).a) {
                // Example: after a construction with address a and ownership, the first run frees
                // a and sets pointer to 0. Any later run, explicit or from the Cleaner, skips the
                // body.
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    if (this.owned) {
                        // owned is cleared before the native call, so a repeat run would not free
                        // the same address even if pointer were still set.
                        this.owned = false;
                        GetAiRemoveFilterWordsRespStruct.deleteNative(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    /**
     * Only CustomCleanupWrapper.run calls this in the code here.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = GetAiRemoveFilterWordsRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 214035).a) {
            GetAiRemoveFilterWordsModuleJNI.delete_GetAiRemoveFilterWordsRespStruct(cPtr);
        }
    }

    public GetAiRemoveFilterWordsRespStruct() {
        // Creates a new native struct and passes true, so this instance owns it and registers a
        // Cleaner for it.
        this(GetAiRemoveFilterWordsModuleJNI.new_GetAiRemoveFilterWordsRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = GetAiRemoveFilterWordsRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214039).a) {
        }
    }

    /**
     * Synchronized to serialize explicit deletes. An owned struct is freed through the wrapper so
     * that its pointer is zeroed for the later Cleaner run. An unowned one only has nativeHandle
     * cleared.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = GetAiRemoveFilterWordsRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214033).a) {
            if (this.nativeHandle != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.nativeHandle = 0;
            }
            super.delete();
        }
    }

    /**
     * With cMemoryOwn false, nothing is registered and cleanupWrapper stays null, so neither
     * delete() nor collection frees the native struct.
     */
    public GetAiRemoveFilterWordsRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class stores the upcast address, while this class keeps cPtr for its own
        // delete_ call.
        super(GetAiRemoveFilterWordsModuleJNI.GetAiRemoveFilterWordsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = GetAiRemoveFilterWordsRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214032).a) {
            this.nativeHandle = cPtr;
            this.cMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetAiRemoveFilterWordsModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
