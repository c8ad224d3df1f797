/*
 * Java handle for a native response struct reached through GetAllBeatsModuleJNI. It stores the raw
 * pointer and whether Java owns it. When it owns it, it registers a CustomCleanupWrapper with
 * registerCleaner, so the native struct is freed once the handle becomes unreachable. delete()
 * frees the struct early by running that same wrapper. The wrapper zeroes its pointer after the
 * first free, so the later cleaner run does nothing. Each method body runs only when
 * changeQuickRedirect is null or the PatchProxy.a result's flag a is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAllBeatsRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean ownsCMemory;
    private transient GetAllBeatsRespStruct.CustomCleanupWrapper cleanupWrapper;

    /**
     * The superclass receives the pointer converted by GetAllBeatsRespStruct_SWIGSmartPtrUpcast,
     * while this class keeps the unconverted cPtr. A cleaner is registered only for an owned
     * pointer. With cMemoryOwn false no wrapper exists, so neither delete() nor garbage collection
     * frees the struct here.
     */
    public GetAllBeatsRespStruct(long cPtr, boolean cMemoryOwn) {
        super(GetAllBeatsModuleJNI.GetAllBeatsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214300).a) {
            this.swigCPtr = cPtr;
            this.ownsCMemory = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new GetAllBeatsRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetAllBeatsModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    /**
     * Synchronized, so two concurrent calls cannot both see a nonzero swigCPtr and free the struct
     * twice. Running the wrapper instead of calling deleteNative directly zeroes the wrapper's
     * ptr, which turns the registered cleaner into a no-op. super.delete() is still called when
     * swigCPtr was already 0.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214301).a) {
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
     * Static, so the cleanup wrapper can free the struct without holding the Java handle.
     */
    public static void deleteNative(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 214303).a) {
            GetAllBeatsModuleJNI.delete_GetAllBeatsRespStruct(cPtr);
        }
    }

    /**
     * Allocates a fresh native struct and passes true, so this handle owns it and gets a cleaner.
     */
    public GetAllBeatsRespStruct() {
        this(GetAllBeatsModuleJNI.new_GetAllBeatsRespStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214306).a) {
            ;
        }
    }

    /**
     * Holds only the pointer and a flag. A reference back to the outer handle would keep that
     * handle reachable, and the cleaner would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long ptr;
        protected transient boolean ownsPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214296).a) {
                this.ownsPtr = cMemoryOwn;
                this.ptr = cPtr;
            }
        }

        /**
         * ownsPtr is cleared before the free and ptr is zeroed in both branches. A second run, as
         * in delete() followed by the cleaner, therefore sees ptr 0 and returns. With ownsPtr
         * false the pointer is dropped, not freed.
         */
        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214297).a) {
                if (this.ptr != 0L) {
                    if (this.ownsPtr) {
                        this.ownsPtr = false;
                        GetAllBeatsRespStruct.deleteNative(this.ptr);
                    }

                    this.ptr = 0L;
                }
            }
        }
    }
}
