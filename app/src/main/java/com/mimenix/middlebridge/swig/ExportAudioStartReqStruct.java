/*
 * Java handle for a native export-audio-start request, kept in step with its ReqStruct base. The
 * constructor gives the base an upcast pointer and keeps the original pointer for itself. When it
 * owns the memory, a CustomCleanupWrapper registered through
 * ExportAudioStartModuleJNI.registerCleaner frees the struct once the handle becomes unreachable.
 * delete() frees early through that same wrapper and then lets the base release its part.
 * swigSetCMemOwn keeps the ownership flag consistent here, in the wrapper and in the base.
 * getObjPointer and getCPointer report the pointer native calls should receive.
 */
package com.mimenix.middlebridge.swig;

public class ExportAudioStartReqStruct extends ReqStruct {

    public static com.bytedance.hotfix.base.ChangeQuickRedirect patchRedirect;
    private transient boolean swigCMemOwn;
    /**
     * Keeps its own copy of the pointer and ownership flag so the cleaner can free the struct
     * without touching the handle itself.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static com.bytedance.hotfix.base.ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // Both delete() and the cleaner can reach this method. Clearing ownsMemory and pointer
            // means only the first call reaches deleteNative.
            if ((changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 211167).a) && this.pointer != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    ExportAudioStartReqStruct.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 211166).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }
    private transient CustomCleanupWrapper cleanupWrapper;
     
    private transient long swigPointer;


    public ExportAudioStartReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the pointer returned by the upcast call, while swigPointer below
        // keeps cPtr exactly as given.
        super(ExportAudioStartModuleJNI.ExportAudioStartReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if ((changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 211168).a)) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigPointer = cPtr;
            if (this.swigCMemOwn) {
                // A wrapper exists only when cMemoryOwn is true. A borrowed pointer gets none, so
                // this class never frees it.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                ExportAudioStartModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static long getCPointer(ExportAudioStartReqStruct exportAudioStartReqStruct) {
        if (exportAudioStartReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = exportAudioStartReqStruct.cleanupWrapper;
        // Example: an owned handle at 0x20 returns 0x20 through the wrapper, and returns 0 after
        // delete() or the cleaner has run. A non-owning handle has no wrapper and returns
        // swigPointer.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : exportAudioStartReqStruct.swigPointer;
    }

    public static void deleteNative(long cPtr) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if ((changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(cPtr, null, changeQuickRedirect, true, 211172).a)) {
            ExportAudioStartModuleJNI.delete_ExportAudioStartReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            com.bytedance.hotfix.PatchProxyResult proxy = com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 211173);
            if (proxy.a) {
                // When a redirect handles the call, the pointer comes from proxy.h instead of
                // getCPointer.
                return proxy.h;
            }
        }
        return getCPointer(this);
    }

    @Override
    public synchronized void delete() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 211177).a) {
            return;
        }
        // On a second call swigPointer is already 0, so this block is skipped and only
        // super.delete() runs.
        if (this.swigPointer != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // Freeing goes through the wrapper rather than calling deleteNative directly,
                    // so the wrapper's pointer also drops to 0 and a later cleaner run frees
                    // nothing.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigPointer = 0;
        }
        super.delete();
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if ((changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(own, this, changeQuickRedirect, false, 211175).a)) {
            this.swigCMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public ExportAudioStartReqStruct() {
        // Allocates a new native request struct and takes ownership of it.
        this(ExportAudioStartModuleJNI.new_ExportAudioStartReqStruct(), true);
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 211179).a) {
        }
    }
}
