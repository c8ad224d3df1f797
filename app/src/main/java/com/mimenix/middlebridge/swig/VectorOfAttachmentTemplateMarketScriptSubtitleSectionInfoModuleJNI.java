/*
 * Declares the JNI entry points the vector wrapper calls, and loads the native library in a static
 * initializer that runs when the class is first used. Apart from creation and deletion, each entry
 * point takes the native vector address together with the Java wrapper itself. registerCleaner
 * ties a cleanup action to an owner object's lifetime, and the vector uses it to free its owned
 * native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfoModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

   /**
    * Called by releaseNative from the vector's cleanup action to free the native vector.
    */
   public static final native void delete_VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo(long vectorPtr);

   public static final native long VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo_capacity(long vectorPtr, VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo vector);

   public static final native void VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo_clear(long vectorPtr, VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo vector);

   /**
    * Returns the element's native address. Zero is a valid answer, which the Java side turns into
    * null.
    */
   public static final native long VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo_doGet(long vectorPtr, VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo vector, int index);

   /**
    * Stores the item at index and returns an address that setInternal wraps, with zero meaning
    * null.
    */
   public static final native long VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo_doSet(long vectorPtr, VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo vector, int index, long itemPtr, AttachmentTemplateMarketScriptSubtitleSectionInfo item);

   /**
    * The _SWIG_0 form, used by appendInternal, takes no index and adds at the end. The _SWIG_1
    * form below, used by insertInternal, takes the position to insert at.
    */
   public static final native void VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo_doAdd__SWIG_0(long vectorPtr, VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo vector, long itemPtr, AttachmentTemplateMarketScriptSubtitleSectionInfo item);

   public static final native void VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo_doAdd__SWIG_1(long vectorPtr, VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo vector, int index, long itemPtr, AttachmentTemplateMarketScriptSubtitleSectionInfo item);

   public static final native long VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo_doRemove(long vectorPtr, VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo vector, int index);

   public static final native void VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo_doRemoveRange(long vectorPtr, VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo vector, int fromIndex, int toIndex);

   public static final native int VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo_doSize(long vectorPtr, VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo vector);

   public static final native boolean VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo_isEmpty(long vectorPtr, VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo vector);

   public static final native void VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo_reserve(long vectorPtr, VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo vector, long capacity);

   /**
    * Returns the address of a newly allocated native vector. The no-argument wrapper constructor
    * takes ownership of it.
    */
   public static final native long new_VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo();

   static {
     // On a redirect hit the library load is skipped entirely.
     if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 278996).a) {
       try {
         System.loadLibrary("middle-bridge");
       } catch (UnsatisfiedLinkError error) {
         // Ignored: a missing library surfaces on the first native call.
       }

     }
   }

  public VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfoModuleJNI() {

    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 278997).a) {
    }
  }

   // Runs the cleanup action once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {

    if (patchRedirect == null || !PatchProxy.a(owner, cleanup, null, patchRedirect, true, 278995).a) {
      // sun.misc.Cleaner tracks owner through a phantom reference and runs cleanup once on the
      // JVM's reference-handling thread. The cleanup therefore must not refer back to owner and
      // should finish quickly.
      Cleaner.create(owner, cleanup);
    }
  }
}
