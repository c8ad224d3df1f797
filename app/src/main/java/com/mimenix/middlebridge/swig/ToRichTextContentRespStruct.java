/*
 * Wraps a native rich-text-content response struct and owns its native memory when asked to. The
 * constructor keeps the raw pointer, passes the upcast one to the superclass and, for owned
 * memory, registers a pointer-only cleanup runnable through the module's Cleaner. delete() runs
 * that runnable directly and then releases the superclass, and the runnable's cleared state stops
 * the later cleaner call from freeing a second time.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ToRichTextContentRespStruct extends RespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Raw native address; zero after delete() or when the hook skipped construction.
    */
   private transient long swigCPtr;
   /**
    * Ownership at this level; delete() clears it after the free.
    */
   private transient boolean swigCMemOwnDerived;
   private transient ToRichTextContentRespStruct.CustomCleanupWrapper cleanupWrap;

   /**
    * The upcast pointer goes to the superclass, and cPtr is kept here unchanged. A hook result
    * with its a flag true leaves every field at its default.
    */
   public ToRichTextContentRespStruct(long cPtr, boolean cMemoryOwn) {
      super(ToRichTextContentModuleJNI.ToRichTextContentRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if(changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 266797).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Borrowed memory gets no runnable, so this wrapper never frees it and its owner must.
         if(cMemoryOwn) {
            this.cleanupWrap = new ToRichTextContentRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            ToRichTextContentModuleJNI.register(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Creates and owns a new native struct.
    */
   public ToRichTextContentRespStruct() {
      this(ToRichTextContentModuleJNI.new_ToRichTextContentRespStruct(), true);
      if(changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 266803);
      }

   }

   /**
    * Pointer-only free, callable from the static runnable.
    */
   public static void deleteInner(long cPtr) {
      if(changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 266801).a) {
         ToRichTextContentModuleJNI.delete_ToRichTextContentRespStruct(cPtr);
      }
   }

   /**
    * Synchronized so concurrent calls cannot free the same pointer twice. The runnable zeroes its
    * own copy, so when the cleaner later runs it nothing is freed again. Then the superclass
    * releases its part.
    */
   @Override
   public synchronized void delete() {
      if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 266799).a) {
         if(this.swigCPtr != 0L) {
            if(this.swigCMemOwnDerived) {
               if(this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Keeps no reference to the outer wrapper, because the Cleaner only runs this once that wrapper
    * becomes unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if(changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 266794).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         // Example: with an owned pointer of 900, the first run clears the flag, frees 900 and
         // sets the pointer to 0; any later run sees 0 and returns.
         if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 266795).a) {
            if(this.swigCPtr != 0L) {
               if(this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  ToRichTextContentRespStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
