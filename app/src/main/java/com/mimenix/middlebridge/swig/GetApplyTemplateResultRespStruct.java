/*
 * Holds the address of a native response struct and frees it at most once when it owns it.
 * Construction either creates the struct natively as owned or adopts an existing address, and an
 * owned one gets a CustomCleanupWrapper that is handed to the module's registerCleaner with this
 * object. Because swigSetCMemOwn is not overridden here, the wrapper's owned flag is fixed at
 * construction and changes only when run() clears it. Each method first checks the static
 * PatchProxy redirect and returns early if the proxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetApplyTemplateResultRespStruct extends RespStruct {

    public static ChangeQuickRedirect changeQuickRedirect;

    private transient long swigCPtr;

    public GetApplyTemplateResultRespStruct(
      long cPtr, boolean cMemoryOwn) {
      // The superclass receives the native upcast of cPtr, while swigCPtr keeps the original
      // address for freeing.
      super(GetApplyTemplateResultModuleJNI.GetApplyTemplateResultRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect != null
          && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214380).a) {
          return;
      }
      swigCPtr = cPtr;
      swigCMemOwn = cMemoryOwn;
      // A borrowed address gets no wrapper, so neither delete() nor any cleaner frees it.
      if (swigCMemOwn) {
          cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
          GetApplyTemplateResultModuleJNI.registerCleaner(this,
              cleanupWrapper);
      } else {
          cleanupWrapper = null;
      }
    }

    private transient boolean swigCMemOwn;

    
      /**
       * Non-null only for an object that owned its struct at construction.
       */
      private transient CustomCleanupWrapper cleanupWrapper;
    

    // Frees the native struct at most once, from delete() or the registered Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
      
      public static ChangeQuickRedirect changeQuickRedirect;

      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null
            && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214377).a) {
            return;
        }
        owned = cMemoryOwn;
        pointer = cPtr;
      }

      @Override
      public final void run() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214378).a) {
            return;
        }
        // Zeroing pointer whether or not anything was freed makes every later run() do nothing.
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
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214383).a) {
          return;
      }
      // Example: on an owned object, the first delete() runs the wrapper, which frees the struct,
      // and clears swigCPtr and swigCMemOwn. A second delete() skips straight to super.delete().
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
      if (changeQuickRedirect != null && PatchProxy.a(obj, null, changeQuickRedirect, true, 214385).a) {
          return;
      }
      GetApplyTemplateResultModuleJNI.delete_GetApplyTemplateResultRespStruct(obj);
    }

    public GetApplyTemplateResultRespStruct() {
        // The struct created natively here is owned, so it is registered for cleanup by the
        // two-argument constructor.
        this(GetApplyTemplateResultModuleJNI.new_GetApplyTemplateResultRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214387).a) {
            return;
        }
    }
}
