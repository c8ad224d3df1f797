/*
 * Java handle for the native editable-materials request struct. When built with cMemoryOwn true,
 * it registers a CustomCleanupWrapper through
 * GetAttachmentEditableMaterialsModuleJNI.registerCleaner so the memory is freed even if delete()
 * is never called. delete(), swigSetCMemOwn and the cleaner share one ownership state, held in
 * this object and mirrored in its wrapper. getObjPointer reports the current native address
 * through getCPointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAttachmentEditableMaterialsReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePointer;
    private transient boolean ownsNativeMemory;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * The base class is given the upcast pointer and this class keeps the raw one. A wrapper
     * exists only for owners, and getCPointer depends on that.
     */
    public GetAttachmentEditableMaterialsReqStruct(long nativePointer, boolean cMemoryOwn) {
        super(GetAttachmentEditableMaterialsModuleJNI.GetAttachmentEditableMaterialsReqStruct_SWIGSmartPtrUpcast(nativePointer), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(nativePointer, cMemoryOwn, this, patchRedirect, false, 214585).a) {
            this.nativePointer = nativePointer;
            this.ownsNativeMemory = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(nativePointer, cMemoryOwn);
                GetAttachmentEditableMaterialsModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 214587).a) {
            if (this.nativePointer != 0L) {
                if (this.ownsNativeMemory) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.ownsNativeMemory = false;
                }
                this.nativePointer = 0L;
            }
            super.delete();
        }
    }

    /**
     * Returns 0 for a null struct. For an owner at address P the wrapper's pointer is read: P
     * before delete(), then 0 after, because run() zeroes it. A non-owner has no wrapper, so the
     * result is this.nativePointer.
     */
    public static long getCPointer(GetAttachmentEditableMaterialsReqStruct struct) {
        long pointer = struct == null ? 0L : (struct.cleanupWrapper != null ? struct.cleanupWrapper.nativePointer : struct.nativePointer);
        return pointer;
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (patchRedirect == null || !PatchProxy.a(own, this, patchRedirect, false, 214584).a) {
            this.ownsNativeMemory = own;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.ownsMemory = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public static void deleteNativeStruct(long pointer) {
        if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 214589).a) {
            GetAttachmentEditableMaterialsModuleJNI.delete_GetAttachmentEditableMaterialsReqStruct(pointer);
        }
    }

    @Override
    public long getObjPointer() {
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 214591);
            if (patchProxyResult.a) {
                return patchProxyResult.h;
            }
        }
        return GetAttachmentEditableMaterialsReqStruct.getCPointer(this);
    }

    public GetAttachmentEditableMaterialsReqStruct() {
        this(GetAttachmentEditableMaterialsModuleJNI.new_GetAttachmentEditableMaterialsReqStruct(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 214592).a) {
        }
    }

    private static final class CustomCleanupWrapper
    implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePointer;

        public CustomCleanupWrapper(long pointer, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(pointer, cMemoryOwn, this, patchRedirect, false, 214582).a) {
                this.ownsMemory = cMemoryOwn;
                this.nativePointer = pointer;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 214583).a) {
                if (this.nativePointer != 0L) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        GetAttachmentEditableMaterialsReqStruct.deleteNativeStruct(this.nativePointer);
                    }
                    this.nativePointer = 0L;
                }
            }
        }
    }
}
