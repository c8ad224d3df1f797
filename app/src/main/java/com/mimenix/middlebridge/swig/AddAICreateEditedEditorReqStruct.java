/*
 * Wraps a native AddAICreateEditedEditor request struct in a Java object whose lifetime controls
 * the native memory. The constructors record the raw pointer, pass its upcast form to ReqStruct
 * and, when the object owns the memory, register a CustomCleanupWrapper with a Cleaner. The native
 * struct is freed once, either by an explicit delete() or when the Cleaner fires after collection,
 * because the wrapper zeroes its pointer after its first run. swigSetCMemOwn keeps the owned flags
 * of this class, the wrapper and the base class in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddAICreateEditedEditorReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only when the instance was built owning its memory. It holds the pointer the
     * Cleaner will free, and getCPtr prefers its pointer over swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Derived-type pointer for this class's own bookkeeping; the base class keeps the upcast
     * pointer separately.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    /**
     * Static nested, so it holds no reference to the enclosing struct. Otherwise the Cleaner's
     * action would keep the struct reachable, and the struct would never be collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 183788);
                if (dispatch.a) {
                    return;
                }
            }
            // The first run frees the memory and zeroes pointer. A later run, from the Cleaner
            // after delete() or the other way round, finds 0 and does nothing.
            long pointer = this.pointer;
            if (pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    AddAICreateEditedEditorReqStruct.deleteInner(pointer);
                }
                // The pointer is zeroed even when it was not owned, so getCPtr returns 0
                // afterwards although the native object was left alone.
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (changeQuickRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 183787);
                if (dispatch.a) {
                    return;
                }
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }

    /**
     * Frees the native request through the JNI delete entry. Within this class it is reached from
     * CustomCleanupWrapper.run.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 183793);
            if (dispatch.a) {
                return;
            }
        }
        AddAICreateEditedEditorModuleJNI.delete_AddAICreateEditedEditorReqStruct(cPtr);
    }

    public AddAICreateEditedEditorReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast has to happen inside the super call, before any field here is set. The base
        // class stores the base-struct pointer, which can differ from cPtr.
        super(AddAICreateEditedEditorModuleJNI.AddAICreateEditedEditorReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183790);
            if (dispatch.a) {
                return;
            }
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // Only owning instances get a wrapper and a Cleaner registration. A borrowed pointer
        // (cMemoryOwn false) is never freed by this class.
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            AddAICreateEditedEditorModuleJNI.registerCleanup(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    public AddAICreateEditedEditorReqStruct() {
        // Allocates a fresh native request and takes ownership of it, so it is freed by delete()
        // or by the Cleaner.
        this(AddAICreateEditedEditorModuleJNI.new_AddAICreateEditedEditorReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 183796);
            if (dispatch.a) {
                return;
            }
        }
    }

    /**
     * The wrapper is run instead of deleting here, so the wrapper's pointer is zeroed too and the
     * Cleaner's later run is a no-op. ReqStruct.delete() is called last, after this class has
     * cleared its own fields.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 183791);
            if (dispatch.a) {
                return;
            }
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Static and without a patch check; it returns 0 for null. Example: an owning instance created
     * at pointer P returns P through the wrapper. After delete(), the wrapper's pointer and
     * swigCPtr are both 0, so it returns 0.
     */
    public static long getCPtr(AddAICreateEditedEditorReqStruct addAICreateEditedEditorReqStruct) {
        long cPtr;
        if (addAICreateEditedEditorReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = addAICreateEditedEditorReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.pointer;
        } else {
            cPtr = addAICreateEditedEditorReqStruct.swigCPtr;
        }
        return cPtr;
    }

    /**
     * Returns this class's derived pointer via getCPtr. When a patch handles the call, its long
     * result dispatch.h is returned instead.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 183795);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Passing false hands the native memory to someone else: the wrapper stays registered, but its
     * run only zeroes the pointer and does not free it. Passing true on an instance built
     * non-owning sets the flags but creates no wrapper, so this class still frees nothing.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(own, this, changeQuickRedirect, false, 183789);
            if (dispatch.a) {
                return;
            }
        }
        this.swigCMemOwn = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.owned = own;
        }
        super.swigSetCMemOwn(own);
    }
}
