/*
 * Wraps one native smart-template video-info node for Java code. Each instance holds a raw pointer
 * into the middle-bridge library and hands an upcast form of it to the Node base. Calls such as
 * getNodeName go through the static natives of AttachmentSmartTemplateVideoInfoModuleJNI. An
 * owning instance registers a CustomCleanupWrapper with a Cleaner, so the native object is deleted
 * after the Java object becomes unreachable. getCPtr reads the pointer through that wrapper, so
 * once cleanup has run it yields 0 instead of a freed address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentSmartTemplateVideoInfo extends Node {
   /**
    * Patch hook shared by every instance. When it is set, each method first offers the call to
    * PatchProxy and returns at once if the result's a flag reports the call handled, taking
    * result.b as the return value where there is one.
    */
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Pointer to this class's own native object, kept alongside the upcast pointer that the Node
    * base stores.
    */
   private transient long nativePtr;
   private transient boolean owned;
   private transient AttachmentSmartTemplateVideoInfo.CustomCleanupWrapper cleanupWrapper;

   public AttachmentSmartTemplateVideoInfo() {
      // Allocates a fresh native object through the no-argument native constructor and passes
      // true, so this wrapper owns it and the cleaner will delete it.
      this(AttachmentSmartTemplateVideoInfoModuleJNI.new_AttachmentSmartTemplateVideoInfo__SWIG_3(), true);
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 195526);
         if (result.a) {
            return;
         }
      }

   }

   @Override
   public String getNodeName() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 195515);
         if (result.a) {
            return (String) result.b;
         }
      }

      // Passing this together with the pointer keeps the wrapper reachable for the whole native
      // call, so the cleaner cannot free the object mid-call.
      return AttachmentSmartTemplateVideoInfoModuleJNI.AttachmentSmartTemplateVideoInfo_getNodeName(this.nativePtr, this);
   }

   // Prefers the pointer held by the cleanup wrapper, which is zeroed once the native object is freed.
   public static long getCPtr(AttachmentSmartTemplateVideoInfo obj) {
      long cPtr;
      if (obj == null) {
         cPtr = 0L;
      } else if (obj.cleanupWrapper != null) {
         cPtr = obj.cleanupWrapper.nativePtr;
      } else {
         cPtr = obj.nativePtr;
      }

      return cPtr;
   }

   /**
    * Deletes the native object at pointer. The cleanup runnable calls it at most once per owned
    * pointer, so a direct call on a pointer that an owning wrapper still holds would be followed
    * by a second delete when that wrapper is collected.
    */
   public static void release(long pointer) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, null, quickRedirect, true, 195509);
         if (result.a) {
            return;
         }
      }

      AttachmentSmartTemplateVideoInfoModuleJNI.delete_AttachmentSmartTemplateVideoInfo(pointer);
   }

   public AttachmentSmartTemplateVideoInfo(long pointer, boolean owner) {
      // super must run first, so the base is built from the upcast pointer before the patch hook
      // is even consulted.
      super(AttachmentSmartTemplateVideoInfoModuleJNI.AttachmentSmartTemplateVideoInfo_SWIGSmartPtrUpcast(pointer), owner);
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, owner, this, quickRedirect, false, 195505);
         if (result.a) {
            return;
         }
      }

      this.nativePtr = pointer;
      this.owned = owner;
      // Only owners register a cleaner. A borrowed pointer (owner false) is never deleted from
      // Java, and getCPtr then falls back to nativePtr, for example returning the same value that
      // was passed in.
      if (owner) {
         this.cleanupWrapper = new AttachmentSmartTemplateVideoInfo.CustomCleanupWrapper(pointer, owner);
         AttachmentSmartTemplateVideoInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   // Deletes the owned native object once, when the Java wrapper is collected.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      /**
       * The copy of the pointer lives here, in a static nested class, so the runnable holds no
       * reference to the outer wrapper; if it did, the wrapper would stay reachable and the
       * cleaner would never fire.
       */
      public transient long nativePtr;

      @Override
      public final void run() {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 195504);
            if (result.a) {
               return;
            }
         }

         // Clearing owned before release and zeroing nativePtr afterwards make any second run a
         // no-op, because the pointer check fails at once.
         if (this.nativePtr != 0L) {
            if (this.owned) {
               this.owned = false;
               AttachmentSmartTemplateVideoInfo.release(this.nativePtr);
            }

            this.nativePtr = 0L;
         }

      }

      public CustomCleanupWrapper(long pointer, boolean owner) {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(pointer, owner, this, quickRedirect, false, 195503);
            if (result.a) {
               return;
            }
         }

         this.owned = owner;
         this.nativePtr = pointer;
      }
   }
}
