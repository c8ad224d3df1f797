/*
 * Wraps a native RefMaterialInfo, a Node subclass, by pointer, using the owned-or-borrowed scheme.
 * An owner's CustomCleanupWrapper is registered through RefMaterialInfoModuleJNI.registerCleaner
 * and deletes the native object through delete_RefMaterialInfo. Because run() clears its flag and
 * pointer, a repeat run deletes nothing. getNodeName forwards to native code with the stored
 * pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RefMaterialInfo extends Node {

   /**
    * A null argument gives 0. Otherwise it returns the wrapper's copy, which run() may already
    * have zeroed, or the raw cPtr of a borrowed instance.
    */
   public static long getCPtr(RefMaterialInfo refMaterialInfo) {
         if (refMaterialInfo == null) {
               return 0L;
            }
         CustomCleanupWrapper customCleanupWrapper = refMaterialInfo.cleanupWrapper;
         if (customCleanupWrapper != null) {
               return customCleanupWrapper.cPtr;
            }
         return refMaterialInfo.cPtr;
      }

   public static void deleteStruct(long cPtr) {
         if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 241282).a) {
            RefMaterialInfoModuleJNI.delete_RefMaterialInfo(cPtr);
         }
         }

   /**
    * Node gets the upcast pointer, while this class keeps the original for RefMaterialInfo_ calls
    * such as getNodeName.
    */
   public RefMaterialInfo(long cPtr, boolean cMemoryOwn) {
         super(RefMaterialInfoModuleJNI.RefMaterialInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
         if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 241278).a) {
                  this.cPtr = cPtr;
            this.cMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
               CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
               this.cleanupWrapper = customCleanupWrapper;
               RefMaterialInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
               this.cleanupWrapper = null;
            }
         }
         }

   /**
    * Uses this.cPtr directly rather than getCPtr. It passes this as well, which keeps the object
    * reachable, so its Cleaner cannot run during the native call. A patched result is cast to
    * String from dispatch.b.
    */
   @Override
   public String getNodeName() {
         if (quickRedirect != null) {
               PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 241285);
               if (dispatch.a) {
                     return (String) dispatch.b;
                  }
            }
         return RefMaterialInfoModuleJNI.RefMaterialInfo_getNodeName(this.cPtr, this);
      }

   private static final class CustomCleanupWrapper implements Runnable {

      @Override
      public final void run() {
            // cMemOwn is set false before deletion and cPtr to 0 after it, so repeat runs do
            // nothing.
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 241275).a) {
               long ptr = this.cPtr;
               if (ptr != 0) {
                     if (this.cMemOwn) {
                           this.cMemOwn = false;
                           RefMaterialInfo.deleteStruct(ptr);
                        }
                     this.cPtr = 0;
                  }
               }
            }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 241274).a) {
                  this.cMemOwn = cMemoryOwn;
               this.cPtr = cPtr;
            }
            }

      public transient long cPtr;
      protected transient boolean cMemOwn;
      public static ChangeQuickRedirect quickRedirect;
   }

   private transient boolean cMemOwn;
   private transient CustomCleanupWrapper cleanupWrapper;
   private transient long cPtr;
   public static ChangeQuickRedirect quickRedirect;
}
