/*
 * Wraps a native rich-text request struct allocated through GetRichTextModuleJNI, tracking its raw
 * address and whether Java is responsible for freeing it. An owned instance registers a
 * CustomCleanupWrapper, so the native struct is freed by delete() or, if that never happens, by
 * the cleanup action, never by both. getCPtr and getObjPointer expose the address, and
 * swigSetCMemOwn updates ownership in this object and in the wrapper together. A static
 * changeQuickRedirect can take over each method.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetRichTextReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient boolean memOwn;
   private transient long nativePointer;
   private transient GetRichTextReqStruct.CustomCleanupWrapper cleanupWrapper;

   public GetRichTextReqStruct(long cPtr, boolean cMemoryOwn) {
      // ReqStruct is given the address after the native upcast, while nativePointer holds the
      // address as passed in.
      super(GetRichTextModuleJNI.GetRichTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 218989).a)) {
         this.nativePointer = cPtr;
         this.memOwn = cMemoryOwn;
         if (cMemoryOwn) {
            // The cleanup wrapper carries the pointer and flag by value, so registering it does
            // not keep this object alive.
            GetRichTextModuleJNI.registerCleaner(this, this.cleanupWrapper = new GetRichTextReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   /**
    * Reads from the wrapper first because the wrapper is what actually frees the struct. After its
    * run() the pointer reads 0, and a null struct also gives 0.
    */
   public static long getCPtr(GetRichTextReqStruct struct) {
      long cPtr = 0L;
      if (struct != null) {
         if (struct.cleanupWrapper != null) {
            cPtr = struct.cleanupWrapper.pointer;
         } else {
            cPtr = struct.nativePointer;
         }
      }

      return cPtr;
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 218993).a)) {
         GetRichTextModuleJNI.delete_GetRichTextReqStruct(cPtr);
      }
   }

   public GetRichTextReqStruct() {
      // A default-constructed request owns a new native struct and therefore always gets a cleanup
      // action unless the redirect intercepts.
      this(GetRichTextModuleJNI.new_GetRichTextReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 219001);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect == null || !PatchProxy.a(own, this, redirect, false, 218997).a)) {
         this.memOwn = own;
         // Without this copy, the cleanup would still free memory after ownership was handed away,
         // since it reads only its own owned flag.
         if (this.cleanupWrapper != null) {
            this.cleanupWrapper.owned = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect == null || !PatchProxy.a(this, redirect, false, 218999).a)) {
         if (this.nativePointer != 0L) {
            // Ownership decides whether the native struct is freed or merely forgotten. Either way
            // nativePointer ends at 0, so a second delete() skips this block.
            if (this.memOwn) {
               if (this.cleanupWrapper != null) {
                  this.cleanupWrapper.run();
               }

               this.memOwn = false;
            }

            this.nativePointer = 0L;
         }

         super.delete();
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 218995);
         if (result.a) {
            return result.h;
         }
      }

      // Returns the constructor's raw cPtr via getCPtr, which is 0 once an owned struct has been
      // deleted.
      return getCPtr(this);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 218987).a) {
            return;
         }

         this.owned = owned;
         this.pointer = pointer;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 218988).a) {
            if (this.pointer != 0L) {
               // Because owned is cleared before freeing, a Cleaner run after an explicit delete()
               // finds owned false and pointer 0 and does nothing.
               if (this.owned) {
                  this.owned = false;
                  GetRichTextReqStruct.deleteNative(this.pointer);
               }

               this.pointer = 0L;
            }
         }
      }
   }
}
