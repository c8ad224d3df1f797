/*
 * Wraps a native subtitle-font-info node for Java code. Each instance keeps its own raw pointer,
 * while an upcast copy goes to the Node base. getNodeName forwards through
 * AttachmentSubtitleFontInfoModuleJNI. An owning instance registers a CustomCleanupWrapper with a
 * Cleaner, so the native object is deleted once the wrapper is collected. getCPtr reads through
 * that cleanup wrapper when there is one, so after cleanup it reports 0 rather than a stale
 * address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentSubtitleFontInfo extends Node {
   /**
    * Patch hook. When it is set and PatchProxy reports a call handled, the method returns early,
    * and getNodeName returns result.b.
    */
   public static ChangeQuickRedirect quickRedirect;
   /**
    * This class's own native pointer, kept alongside the upcast pointer held by Node.
    */
   private transient long nativePtr;
   private transient boolean owned;
   private transient AttachmentSubtitleFontInfo.CustomCleanupWrapper cleanupWrapper;

   public AttachmentSubtitleFontInfo() {
      // Creates the native object with the no-argument native constructor and owns it.
      this(AttachmentSubtitleFontInfoModuleJNI.new_AttachmentSubtitleFontInfo__SWIG_3(), true);
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 195595);
         if (result.a) {
            return;
         }
      }

   }

   @Override
   public String getNodeName() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 195585);
         if (result.a) {
            return (String) result.b;
         }
      }

      // Passing this with the pointer keeps the wrapper reachable during the native call, so
      // cleanup cannot free the object in the middle of it.
      return AttachmentSubtitleFontInfoModuleJNI.AttachmentSubtitleFontInfo_getNodeName(this.nativePtr, this);
   }

   // Prefers the pointer held by the cleanup wrapper, which is zeroed once the native object is freed.
   public static long getCPtr(AttachmentSubtitleFontInfo obj) {
      long cPtr;
      // For example, getCPtr(null) gives 0; a borrowed instance gives its nativePtr; an owning one
      // gives the wrapper's copy.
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
    * Deletes the native object. The cleanup runnable calls it at most once per owned pointer.
    */
   public static void release(long pointer) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, null, quickRedirect, true, 195582);
         if (result.a) {
            return;
         }
      }

      AttachmentSubtitleFontInfoModuleJNI.delete_AttachmentSubtitleFontInfo(pointer);
   }

   public AttachmentSubtitleFontInfo(long pointer, boolean owner) {
      // super must come first, so Node gets the upcast pointer before the patch hook and field
      // setup run.
      super(AttachmentSubtitleFontInfoModuleJNI.AttachmentSubtitleFontInfo_SWIGSmartPtrUpcast(pointer), owner);
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, owner, this, quickRedirect, false, 195578);
         if (result.a) {
            return;
         }
      }

      this.nativePtr = pointer;
      this.owned = owner;
      // Only owners get a cleaner; with owner false, the object is never freed from Java and
      // getCPtr uses nativePtr.
      if (owner) {
         this.cleanupWrapper = new AttachmentSubtitleFontInfo.CustomCleanupWrapper(pointer, owner);
         AttachmentSubtitleFontInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   // Deletes the owned native object once, when the Java wrapper is collected.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      /**
       * Kept in a static nested class so the runnable holds no reference to the outer wrapper and
       * does not keep it alive.
       */
      public transient long nativePtr;

      @Override
      public final void run() {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 195577);
            if (result.a) {
               return;
            }
         }

         // owned is cleared before release and nativePtr is zeroed after, so a repeated run does
         // nothing.
         if (this.nativePtr != 0L) {
            if (this.owned) {
               this.owned = false;
               AttachmentSubtitleFontInfo.release(this.nativePtr);
            }

            this.nativePtr = 0L;
         }

      }

      public CustomCleanupWrapper(long pointer, boolean owner) {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(pointer, owner, this, quickRedirect, false, 195576);
            if (result.a) {
               return;
            }
         }

         this.owned = owner;
         this.nativePtr = pointer;
      }
   }
}
