/*
 * Wraps a native request struct in a Java object and ties the native memory's lifetime to that
 * object. Construction records the raw pointer and, when the wrapper owns the memory, hands a
 * static cleanup runnable to a cleaner so the native struct is released after the wrapper becomes
 * unreachable. An explicit delete runs that same runnable first, and because the runnable zeroes
 * its pointer, the later cleaner pass frees nothing. Most methods first offer the call to the
 * redirect in changeQuickRedirect and skip their own body when the redirect reports it handled the
 * call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateAsyncTasksWithCallbackReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Whether this wrapper must free the native struct; delete clears it so ownership is given up
     * once.
     */
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * The pointer exactly as passed in; the base class holds the value returned by the upcast call
     * instead, and the two are kept separately.
     */
    private transient long swigPointer;

    public CreateAsyncTasksWithCallbackReqStruct(long cPtr, boolean cMemoryOwn) {
        super(CreateAsyncTasksWithCallbackModuleJNI.CreateAsyncTasksWithCallbackReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // When a redirect is installed and reports the call handled, none of the fields below are
        // set, leaving swigPointer at 0 and cleanupWrapper null.
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 205147).a) {
            this.swigPointer = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (this.swigCMemOwn) {
                // The native object is freed by the cleaner once this wrapper becomes unreachable.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                CreateAsyncTasksWithCallbackModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    /**
     * Returns 0 for a null wrapper and does not consult the redirect. Otherwise the cleanup
     * wrapper's pointer is preferred over swigPointer, and after that runnable has run its pointer
     * is 0.
     */
    public static long getCPtr(CreateAsyncTasksWithCallbackReqStruct createAsyncTasksWithCallbackReqStruct) {
        if (createAsyncTasksWithCallbackReqStruct == null) {
            return 0;
        }
        if (createAsyncTasksWithCallbackReqStruct.cleanupWrapper != null) {
            return createAsyncTasksWithCallbackReqStruct.cleanupWrapper.pointer;
        }
        return createAsyncTasksWithCallbackReqStruct.swigPointer;
    }

    public static void deleteStruct(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            if (PatchProxy.a(cPtr, null, redirect, true, 205152).a) {
                return;
            }
        }
        CreateAsyncTasksWithCallbackModuleJNI.delete_CreateAsyncTasksWithCallbackReqStruct(cPtr);
    }

    public CreateAsyncTasksWithCallbackReqStruct() {
        // The fresh native struct is passed with ownership true, so the delegated constructor
        // registers a cleaner for it unless a redirect handles that call.
        this(CreateAsyncTasksWithCallbackModuleJNI.new_CreateAsyncTasksWithCallbackReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            if (PatchProxy.a(this, redirect, false, 205159).a) {
                return;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 205153);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Synchronized so two threads cannot both see a nonzero swigPointer and start the cleanup
     * together. The base delete is still called when this wrapper never owned anything.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            if (PatchProxy.a(this, redirect, false, 205157).a) {
                return;
            }
        }
        if (this.swigPointer != 0) {
            if (this.swigCMemOwn) {
                if (this.cleanupWrapper != null) {
                    // Frees the native struct through the same runnable the cleaner holds, so the
                    // cleaner later finds pointer 0 and does not free it a second time.
                    this.cleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigPointer = 0;
        }
        super.delete();
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            if (PatchProxy.a(own, this, redirect, false, 205155).a) {
                return;
            }
        }
        // Ownership is pushed into the cleanup runnable as well: after own is set to false, a
        // later run only zeroes its pointer and skips deleteStruct. A wrapper built without
        // ownership has no runnable, so setting own to true here registers no cleaner.
        this.swigCMemOwn = own;
        if (this.cleanupWrapper != null) {
            this.cleanupWrapper.cMemOwn = own;
        }
        super.swigSetCMemOwn(own);
    }

    /**
     * Static nested class, so it holds no reference to the outer wrapper; a cleaner action that
     * referenced the wrapper would keep it reachable and never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean cMemOwn;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                if (PatchProxy.a(this, redirect, false, 205145).a) {
                    return;
                }
            }
            if (this.pointer != 0) {
                if (this.cMemOwn) {
                    // Clearing the flag before freeing, and the pointer after, means a second run,
                    // from delete and then the cleaner, cannot call deleteStruct again.
                    this.cMemOwn = false;
                    CreateAsyncTasksWithCallbackReqStruct.deleteStruct(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean cMemOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                if (PatchProxy.a(pointer, cMemOwn, this, redirect, false, 205144).a) {
                    return;
                }
            }
            this.cMemOwn = cMemOwn;
            this.pointer = pointer;
        }
    }
}
