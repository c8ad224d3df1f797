/*
 * Declares the JNI entry points for a native figure-effect material: string and integer getters, a
 * diff restore, a smart-pointer upcast and a delete. Every accessor takes the raw native handle
 * together with the Java proxy it belongs to. The static initializer loads the middle-bridge
 * library that these declarations bind to, so it runs before any of them can be called. The only
 * shared state is the static patch redirect, which the constructor and initializer check first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialDigitalHumanFigureEffectModuleJNI {
   /**
    * Patch redirect checked at the start of the constructor and the static initializer; while it
    * is null, both take their normal path.
    */
   public static ChangeQuickRedirect quickRedirect;

   public MaterialDigitalHumanFigureEffectModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      // The constructor does nothing else, so the early return matters only when a patch claims
      // the call.
      if (redirect != null && PatchProxy.a(this, redirect, false, 231502).a) {
         return;
      }
   }

   /**
    * Passing the proxy next to its handle keeps the proxy reachable as a JNI local reference for
    * as long as the native code runs.
    */
   public static final native String MaterialDigitalHumanFigureEffect_getCategoryId(long handle, MaterialDigitalHumanFigureEffect self);

   public static final native String MaterialDigitalHumanFigureEffect_getCategoryName(long handle, MaterialDigitalHumanFigureEffect self);

   public static final native String MaterialDigitalHumanFigureEffect_getEffectId(long handle, MaterialDigitalHumanFigureEffect self);

   public static final native String MaterialDigitalHumanFigureEffect_getEffectName(long handle, MaterialDigitalHumanFigureEffect self);

   public static final native String MaterialDigitalHumanFigureEffect_getNodeName(long handle, MaterialDigitalHumanFigureEffect self);

   public static final native String MaterialDigitalHumanFigureEffect_getPanel(long handle, MaterialDigitalHumanFigureEffect self);

   public static final native String MaterialDigitalHumanFigureEffect_getPath(long handle, MaterialDigitalHumanFigureEffect self);

   public static final native String MaterialDigitalHumanFigureEffect_getResourceId(long handle, MaterialDigitalHumanFigureEffect self);

   public static final native int MaterialDigitalHumanFigureEffect_getSourcePlatform(long handle, MaterialDigitalHumanFigureEffect self);

   public static final native void MaterialDigitalHumanFigureEffect_restoreByDiff(long handle, MaterialDigitalHumanFigureEffect self, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

   /**
    * Converts a handle of this type into one usable by its Material base, the form the subclass
    * constructors pass to super.
    */
   public static final native long MaterialDigitalHumanFigureEffect_SWIGSmartPtrUpcast(long handle);

   public static final native void delete_MaterialDigitalHumanFigureEffect(long handle);

   // Loads the native bridge unless a hotfix patch intercepts the initializer.
   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 231501).a) {
         try {
            // A load failure is caught, so class initialization still completes even when the
            // library is absent.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
