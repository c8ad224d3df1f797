/*
 * Declares native methods for another Node type that includes a vector of music id map entries. It
 * also declares the usual constructors, JSON conversion, equality, dirty reset, diff restore and
 * deletion. The native library loads when this class initializes, and registerCleaner attaches a
 * wrapper's cleanup task to the sun.misc Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentDraftSegmentIdMapModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * The constructor variants return the new native object's address as a long for a wrapper to
    * adopt.
    */
   public static final native long new_AttachmentDraftSegmentIdMap__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentDraftSegmentIdMap__SWIG_1(String id, boolean flag);

   public static final native long new_AttachmentDraftSegmentIdMap__SWIG_2(boolean flag);

   public static final native long new_AttachmentDraftSegmentIdMap__SWIG_3();

   public static final native void from_json__SWIG_2(long jsonPtr, long cPtr, AttachmentDraftSegmentIdMap self);

   public static final native void from_json__SWIG_3(String json, long cPtr, AttachmentDraftSegmentIdMap self);

   public static final native void to_json__SWIG_2(long jsonPtr, long cPtr, AttachmentDraftSegmentIdMap self);

   public static final native String to_json__SWIG_3(long cPtr, AttachmentDraftSegmentIdMap self);

   public static final native void AttachmentDraftSegmentIdMap_setId(long cPtr, AttachmentDraftSegmentIdMap self, String value);

   /**
    * The vector is passed both as an address and as its wrapper, and the wrapper keeps the vector
    * reachable during the call.
    */
   public static final native void AttachmentDraftSegmentIdMap_setMusicIdMap(long cPtr, AttachmentDraftSegmentIdMap self, long mapPtr, VectorOfAttachmentMusicIdMap map);

   /**
    * The vector comes back as a bare long, not as a VectorOfAttachmentMusicIdMap.
    */
   public static final native long AttachmentDraftSegmentIdMap_getMusicIdMap(long cPtr, AttachmentDraftSegmentIdMap self);

   public static final native String AttachmentDraftSegmentIdMap_getNodeName(long cPtr, AttachmentDraftSegmentIdMap self);

   /**
    * isEqual accepts any Node as other, with otherPtr as its address.
    */
   public static final native boolean AttachmentDraftSegmentIdMap_isEqual(long cPtr, AttachmentDraftSegmentIdMap self, long otherPtr, Node other);

   public static final native void AttachmentDraftSegmentIdMap_resetIsDirty(long cPtr, AttachmentDraftSegmentIdMap self);

   public static final native void AttachmentDraftSegmentIdMap_restoreByDiff(long cPtr, AttachmentDraftSegmentIdMap self, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

   public static final native void delete_AttachmentDraftSegmentIdMap(long cPtr);

   public static final native long AttachmentDraftSegmentIdMap_SWIGSmartPtrUpcast(long cPtr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 192303).a) {
         try {
            // If the library cannot be loaded, the error is caught, so class initialization still
            // succeeds.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public AttachmentDraftSegmentIdMapModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 192304).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable action) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owner, action, null, redirect, true, 192302).a) {
         // Cleaner.create keeps the cleaner reachable internally, so the returned object need not
         // be stored.
         Cleaner.create(owner, action);
      }
   }
}
