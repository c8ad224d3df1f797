/*
 * Declares the static native entry points that the ArticleVideoBgmInfo vector wrapper calls, loads
 * the middle-bridge library when the class initializes, and offers registerCleaner to tie a
 * cleanup action to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfArticleVideoBgmInfoModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public VectorOfArticleVideoBgmInfoModuleJNI() {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 276673);
         if (proxy.a) {
         }
      }
   }

   /**
    * Each vector function takes the raw native handle together with the Java wrapper it belongs
    * to.
    */
   public static final native long VectorOfArticleVideoBgmInfo_capacity(long vectorPtr, VectorOfArticleVideoBgmInfo vector);

   public static final native void VectorOfArticleVideoBgmInfo_clear(long vectorPtr, VectorOfArticleVideoBgmInfo vector);

   /**
    * Append form, called from addNative with the element's native pointer and its Java wrapper.
    */
   public static final native void VectorOfArticleVideoBgmInfo_doAdd__SWIG_0(
      long vectorPtr, VectorOfArticleVideoBgmInfo vector, long itemPtr, ArticleVideoBgmInfo item
   );

   /**
    * Indexed form, called from insertNative.
    */
   public static final native void VectorOfArticleVideoBgmInfo_doAdd__SWIG_1(
      long vectorPtr, VectorOfArticleVideoBgmInfo vector, int index, long itemPtr, ArticleVideoBgmInfo item
   );

   public static final native long VectorOfArticleVideoBgmInfo_doGet(long vectorPtr, VectorOfArticleVideoBgmInfo vector, int index);

   public static final native long VectorOfArticleVideoBgmInfo_doRemove(long vectorPtr, VectorOfArticleVideoBgmInfo vector, int index);

   public static final native void VectorOfArticleVideoBgmInfo_doRemoveRange(long vectorPtr, VectorOfArticleVideoBgmInfo vector, int fromIndex, int toIndex);

   /**
    * The returned pointer becomes the result of set in setNative, and zero turns into null.
    */
   public static final native long VectorOfArticleVideoBgmInfo_doSet(
      long vectorPtr, VectorOfArticleVideoBgmInfo vector, int index, long itemPtr, ArticleVideoBgmInfo item
   );

   public static final native int VectorOfArticleVideoBgmInfo_doSize(long vectorPtr, VectorOfArticleVideoBgmInfo vector);

   public static final native boolean VectorOfArticleVideoBgmInfo_isEmpty(long vectorPtr, VectorOfArticleVideoBgmInfo vector);

   public static final native void VectorOfArticleVideoBgmInfo_reserve(long vectorPtr, VectorOfArticleVideoBgmInfo vector, long count);

   public static final native void delete_VectorOfArticleVideoBgmInfo(long vectorPtr);

   public static final native long new_VectorOfArticleVideoBgmInfo();

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(owner, cleanup, null, patchRedirect, true, 276671);
         if (proxy.a) {
            return;
         }
      }

      // sun.misc.Cleaner runs cleanup once, after owner becomes phantom reachable; cleanup must
      // not refer to owner, or owner never becomes collectable.
      Cleaner.create(owner, cleanup);
   }

   static {
      // The load is skipped when the patch hook handles class initialization. An
      // UnsatisfiedLinkError here is swallowed, so a missing library shows up instead as an
      // UnsatisfiedLinkError on the first native call.
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 276672).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }
   }
}
