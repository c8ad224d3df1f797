/*
 * Java handle for a native request object that holds add text and first and last word ids; each
 * getter and setter forwards to a native call on the stored pointer. A handle is built either by
 * allocating a new native object or by adopting a given pointer. When the handle owns the object,
 * a cleanup wrapper is registered with a Cleaner to free it if delete() is never called. delete()
 * and the cleaner run that same wrapper, whose zeroed pointer makes the native free happen at most
 * once. Every method first checks the static redirect and returns early when it reports the call
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceOverdubTextReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Raw pointer for this derived type; the base class holds the upcast pointer instead. delete()
     * zeroes it, after which the field accessors pass 0 to native code.
     */
    private transient long swigCPtr;
    /**
     * Whether this handle should free the native object; swigSetCMemOwn keeps it in step with the
     * wrapper's flag.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Null when the handle does not own the native object, so no cleaner is registered in that
     * case.
     */
    private transient ReplaceOverdubTextReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * Reads the pointer from the wrapper when one exists, so an owned handle reports 0 once the
     * wrapper has run. For example, a handle built owning pointer P returns P, then 0 after
     * delete(). A null argument gives 0.
     */
    public static long getCPtr(ReplaceOverdubTextReqStruct obj) {
        if (obj == null) {
            return 0;
        }
        ReplaceOverdubTextReqStruct.CustomCleanupWrapper wrap = obj.cleanupWrap;
        if (wrap != null) {
            return wrap.swigCPtr;
        } else {
            return obj.swigCPtr;
        }
    }

    /**
     * Static and taking only the pointer, so the wrapper can free native memory without reaching
     * the Java handle.
     */
    public static void deleteInner(long swigCPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(swigCPtr, null, redirect, true, 246024).a) {
            return;
        }
        ReplaceOverdubTextModuleJNI.delete_ReplaceOverdubTextReqStruct(swigCPtr);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 246028).a) {
            return;
        }
        // A handle that is already deleted has a zero pointer and goes straight to the base class,
        // so repeated calls never free twice.
        if (swigCPtr != 0) {
            if (swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    // Running the wrapper here zeroes its pointer and ownership flag, so a later
                    // cleaner run does nothing.
                    this.cleanupWrap.run();
                }
                swigCMemOwnDerived = false;
            }
            swigCPtr = 0;
        }
        // Runs on every path, so the base class delete happens whether or not this class freed
        // anything.
        super.delete();
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(own, this, redirect, false, 246026).a) {
            return;
        }
        // Both flags change together so delete() and the cleaner agree; with false, neither of
        // them frees the native object.
        this.swigCMemOwnDerived = own;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = own;
        }
        super.swigSetCMemOwn(own);
    }

    public ReplaceOverdubTextReqStruct() {
        // Allocates a fresh native object and takes ownership of it.
        this(ReplaceOverdubTextModuleJNI.new_ReplaceOverdubTextReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 246029).a) {
            return;
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 246025);
            if (result.a) {
                return result.h;
            }
        }

        // Returns the derived pointer rather than the base one; going through getCPtr makes it
        // read 0 after an owned handle is freed.
        return getCPtr(this);
    }

    public String getAdd_text() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 246027);
            if (result.a) {
                return (String) result.b;
            }
        }

        // Passes this handle along with the raw pointer to the native getter.
        return ReplaceOverdubTextModuleJNI.ReplaceOverdubTextReqStruct_add_text_get(swigCPtr, this);
    }

    public void setAdd_text(String value) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(value, this, redirect, false, 246033).a) {
            return;
        }
        ReplaceOverdubTextModuleJNI.ReplaceOverdubTextReqStruct_add_text_set(swigCPtr, this, value);
    }

    public String getFirst_word_id() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 246022);
            if (result.a) {
                return (String) result.b;
            }
        }

        return ReplaceOverdubTextModuleJNI.ReplaceOverdubTextReqStruct_first_word_id_get(swigCPtr, this);
    }

    public void setFirst_word_id(String value) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(value, this, redirect, false, 246030).a) {
            return;
        }
        ReplaceOverdubTextModuleJNI.ReplaceOverdubTextReqStruct_first_word_id_set(swigCPtr, this, value);
    }

    public String getLast_word_id() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 246032);
            if (result.a) {
                return (String) result.b;
            }
        }

        return ReplaceOverdubTextModuleJNI.ReplaceOverdubTextReqStruct_last_word_id_get(swigCPtr, this);
    }

    public void setLast_word_id(String value) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(value, this, redirect, false, 246031).a) {
            return;
        }
        ReplaceOverdubTextModuleJNI.ReplaceOverdubTextReqStruct_last_word_id_set(swigCPtr, this, value);
    }

    /**
     * Adopts an existing native pointer and takes ownership, so the native object is freed with
     * this handle.
     */
    public ReplaceOverdubTextReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 246023).a) {
            return;
        }
    }

    public ReplaceOverdubTextReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the pointer from the native upcast call, not cPtr itself, along
        // with the same ownership flag.
        super(ReplaceOverdubTextModuleJNI.ReplaceOverdubTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 246021).a) {
            return;
        }
        swigCPtr = cPtr;
        swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            // The wrapper keeps its own copy of the pointer and flag. As a static nested class it
            // holds no reference to this handle, so the handle can still become unreachable and
            // let the cleaner run.
            cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            ReplaceOverdubTextModuleJNI.registerCleaner(this, cleanupWrap);
        } else {
            cleanupWrap = null;
        }
    }

    // Frees the owned native object once, either from delete() or from the registered cleaner.
    private static final class CustomCleanupWrapper implements Runnable {

        protected transient boolean swigCMemOwn;
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 246019).a) {
                return;
            }
            swigCMemOwn = cMemoryOwn;
            swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 246020).a) {
                return;
            }
            // The flag is cleared before the free and the pointer after it, so a second run, from
            // the cleaner after delete() or the other way round, does nothing.
            if (swigCPtr != 0) {
                if (swigCMemOwn) {
                    swigCMemOwn = false;
                    ReplaceOverdubTextReqStruct.deleteInner(swigCPtr);
                }
                swigCPtr = 0;
            }
        }
    };
}
