/*
 * Adapts a native vector of PointParam to the Java List interface by sending every element and
 * size operation to VectorOfPointParamModuleJNI with nativePtr. Overridden AbstractList methods
 * pass control to public methods such as getAt, addItem, insertAt, setAt and removeAt, which call
 * private native helpers. At each level, a non-null static patchRedirect lets PatchProxy.a supply
 * the result, and the native call is skipped. Every PointParam given to the vector is also stored
 * in elements. Owned vectors register a CustomCleanupWrapper with
 * VectorOfPointParamModuleJNI.registerCleaner, and its run releases the native storage once, after
 * which its pointer is zero.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess fits because every get is a direct native index lookup, which AbstractList's
 * iterator and indexOf use together with size.
 */
public class VectorOfPointParam extends AbstractList<PointParam> implements RandomAccess {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Native address passed to every JNI call; the cleanup wrapper works on its own copy and leaves
    * this field as it is.
    */
   private transient long nativePtr;
   /**
    * Marks whether this instance is responsible for the native vector, which decides whether a
    * cleanup wrapper exists.
    */
   protected transient boolean owned;
   /**
    * Null when the vector is borrowed.
    */
   private transient VectorOfPointParam.CustomCleanupWrapper cleanup;
   // Holds Java references to every param handed to the native vector so they stay alive.
   private transient ArrayList elements;

   @Override
   public PointParam get(int index) {
      return this.getAt(index);
   }

   private void insertNative(int index, PointParam param) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(index, param, this, redirect, false, 283705).a) {
         // Uses the index-taking add overload; insertAt has already stored param in elements.
         VectorOfPointParamModuleJNI.VectorOfPointParam_doAdd__SWIG_1(this.nativePtr, this, index, PointParam.getCPtr(param), param);
      }
   }

   @Override
   public PointParam remove(int index) {
      return this.removeAt(index);
   }

   private int sizeNative() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 283707);
         if (result.a) {
            return result.g;
         }
      }
      // Native count, unless the patch result's int field g is returned instead.
      return VectorOfPointParamModuleJNI.VectorOfPointParam_doSize(this.nativePtr, this);
   }

   @Override
   public void clear() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 283698).a) {
         // Overrides AbstractList.clear so that the native vector is emptied in one call, not by
         // repeated removeAt.
         VectorOfPointParamModuleJNI.VectorOfPointParam_clear(this.nativePtr, this);
      }
   }

   @Override
   public int size() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 283712);
         if (result.a) {
            return result.g;
         }
      }
      // size and sizeNative each carry a patch check, so the count may come from either hook
      // before native code.
      return this.sizeNative();
   }

   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 283701);
         if (result.a) {
            return result.e;
         }
      }
      // Queried natively, so it does not depend on any patch of size.
      return VectorOfPointParamModuleJNI.VectorOfPointParam_isEmpty(this.nativePtr, this);
   }

   private PointParam removeNative(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 283697);
         if (result.a) {
            return (PointParam) result.b;
         }
      }
      // The removed element is wrapped with ownership true, so the caller's PointParam now owns
      // it.
      return new PointParam(VectorOfPointParamModuleJNI.VectorOfPointParam_doRemove(this.nativePtr, this, index), true);
   }

   private PointParam setNative(int index, PointParam param) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, param, this, redirect, false, 283693);
         if (result.a) {
            return (PointParam) result.b;
         }
      }
      // Wrapped as owning, matching removeNative, because the native call hands back a separate
      // element.
      return new PointParam(VectorOfPointParamModuleJNI.VectorOfPointParam_doSet(this.nativePtr, this, index, PointParam.getCPtr(param), param), true);
   }

   public PointParam getAt(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 283717);
         if (result.a) {
            return (PointParam) result.b;
         }
      }
      // Apart from a patch result, this simply forwards to getNative.
      return this.getNative(index);
   }

   private void addInternal(PointParam param) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 283703).a) {
         // Native append without an index; addItem stores param in elements afterwards.
         VectorOfPointParamModuleJNI.VectorOfPointParam_doAdd__SWIG_0(this.nativePtr, this, PointParam.getCPtr(param), param);
      }
   }

   public static void releaseNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 283696).a) {
         // Static and pointer-only so that CustomCleanupWrapper.run can call it without a vector
         // instance.
         VectorOfPointParamModuleJNI.delete_VectorOfPointParam(cPtr);
      }
   }

   public boolean addItem(PointParam param) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(param, this, redirect, false, 283710);
         if (result.a) {
            return result.e;
         }
      }
      // Appending changes the structure, so modCount is incremented for fail-fast iterators before
      // the native append.
      ++this.modCount;
      this.addInternal(param);
      this.elements.add(param);
      // Returns true in every case that is not patched.
      return true;
   }

   @Override
   public void add(int index, PointParam param) {
      this.insertAt(index, (PointParam)param);
   }

   @Override
   public PointParam set(int index, PointParam param) {
      return this.setAt(index, (PointParam)param);
   }

   private PointParam getNative(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 283700);
         if (result.a) {
            return (PointParam) result.b;
         }
      }
      // Ownership false: the returned PointParam only refers to an element the native vector still
      // holds.
      return new PointParam(VectorOfPointParamModuleJNI.VectorOfPointParam_doGet(this.nativePtr, this, index), false);
   }

   @Override
   public boolean add(PointParam param) {
      return this.addItem((PointParam)param);
   }

   public void insertAt(int index, PointParam param) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(index, param, this, redirect, false, 283702).a) {
         // Structural change; param enters elements before the native insert, the reverse of the
         // order in addItem.
         ++this.modCount;
         this.elements.add(param);
         this.insertNative(index, param);
      }
   }

   public PointParam removeAt(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 283694);
         if (result.a) {
            return (PointParam) result.b;
         }
      }
      // modCount rises before the native removal, so an iterator in use detects the change.
      ++this.modCount;
      return this.removeNative(index);
   }

   /**
    * Adopts an existing native vector; only when ownsMemory is true does this object arrange for
    * it to be freed.
    */
   public VectorOfPointParam(long cPtr, boolean ownsMemory) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 283704).a) {
         this.elements = new ArrayList<>();
         this.nativePtr = cPtr;
         this.owned = ownsMemory;
         if (ownsMemory) {
            // The wrapper keeps copies of cPtr and the flag, so run needs nothing from this vector
            // object.
            this.cleanup = new VectorOfPointParam.CustomCleanupWrapper(cPtr, ownsMemory);
            VectorOfPointParamModuleJNI.registerCleaner(this, this.cleanup);
         } else {
            this.cleanup = null;
         }

      }
   }

   public VectorOfPointParam() {
      // A newly allocated native vector is always owned, so this constructor always registers
      // cleanup.
      this(VectorOfPointParamModuleJNI.new_VectorOfPointParam(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 283715).a) {
      }
   }

   public PointParam setAt(int index, PointParam param) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, param, this, redirect, false, 283699);
         if (result.a) {
            return (PointParam) result.b;
         }
      }
      // Replacing an element is not structural, so modCount stays the same while param is added to
      // elements.
      this.elements.add(param);
      return this.setNative(index, param);
   }

   /**
    * Runnable holding a copy of the native pointer and the ownership flag, used to free the vector
    * once.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 283691).a) {
            // Example: with nativePtr P and owned true, the first run sets owned false, calls
            // releaseNative(P) and stores 0; any later run sees 0 and stops. When owned is false,
            // only the pointer is zeroed.
            if (this.nativePtr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  VectorOfPointParam.releaseNative(this.nativePtr);
               }

               this.nativePtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 283690).a) {
            this.owned = ownsMemory;
            this.nativePtr = cPtr;
         }
      }
   }
}
