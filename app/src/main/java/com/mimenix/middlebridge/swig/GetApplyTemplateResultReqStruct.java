/*
 * Holds the address of a native request struct and manages its lifetime: the no-argument
 * constructor creates the struct natively and owns it, while the two-argument constructor adopts
 * an existing address with the given ownership. When the object owns the struct, a
 * CustomCleanupWrapper carries the address and ownership flag and is passed to the module's
 * registerCleaner together with this object. Freeing then happens at most once, through either
 * delete() or that wrapper. Every method first consults the static PatchProxy redirect and returns
 * early when the proxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetApplyTemplateResultReqStruct extends ReqStruct {

    /**
     * Static redirect hook; while it is null, every method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private transient long swigCPtr;

    public GetApplyTemplateResultReqStruct(
      long cPtr, boolean cMemoryOwn) {
      // The superclass is given the address returned by the native upcast call rather than cPtr
      // itself, so ReqStruct and this class may hold different addresses for the same native
      // object.
      super(GetApplyTemplateResultModuleJNI.GetApplyTemplateResultReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect != null
          && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214369).a) {
          return;
      }
      swigCPtr = cPtr;
      swigCMemOwn = cMemoryOwn;
      // Only an owned address gets a wrapper and a registration; a borrowed one leaves
      // cleanupWrapper null, so nothing in this class ever frees it.
      if (swigCMemOwn) {
          cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
          GetApplyTemplateResultModuleJNI.registerCleaner(this,
              cleanupWrapper);
      } else {
          cleanupWrapper = null;
      }
    }

    private transient boolean swigCMemOwn;

    // Native pointer, taken from the cleanup wrapper while one exists.
    public static long getCPtr(
      GetApplyTemplateResultReqStruct obj) {
      // A null object maps to 0, the same value the wrapper reports after it has run.
      long ptr = 0;
      
        if (obj == null) {
          return ptr;
        }
      
      if(obj.cleanupWrapper != null) {
        ptr = obj.cleanupWrapper.pointer;
      } else {
        ptr = obj.swigCPtr;
      }
      return ptr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
      if (changeQuickRedirect != null
          && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 214368).a) {
        return;
      }
      // The ownership flag is copied into the wrapper because run() checks owned rather than
      // swigCMemOwn, so passing false before cleanup stops the wrapper from freeing the struct. A
      // wrapper exists only if the object was owned at construction, so passing true on a borrowed
      // object frees nothing later.
      swigCMemOwn = cMemoryOwn;
      if (cleanupWrapper != null) {
        cleanupWrapper.owned = cMemoryOwn;
      }
      super.swigSetCMemOwn(cMemoryOwn);
    }

    private transient CustomCleanupWrapper cleanupWrapper;

    // Frees the native struct at most once, from delete() or the registered Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
      
      public static ChangeQuickRedirect changeQuickRedirect;

      /**
       * Cleared before deleteStruct is called, so a second run() cannot free the same struct
       * again.
       */
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null
            && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214366).a) {
            return;
        }
        owned = cMemoryOwn;
        pointer = cPtr;
      }

      @Override
      public final void run() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214367).a) {
            return;
        }
        // Example: with owned true and a nonzero pointer, the first run() frees the struct and
        // zeroes pointer, and a second run() sees 0 and returns. With owned false, run() only
        // zeroes pointer.
        if (pointer != 0) {
          if (owned) {
            owned = false;
            deleteStruct(pointer);
          }
          pointer = 0;
        }
      }
    }

    @Override
    public synchronized void delete() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214372).a) {
          return;
      }
      // Runs the wrapper only while both the address and ownership are set, then clears both, so
      // repeated calls only reach super.delete().
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          if (cleanupWrapper != null) {
            cleanupWrapper.run();
          }
          swigCMemOwn = false;
        }
        swigCPtr = 0;
      }
      super.delete();
    }

    /**
     * Static so the static nested wrapper can free the struct from its address alone, without a
     * reference to the outer object.
     */
    public static void deleteStruct(long obj) {
      if (changeQuickRedirect != null && PatchProxy.a(obj, null, changeQuickRedirect, true, 214374).a) {
          return;
      }
      GetApplyTemplateResultModuleJNI.delete_GetApplyTemplateResultReqStruct(obj);
    }

    @Override
    public long getObjPointer() {
      // A patch can supply the result through result.h; otherwise the value comes from getCPtr,
      // which is this class's own address and not the upcast one held by the superclass.
      if (changeQuickRedirect != null) {
        PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 214375);
        if (result.a) {
          return result.h;
        }
      }
      return getCPtr(this);
    }

    public GetApplyTemplateResultReqStruct() {
        // Passing true makes the new native struct owned, so delete() or the registered wrapper
        // frees it.
        this(GetApplyTemplateResultModuleJNI.new_GetApplyTemplateResultReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214376).a) {
            return;
        }
    }
}
