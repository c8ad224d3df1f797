/*
 * Declares the JNI entry points the vector wrapper calls, loads the native library when the class
 * initialises, and registers cleanup actions for owned vectors. Every instance-level native method
 * takes the vector's native address together with the Java vector object; new_ returns a fresh
 * address and delete_ frees one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentTemplateMarketScriptSubtitleTimeRangeModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public VectorOfAttachmentTemplateMarketScriptSubtitleTimeRangeModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 279029).a) {
      }
   }

   /**
    * sun.misc.Cleaner runs cleanup once, on the reference-handler thread, after owner becomes
    * phantom reachable; cleanup must not refer back to owner or that never happens.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      // When the patch redirect handles the call, no cleaner is registered and the native vector
      // will not be freed by this path.
      if (redirect == null || !PatchProxy.a(owner, cleanup, (Object)null, redirect, true, 279027).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange_capacity(long vectorPointer, VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange vector);

   public static final native void VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange_clear(long vectorPointer, VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange vector);

   public static final native void VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange_doAdd__SWIG_0(long vectorPointer, VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange vector, long elementPointer, AttachmentTemplateMarketScriptSubtitleTimeRange element);

   public static final native void VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange_doAdd__SWIG_1(long vectorPointer, VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange vector, int index, long elementPointer, AttachmentTemplateMarketScriptSubtitleTimeRange element);

   /**
    * Returns an element address, or zero for none, which the Java side turns into null or an
    * owning wrapper.
    */
   public static final native long VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange_doGet(long vectorPointer, VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange vector, int index);

   public static final native long VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange_doRemove(long vectorPointer, VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange vector, int index);

   public static final native void VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange_doRemoveRange(long vectorPointer, VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange vector, int fromIndex, int toIndex);

   public static final native long VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange_doSet(long vectorPointer, VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange vector, int index, long elementPointer, AttachmentTemplateMarketScriptSubtitleTimeRange element);

   /**
    * Returns an int because List.size requires one, even though the native count is read fresh on
    * each call.
    */
   public static final native int VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange_doSize(long vectorPointer, VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange vector);

   public static final native boolean VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange_isEmpty(long vectorPointer, VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange vector);

   public static final native void VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange_reserve(long vectorPointer, VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange vector, long capacity);

   public static final native long new_VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange();

   /**
    * Frees the native vector at the given address; callers must pass each address at most once,
    * which CustomCleanupWrapper ensures by zeroing its pointer after the call.
    */
   public static final native void delete_VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange(long vectorPointer);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      // The static initialiser also consults the patch redirect, and if the proxy handles it the
      // library is not loaded here.
      if (redirect == null || !PatchProxy.a((Object)null, redirect, true, 279028).a) {
         try {
            // loadLibrary maps the name to a platform file such as libmiddle-bridge.so; a failure
            // is swallowed, so class loading succeeds and the first native call throws
            // UnsatisfiedLinkError instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }
   }
}
