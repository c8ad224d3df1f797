/*
 * Java handle for the native GetAllVideoBeats response struct, created from a pointer with an
 * ownership flag or freshly allocated. Owned pointers get a CustomCleanupWrapper registered with
 * GetAllVideoBeatsModuleJNI.registerCleaner. delete() runs the same wrapper early, and the
 * wrapper's zeroed ptr stops a second free when the cleaner runs later. Bodies run only when
 * changeQuickRedirect is null or PatchProxy.a's flag a is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAllVideoBeatsRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean ownsCMemory;
    private transient GetAllVideoBeatsRespStruct.CustomCleanupWrapper cleanupWrapper;

    /**
     * The base class receives the converted pointer from
     * GetAllVideoBeatsRespStruct_SWIGSmartPtrUpcast, while swigCPtr holds cPtr as given. Without
     * ownership no wrapper is made, and nothing here frees the struct.
     */
    public GetAllVideoBeatsRespStruct(long cPtr, boolean cMemoryOwn) {
        super(GetAllVideoBeatsModuleJNI.GetAllVideoBeatsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214353).a) {
            this.swigCPtr = cPtr;
            this.ownsCMemory = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new GetAllVideoBeatsRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetAllVideoBeatsModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    /**
     * Once swigCPtr is 0, later calls skip the native part and only reach super.delete().
     * Synchronization stops two threads from both passing the nonzero check.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214354).a) {
            if (this.swigCPtr != 0L) {
                if (this.ownsCMemory) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }

                    this.ownsCMemory = false;
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    /**
     * Static, so freeing needs only the raw pointer and not the Java handle.
     */
    public static void deleteNative(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 214356).a) {
            GetAllVideoBeatsModuleJNI.delete_GetAllVideoBeatsRespStruct(cPtr);
        }
    }

    /**
     * The freshly allocated struct is owned by this handle, so a cleaner is attached.
     */
    public GetAllVideoBeatsRespStruct() {
        this(GetAllVideoBeatsModuleJNI.new_GetAllVideoBeatsRespStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214359).a) {
            ;
        }
    }

    /**
     * A static nested class, so the registered action holds no reference to the response handle.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long ptr;
        protected transient boolean ownsPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214349).a) {
                this.ownsPtr = cMemoryOwn;
                this.ptr = cPtr;
            }
        }

        /**
         * Example: with ptr p and ownsPtr true, the first call frees p and leaves ptr 0 and
         * ownsPtr false. A second call returns at the zero check.
         */
        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214350).a) {
                if (this.ptr != 0L) {
                    if (this.ownsPtr) {
                        this.ownsPtr = false;
                        GetAllVideoBeatsRespStruct.deleteNative(this.ptr);
                    }

                    this.ptr = 0L;
                }
            }
        }
    }
}
