/*
 * Exposes a native string getter and, for a request struct and a response struct, a constructor,
 * destructor and smart-pointer upcast, all passing pointers as longs. The class loads the
 * middle-bridge library during static initialization. It swallows UnsatisfiedLinkError, so a
 * failed load appears only when a native method is actually invoked.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReleaseRichTextParserModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native String kReleaseRichTextParser_get();

   public static final native long new_ReleaseRichTextParserReqStruct();

   /**
    * Frees the native object at ptr; callers must pass each owned pointer here once at most.
    */
   public static final native void delete_ReleaseRichTextParserReqStruct(long ptr);

   public static final native long ReleaseRichTextParserReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long new_ReleaseRichTextParserRespStruct();

   public static final native void delete_ReleaseRichTextParserRespStruct(long ptr);

   public static final native long ReleaseRichTextParserRespStruct_SWIGSmartPtrUpcast(long ptr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a((Object[])null, redirect, true, 242651).a) {
         try {
            // Class initialization runs this once, before any static native method here is used.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }

      }
   }

   public ReleaseRichTextParserModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 242652);
      }
   }
}
