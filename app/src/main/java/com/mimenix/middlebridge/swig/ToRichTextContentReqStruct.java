/*
 * Wraps a native rich-text-content request struct and tracks who frees its memory. Constructing
 * with ownership creates a cleanup runnable and registers it with the module's Cleaner. delete()
 * runs that runnable early, and swigSetCMemOwn turns ownership on or off across this class, the
 * runnable and the superclass. getCPtr and getObjPointer read the pointer from the runnable when
 * one exists, so they report zero once the memory is freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ToRichTextContentReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * The original, non-upcast native address; delete() sets it to zero.
    */
   private transient long swigCPtr;
   /**
    * Whether this level frees the native struct; kept in step with the runnable by swigSetCMemOwn.
    */
   private transient boolean swigCMemOwn;
   private transient ToRichTextContentReqStruct.CustomCleanupWrapper cleanupWrap;

   /**
    * The superclass gets the upcast pointer, and this class keeps cPtr. When the hook's result has
    * its a flag set, the fields stay 0, false and null.
    */
   public ToRichTextContentReqStruct(long cPtr, boolean cMemoryOwn) {
      super(ToRichTextContentModuleJNI.ToRichTextContentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if(changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 266784).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if(cMemoryOwn) {
            this.cleanupWrap = new ToRichTextContentReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            ToRichTextContentModuleJNI.register(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Allocates a new native struct and owns it from the start.
    */
   public ToRichTextContentReqStruct() {
      this(ToRichTextContentModuleJNI.new_ToRichTextContentReqStruct(), true);
      if(changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 266793);
      }

   }

   /**
    * Returns 0 for null. With a runnable present, it returns the runnable's pointer, which run()
    * zeroes; otherwise it returns the wrapper's field, which delete() zeroes. Example: an owned
    * struct at 700 yields 700, then 0 after delete().
    */
   public static long getCPtr(ToRichTextContentReqStruct obj) {
      long xptr = 0L;
      if(obj != null) {
         if(obj.cleanupWrap != null) {
            xptr = obj.cleanupWrap.swigCPtr;
         } else {
            xptr = obj.swigCPtr;
         }
      }

      return xptr;
   }

   /**
    * Reports this class's own pointer rather than the upcast one given to the superclass, unless
    * the hook supplies the value through its h field.
    */
   @Override
   public long getObjPointer() {
      if(changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 266792);
         if(result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Frees by raw pointer only, so the static runnable can call it without an instance.
    */
   public static void deleteInner(long cPtr) {
      if(changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 266789).a) {
         ToRichTextContentModuleJNI.delete_ToRichTextContentReqStruct(cPtr);
      }
   }

   /**
    * Sets the same ownership value on this class, the runnable and the superclass. Passing false
    * stops both delete() and the cleaner from freeing at this level. Passing true on a wrapper
    * built without ownership sets the flags but creates no runnable, so delete() still frees
    * nothing here.
    */
   @Override
   public void swigSetCMemOwn(boolean own) {
      if(changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 266783).a) {
         this.swigCMemOwn = own;
         if(this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   /**
    * Synchronized against concurrent double frees. Running the runnable, instead of calling
    * deleteInner, zeroes its pointer too, so the cleaner's later call is a no-op. The superclass
    * is released after this level.
    */
   @Override
   public synchronized void delete() {
      if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 266787).a) {
         if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
               if(this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }

               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Holds only copied pointer and flag values, never the outer wrapper, so the wrapper can still
    * become unreachable and trigger this runnable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if(changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 266781).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         // Clearing the flag before the free and zeroing the pointer after it make every run after
         // the first do nothing. This matters because both delete() and the Cleaner may call it.
         if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 266782).a) {
            if(this.swigCPtr != 0L) {
               if(this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  ToRichTextContentReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
