/*
 * Wraps the address of a native response struct that carries a JSON string, and frees it at most
 * once when it is owned. An owned address gets a CustomCleanupWrapper registered through the
 * module's Cleaner hook, so the struct is released by delete() or when this object becomes
 * unreachable. This class does not override swigSetCMemOwn, so the wrapper keeps the ownership
 * given at construction. Each method first checks the static PatchProxy redirect and returns early
 * if the proxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetArticleVideoJsonStrFromDraftRespStruct extends RespStruct {

    public static ChangeQuickRedirect changeQuickRedirect;

    private transient long swigCPtr;

    public GetArticleVideoJsonStrFromDraftRespStruct(
      long cPtr, boolean cMemoryOwn) {
      // The superclass is built from the native upcast of cPtr; swigCPtr keeps the original
      // address.
      super(GetArticleVideoJsonStrFromDraftModuleJNI.GetArticleVideoJsonStrFromDraftRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect != null
          && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214407).a) {
          return;
      }
      swigCPtr = cPtr;
      swigCMemOwn = cMemoryOwn;
      // A borrowed address leaves cleanupWrapper null, so nothing here releases it.
      if (swigCMemOwn) {
          cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
          // The wrapper carries no reference to this object, which would otherwise keep the object
          // reachable and stop the Cleaner from running.
          GetArticleVideoJsonStrFromDraftModuleJNI.register(this,
              cleanupWrapper);
      } else {
          cleanupWrapper = null;
      }
    }

    private transient boolean swigCMemOwn;

    
      private transient CustomCleanupWrapper cleanupWrapper;
    

    // Frees the native struct at most once, from delete() or the registered Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
      
      public static ChangeQuickRedirect changeQuickRedirect;

      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null
            && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214404).a) {
            return;
        }
        owned = cMemoryOwn;
        pointer = cPtr;
      }

      @Override
      public final void run() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214405).a) {
            return;
        }
        // Because pointer is zeroed on the first pass, a Cleaner run after delete(), or the
        // reverse, does nothing.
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
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214410).a) {
          return;
      }
      // Example: after delete() on an owned object, swigCPtr and swigCMemOwn are both cleared and
      // the wrapper's pointer is 0, so the Cleaner has nothing left to free.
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
     * Static so the wrapper can free by address without holding the response object.
     */
    public static void deleteStruct(long obj) {
      if (changeQuickRedirect != null && PatchProxy.a(obj, null, changeQuickRedirect, true, 214412).a) {
          return;
      }
      GetArticleVideoJsonStrFromDraftModuleJNI.delete_GetArticleVideoJsonStrFromDraftRespStruct(obj);
    }

    public GetArticleVideoJsonStrFromDraftRespStruct() {
        // The natively created struct is marked owned, so it is registered for cleanup.
        this(GetArticleVideoJsonStrFromDraftModuleJNI.new_GetArticleVideoJsonStrFromDraftRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214414).a) {
            return;
        }
    }
}
