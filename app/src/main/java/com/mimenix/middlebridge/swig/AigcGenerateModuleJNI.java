/*
 * Declares the native entry points for the AigcGenerate node: a smart-pointer upcast, getters for
 * its enable flag, ids, model id, node name and restore path, a restore from a diff that takes six
 * native addresses, and a destructor. The static initialiser loads the middle-bridge library so
 * that these declarations can link. If loading fails, each call throws UnsatisfiedLinkError.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AigcGenerateModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native long AigcGenerate_SWIGSmartPtrUpcast(long cPtr);

   public static final native boolean AigcGenerate_getAigcGenerateEnable(long cPtr, AigcGenerate node);

   public static final native String AigcGenerate_getAigcGenerateId(long cPtr, AigcGenerate node);

   public static final native String AigcGenerate_getAigcGenerateItemId(long cPtr, AigcGenerate node);

   public static final native String AigcGenerate_getModelId(long cPtr, AigcGenerate node);

   public static final native String AigcGenerate_getNodeName(long cPtr, AigcGenerate node);

   public static final native String AigcGenerate_getRestorePath(long cPtr, AigcGenerate node);

   /**
    * The six trailing addresses are untyped longs, so the compiler cannot check that each one
    * points at the kind of object the native side expects.
    */
   public static final native void AigcGenerate_restoreByDiff(long cPtr, AigcGenerate node, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

   public static final native void delete_AigcGenerate(long cPtr);

   static {
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 188457).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // Load failures are ignored.
         }

      }
   }

   public AigcGenerateModuleJNI() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 188458).a) {
         
      }
   }
}
