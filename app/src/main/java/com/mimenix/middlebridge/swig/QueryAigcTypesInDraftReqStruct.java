/*
 * Wraps a native request struct for the AIGC-types query, exposing its pointer through
 * getObjPointer and managing ownership. An owning instance registers a CustomCleanupWrapper with a
 * Cleaner, and delete() can run that wrapper early. swigSetCMemOwn keeps the wrapper's flag in
 * step with this object's, so giving up ownership also stops the Cleaner from freeing. getCPointer
 * and getObjPointer both report the wrapper's pointer when a wrapper exists, and that pointer
 * becomes 0 after cleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QueryAigcTypesInDraftReqStruct extends ReqStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient QueryAigcTypesInDraftReqStruct.CustomCleanupWrapper cleanupWrapper;
   private transient boolean owned;
   private transient long nativePointer;

   public QueryAigcTypesInDraftReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base request receives the upcast smart-pointer handle, while nativePointer keeps the
      // original one used for deletion.
      super(QueryAigcTypesInDraftModuleJNI.QueryAigcTypesInDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240367).a) {
         this.nativePointer = cPtr;
         this.owned = cMemoryOwn;
         if (cMemoryOwn) {
            QueryAigcTypesInDraftModuleJNI.registerCleaner(this, this.cleanupWrapper = new QueryAigcTypesInDraftReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Null yields 0. An owned instance reports its wrapper's pointer, so it reads 0 after delete();
    * a non-owned one reports nativePointer.
    */
   public static long getCPointer(QueryAigcTypesInDraftReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else if (struct.cleanupWrapper != null) {
         pointer = struct.cleanupWrapper.pointer;
      } else {
         pointer = struct.nativePointer;
      }

      return pointer;
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 240372).a) {
         QueryAigcTypesInDraftModuleJNI.delete_QueryAigcTypesInDraftReqStruct(cPtr);
      }
   }

   public QueryAigcTypesInDraftReqStruct() {
      this(QueryAigcTypesInDraftModuleJNI.new_QueryAigcTypesInDraftReqStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 240374).a) {
         ;
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 240366).a) {
         // Example: when an owned request is given false here, the wrapper's flag also becomes
         // false. When the Cleaner later runs, it sees a nonzero pointer but skips deleteNative
         // and just zeroes the pointer.
         this.owned = cMemoryOwn;
         // An instance built without ownership has no wrapper, so passing true afterwards
         // registers no Cleaner; only the flags change.
         if (this.cleanupWrapper != null) {
            this.cleanupWrapper.owned = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = quickRedirect;
      long pointer;
      // If the redirect guard intercepts the call, the long carried by its result is returned
      // instead of the pointer.
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 240373);
         if (result.a) {
            pointer = result.h;
            return pointer;
         }
      }

      pointer = getCPointer(this);
      return pointer;
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 240370).a) {
         if (this.nativePointer != 0L) {
            // With owned already false, for instance after swigSetCMemOwn(false), nothing is freed
            // and only the pointer is cleared.
            if (this.owned) {
               if (this.cleanupWrapper != null) {
                  this.cleanupWrapper.run();
               }

               this.owned = false;
            }

            this.nativePointer = 0L;
         }

         super.delete();
      }
   }

   // Frees the native object at most once, whether run by delete() or by the Cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240364).a) {
            this.owned = cMemoryOwn;
            this.pointer = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 240365).a) {
            long ptr = this.pointer;
            if (ptr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  QueryAigcTypesInDraftReqStruct.deleteNative(ptr);
               }

               this.pointer = 0L;
            }

         }
      }
   }
}
