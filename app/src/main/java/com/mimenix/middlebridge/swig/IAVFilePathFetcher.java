/*
 * Wraps a native file-path-fetcher object, held as a raw pointer, and exposes its two path-map
 * queries to Java. The constructor stores the pointer and ownership flag. When it owns the object,
 * it also creates a CustomCleanupWrapper with its own copy of both values and registers it through
 * TemplateModuleJNI.setupCleanup. delete(), the registered wrapper and the ownership methods all
 * act on that pointer/flag pair. Because the wrapper clears its flag before freeing and zeroes its
 * pointer afterwards, deleteInner runs at most once through it. When changeQuickRedirect is set,
 * each method first calls PatchProxy and skips its own body if the returned result's flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IAVFilePathFetcher {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * When cMemoryOwn is false, no wrapper is created, so delete() only zeroes the pointer and
     * never frees the native object. The wrapper receives a copy of the pointer, not a reference
     * to this object.
     */
    public IAVFilePathFetcher(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 222924).a) {
                return;
            }
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwn);
            TemplateModuleJNI.setupCleanup(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Once swigCPtr is 0, further calls do nothing. For an owned object, the wrapper frees the
     * native object and zeroes its own pointer, so a later run of the registered cleanup finds 0
     * and frees nothing.
     */
    public synchronized void delete() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222927).a) {
             if (this.swigCPtr != 0) {
                 if (this.swigCMemOwn) {
                     this.swigCMemOwn = false;
                     CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                     if (customCleanupWrapper != null) {
                         customCleanupWrapper.run();
                     }
                 }
                 // The pointer is zeroed even when the object was not owned, so getObjPointer
                 // returns 0 afterwards.
                 this.swigCPtr = 0L;
             }
         }
    }

    /**
     * Returns 0 for null. When a wrapper exists, its pointer is preferred: if the registered
     * cleanup has already run the wrapper, this returns 0 even though the object's own swigCPtr
     * still holds the old address.
     */
    public static long getCPtr(IAVFilePathFetcher obj) {
        long cptr;
        if (obj == null) {
            cptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
            cptr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : obj.swigCPtr;
        }
        return cptr;
    }

    /**
     * Mirrors the flag into the wrapper, because only the wrapper's flag decides whether
     * deleteInner is called. Setting it false means neither delete() nor the registered cleanup
     * will free the native object.
     */
    public void swigSetCMemOwn(boolean enable) {
        this.swigCMemOwn = enable;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = enable;
        }
    }

    /**
     * A static nested class holding only the pointer and flag, so it keeps no reference to the
     * outer object.
     */
    private final static class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 222922).a) {
                    return;
                }
            }
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
        }

        /**
         * Frees only a nonzero, still-owned pointer. The flag is cleared before deleteInner and
         * the pointer zeroed after it, so every later run does nothing.
         */
        @Override
        public final void run() {
             if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222923).a) {
                 if (this.swigCPtr != 0) {
                     if (this.swigCMemOwn) {
                         this.swigCMemOwn = false;
                         IAVFilePathFetcher.deleteInner(this.swigCPtr);
                     }
                     this.swigCPtr = 0L;
                 }
             }
        }
    }

    /**
     * Static, so the wrapper can free the native object from its address alone, without an
     * instance.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 222928).a) {
                return;
            }
        }
        TemplateModuleJNI.delete_IAVFilePathFetcher(cPtr);
    }

    /**
     * Ownership is dropped first, so the delete() that follows only zeroes the pointer and leaves
     * the native object allocated.
     */
    public void customDirectorDisconnect() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222931).a) {
             swigSetCMemOwn(false);
             delete();
         }
    }

    /**
     * Updates the Java-side flags, then passes this.swigCPtr and false to the native ownership
     * call.
     */
    public void customReleaseOwnership() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222934).a) {
             swigSetCMemOwn(false);
             TemplateModuleJNI.IAVFilePathFetcher_change_ownership(this, this.swigCPtr, false);
         }
    }

    /**
     * Same as customReleaseOwnership but with true. Only objects built with cMemoryOwn true have a
     * wrapper that can act on the flag.
     */
    public void customTakeOwnership() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222930).a) {
             swigSetCMemOwn(true);
             TemplateModuleJNI.IAVFilePathFetcher_change_ownership(this, this.swigCPtr, true);
         }
    }

    /**
     * Wraps the same address getObjPointer returns, passing false as the second argument.
     */
    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 222929);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 222932);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Passes the native pointer, this object, the string, and the set both as its native pointer
     * and as the Java object. The returned address is wrapped with true as the second argument.
     */
    public MapOfStringString getAVFilePathMap(String str, SetOfString set) {
        if (changeQuickRedirect != null) {
             PatchProxyResult result = PatchProxy.a(str, set, this, changeQuickRedirect, false, 222926);
             if (result.a) {
                 return (MapOfStringString) result.b;
             }
        }
        return new MapOfStringString(TemplateModuleJNI.IAVFilePathFetcher_getAVFilePathMap(this.swigCPtr, this, str, SetOfString.getCPtr(set), set), true);
    }

    /**
     * Follows the same call shape as getAVFilePathMap but calls the muted-video native entry
     * point.
     */
    public MapOfStringString getMutedVideoPathMap(String str, SetOfString set) {
        if (changeQuickRedirect != null) {
             PatchProxyResult result = PatchProxy.a(str, set, this, changeQuickRedirect, false, 222925);
             if (result.a) {
                 return (MapOfStringString) result.b;
             }
        }
        return new MapOfStringString(TemplateModuleJNI.IAVFilePathFetcher_getMutedVideoPathMap(this.swigCPtr, this, str, SetOfString.getCPtr(set), set), true);
    }

    /**
     * Allocates a new native object that this instance owns. The delegated constructor must finish
     * first, because director_connect receives the swigCPtr it sets along with this object.
     */
    public IAVFilePathFetcher() {
        this(TemplateModuleJNI.new_IAVFilePathFetcher(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222933).a) {
            TemplateModuleJNI.IAVFilePathFetcher_director_connect(this, this.swigCPtr, true, false);
        }
    }
}
