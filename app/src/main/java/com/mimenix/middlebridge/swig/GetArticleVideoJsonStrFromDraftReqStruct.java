/*
 * Wraps the address of a native request struct that carries a draft, and frees that struct at most
 * once when this object owns it. Either the no-argument constructor creates an owned struct
 * natively, or the two-argument constructor adopts an address. An owned struct gets a
 * CustomCleanupWrapper, which the module's register hands to a Cleaner bound to this object. From
 * then on, whichever comes first of delete() or this object becoming unreachable frees the struct.
 * Every method first checks the static PatchProxy redirect and returns early if the proxy reports
 * the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetArticleVideoJsonStrFromDraftReqStruct extends ReqStruct {

    public static ChangeQuickRedirect changeQuickRedirect;

    private transient long swigCPtr;

    public GetArticleVideoJsonStrFromDraftReqStruct(
      long cPtr, boolean cMemoryOwn) {
      // ReqStruct is built from the address returned by the native upcast, so the superclass and
      // swigCPtr may hold different addresses for one native object.
      super(GetArticleVideoJsonStrFromDraftModuleJNI.GetArticleVideoJsonStrFromDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect != null
          && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214396).a) {
          return;
      }
      swigCPtr = cPtr;
      swigCMemOwn = cMemoryOwn;
      // Only owned addresses are registered, so the Cleaner never frees memory this object
      // borrowed.
      if (swigCMemOwn) {
          cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
          // The wrapper holds just the address and flag, not this object, which lets this object
          // become unreachable so the Cleaner can run.
          GetArticleVideoJsonStrFromDraftModuleJNI.register(this,
              cleanupWrapper);
      } else {
          cleanupWrapper = null;
      }
    }

    private transient boolean swigCMemOwn;

    // Native pointer, taken from the cleanup wrapper while one exists.
    public static long getCPtr(
      GetArticleVideoJsonStrFromDraftReqStruct obj) {
      // A null object yields 0, and so does an object whose wrapper has already run.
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
          && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 214395).a) {
        return;
      }
      // run() checks the wrapper's owned flag, so it must follow this one. Passing false before
      // cleanup stops the struct from being freed, while passing true on a borrowed object has no
      // wrapper to update and frees nothing.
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

      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null
            && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214393).a) {
            return;
        }
        owned = cMemoryOwn;
        pointer = cPtr;
      }

      @Override
      public final void run() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214394).a) {
            return;
        }
        // Example: owned true and a nonzero pointer means the first run() frees the struct and
        // zeroes pointer, so a later Cleaner call or delete() finds 0 and stops.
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
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214398).a) {
          return;
      }
      // Both fields are cleared after one pass, so repeated delete() calls only forward to
      // super.delete().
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
     * Static so the static wrapper can free by address alone.
     */
    public static void deleteStruct(long obj) {
      if (changeQuickRedirect != null && PatchProxy.a(obj, null, changeQuickRedirect, true, 214400).a) {
          return;
      }
      GetArticleVideoJsonStrFromDraftModuleJNI.delete_GetArticleVideoJsonStrFromDraftReqStruct(obj);
    }

    @Override
    public long getObjPointer() {
      // A patch may return result.h instead; otherwise the value is this class's own address as
      // reported by getCPtr, or 0 after cleanup.
      if (changeQuickRedirect != null) {
        PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 214402);
        if (result.a) {
          return result.h;
        }
      }
      return getCPtr(this);
    }

    public GetArticleVideoJsonStrFromDraftReqStruct() {
        // Passing true makes the freshly created struct owned and therefore registered with the
        // Cleaner.
        this(GetArticleVideoJsonStrFromDraftModuleJNI.new_GetArticleVideoJsonStrFromDraftReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214403).a) {
            return;
        }
    }
}
