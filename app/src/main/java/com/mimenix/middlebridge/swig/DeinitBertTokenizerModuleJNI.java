/*
 * Declares native entry points that allocate, upcast and delete the DeinitBertTokenizer request
 * and response structs, plus a getter for a string constant. All of them are backed by the
 * middle-bridge library loaded in the static block.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DeinitBertTokenizerModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long DeinitBertTokenizerReqStruct_SWIGSmartPtrUpcast(long jarg1);

   public static final native long DeinitBertTokenizerRespStruct_SWIGSmartPtrUpcast(long jarg1);

   public static final native void delete_DeinitBertTokenizerReqStruct(long jarg1);

   public static final native void delete_DeinitBertTokenizerRespStruct(long jarg1);

   public static final native String kDeinitBertTokenizer_get();

   /**
    * Each new_ method returns the raw native pointer as a long, and the matching delete_ method
    * takes that same long.
    */
   public static final native long new_DeinitBertTokenizerReqStruct();

   public static final native long new_DeinitBertTokenizerRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // If a redirect is installed and its result flag is true, the whole load step, including
      // loading the library, is skipped.
      if(redirect == null || !PatchProxy.a(null, redirect, true, 206404).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }

   public DeinitBertTokenizerModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(this, redirect, false, 206405).a) {
            return;
         }
      }

   }
}
