/*
 * Presents a native vector of AudioEffectAdjustParamsInfomation as a java.util.List. Every list
 * operation calls a static native method of VectorOfAudioEffectAdjustParamsInfomationModuleJNI,
 * passing the stored nativePointer. The List overrides forward to public methods (getAt,
 * addElement, insertAt, setAt, removeAt), which call private native* helpers. The public and
 * private methods each offer the call to the hotfix redirect first, and run their own body only
 * when no patch answers. When the instance owns its native vector, a CustomCleanupWrapper
 * registered as a Cleaner action frees that memory once the list becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic algorithms to prefer indexed access; here each get is one native
 * lookup.
 */
public class VectorOfAudioEffectAdjustParamsInfomation extends AbstractList<AudioEffectAdjustParamsInfomation> implements RandomAccess {
   // Hotfix redirect; when a patch handles a call, its result is returned instead.
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Holds a Java reference to each element passed to addElement, insertAt or setAt. No method
    * here removes from it, and size, get and the others read only the native side, so it never
    * acts as the list's contents.
    */
   private transient ArrayList<AudioEffectAdjustParamsInfomation> elements;
   /**
    * Address of the native vector, passed as the first argument to every module call; it is set
    * once, in the two-argument constructor.
    */
   private transient long nativePointer;
   /**
    * True when this wrapper is responsible for the native vector; only then is a cleaner
    * registered.
    */
   protected transient boolean owned;
   /**
    * Keeps the cleanup Runnable attached to this list; null for vectors this list does not own.
    */
   private transient VectorOfAudioEffectAdjustParamsInfomation.CustomCleanupWrapper cleanupWrapper;

   public VectorOfAudioEffectAdjustParamsInfomation() {
      // Allocates a fresh native vector and passes ownership true, so the two-argument constructor
      // registers a cleaner for it.
      this(VectorOfAudioEffectAdjustParamsInfomationModuleJNI.new_VectorOfAudioEffectAdjustParamsInfomation(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 279216).a) {
      }
   }

   private int nativeSize() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 279205);
         if (result.a) {
            return result.g;
         }
      }

      return VectorOfAudioEffectAdjustParamsInfomationModuleJNI.VectorOfAudioEffectAdjustParamsInfomation_doSize(this.nativePointer, this);
   }

   @Override
   public void clear() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 279198).a) {
         VectorOfAudioEffectAdjustParamsInfomationModuleJNI.VectorOfAudioEffectAdjustParamsInfomation_clear(this.nativePointer, this);
      }
   }

   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 279199);
         if (result.a) {
            return result.e;
         }
      }

      // Asks the native side directly instead of comparing size() with zero, so a patch on size
      // does not change the result here.
      return VectorOfAudioEffectAdjustParamsInfomationModuleJNI.VectorOfAudioEffectAdjustParamsInfomation_isEmpty(this.nativePointer, this);
   }

   @Override
   public int size() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 279211);
         if (result.a) {
            return result.g;
         }
      }

      // nativeSize has its own redirect check, so a patch can intercept either here or one level
      // down.
      return this.nativeSize();
   }

   @Override
   public AudioEffectAdjustParamsInfomation get(int index) {
      // AbstractList's iterator, indexOf and contains all go through this method, so each step
      // they take is one native lookup.
      return this.getAt(index);
   }

   @Override
   public AudioEffectAdjustParamsInfomation remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(AudioEffectAdjustParamsInfomation element) {
      return this.addElement((AudioEffectAdjustParamsInfomation) element);
   }

   private void nativeAdd(AudioEffectAdjustParamsInfomation element) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(element, this, redirect, false, 279215).a) {
         // getCPtr supplies the element's native address for the append; the element object is
         // passed too, so it stays reachable while the native call runs.
         VectorOfAudioEffectAdjustParamsInfomationModuleJNI.VectorOfAudioEffectAdjustParamsInfomation_doAdd__SWIG_0(this.nativePointer, this, AudioEffectAdjustParamsInfomation.getCPtr(element), element);
      }
   }

   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 279195).a) {
         // Static, so the cleanup wrapper can free the vector from a raw address without holding a
         // reference to the list.
         VectorOfAudioEffectAdjustParamsInfomationModuleJNI.delete_VectorOfAudioEffectAdjustParamsInfomation(pointer);
      }
   }

   private AudioEffectAdjustParamsInfomation nativeRemove(int index) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 279201);
         if (result.a) {
            return (AudioEffectAdjustParamsInfomation)result.b;
         }
      }

      // The removed element is wrapped with owned true, so the returned object becomes responsible
      // for the native memory doRemove hands back, unlike nativeGet.
      return new AudioEffectAdjustParamsInfomation(VectorOfAudioEffectAdjustParamsInfomationModuleJNI.VectorOfAudioEffectAdjustParamsInfomation_doRemove(this.nativePointer, this, index), true);
   }

   private AudioEffectAdjustParamsInfomation nativeGet(int index) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 279196);
         if (result.a) {
            return (AudioEffectAdjustParamsInfomation)result.b;
         }
      }

      // Wrapped with owned false: the result is a view into memory the vector still holds, and
      // freeing it is left to the vector.
      return new AudioEffectAdjustParamsInfomation(VectorOfAudioEffectAdjustParamsInfomationModuleJNI.VectorOfAudioEffectAdjustParamsInfomation_doGet(this.nativePointer, this, index), false);
   }

   public AudioEffectAdjustParamsInfomation removeAt(int index) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 279191);
         if (result.a) {
            return (AudioEffectAdjustParamsInfomation)result.b;
         }
      }

      // Bumping modCount makes an AbstractList iterator created before this call throw
      // ConcurrentModificationException on its next step.
      ++this.modCount;
      return this.nativeRemove(index);
   }

   public AudioEffectAdjustParamsInfomation getAt(int index) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 279200);
         if (result.a) {
            return (AudioEffectAdjustParamsInfomation)result.b;
         }
      }

      return this.nativeGet(index);
   }

   public boolean addElement(AudioEffectAdjustParamsInfomation element) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(element, this, redirect, false, 279197);
         if (result.a) {
            return result.e;
         }
      }

      // Counts as a structural change. The element is then appended natively and recorded in
      // elements, and true is returned after both steps.
      ++this.modCount;
      this.nativeAdd(element);
      this.elements.add(element);
      return true;
   }

   @Override
   public void add(int index, AudioEffectAdjustParamsInfomation element) {
      this.insertAt(index, (AudioEffectAdjustParamsInfomation) element);
   }

   @Override
   public AudioEffectAdjustParamsInfomation set(int index, AudioEffectAdjustParamsInfomation element) {
      // setAt leaves modCount alone, in line with AbstractList treating a replacement as
      // non-structural.
      return this.setAt(index, (AudioEffectAdjustParamsInfomation) element);
   }

   /**
    * When owned is false, no cleaner is registered, and the native vector's lifetime stays with
    * whoever supplied the pointer.
    */
   public VectorOfAudioEffectAdjustParamsInfomation(long pointer, boolean owned) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 279202).a) {
         this.elements = new ArrayList();
         this.nativePointer = pointer;
         this.owned = owned;
         if (owned) {
            // The wrapper copies pointer and owned rather than referring to this list. A Cleaner's
            // action must not reach its referent, or the list would never become phantom reachable
            // and the cleanup would never run.
            VectorOfAudioEffectAdjustParamsInfomation.CustomCleanupWrapper wrapper = new VectorOfAudioEffectAdjustParamsInfomation.CustomCleanupWrapper(pointer, owned);
            this.cleanupWrapper = wrapper;
            VectorOfAudioEffectAdjustParamsInfomationModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   private void nativeInsert(int index, AudioEffectAdjustParamsInfomation element) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(index, element, this, redirect, false, 279213).a) {
         // doAdd__SWIG_1 is the indexed overload of the native add; doAdd__SWIG_0 appends.
         VectorOfAudioEffectAdjustParamsInfomationModuleJNI.VectorOfAudioEffectAdjustParamsInfomation_doAdd__SWIG_1(this.nativePointer, this, index, AudioEffectAdjustParamsInfomation.getCPtr(element), element);
      }
   }

   private AudioEffectAdjustParamsInfomation nativeSet(int index, AudioEffectAdjustParamsInfomation element) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 279206);
         if (result.a) {
            return (AudioEffectAdjustParamsInfomation)result.b;
         }
      }

      // The value doSet returns is wrapped as owned, so the returned element object is responsible
      // for freeing that native memory.
      return new AudioEffectAdjustParamsInfomation(VectorOfAudioEffectAdjustParamsInfomationModuleJNI.VectorOfAudioEffectAdjustParamsInfomation_doSet(this.nativePointer, this, index, AudioEffectAdjustParamsInfomation.getCPtr(element), element), true);
   }

   public void insertAt(int index, AudioEffectAdjustParamsInfomation element) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(index, element, this, redirect, false, 279203).a) {
         // Example: inserting at index 0 into a three-element list raises modCount by one and
         // records the element in elements; the native insert then places it first.
         ++this.modCount;
         this.elements.add(element);
         this.nativeInsert(index, element);
      }
   }

   public AudioEffectAdjustParamsInfomation setAt(int index, AudioEffectAdjustParamsInfomation element) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 279208);
         if (result.a) {
            return (AudioEffectAdjustParamsInfomation)result.b;
         }
      }

      // elements grows by one on every call: setting index 0 three times adds three entries while
      // the native size stays unchanged.
      this.elements.add(element);
      return this.nativeSet(index, element);
   }

   /**
    * Cleanup action handed to the Cleaner; it holds only the raw pointer and the ownership flag,
    * never the list.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 279190).a) {
            // Clearing owned before the delete and zeroing pointer afterwards mean that the first
            // run with owned true frees the vector, and any later run sees 0 and does nothing. A
            // non-owned wrapper only zeroes its pointer.
            long currentPointer = this.pointer;
            if (currentPointer != 0L) {
               if (this.owned) {
                  this.owned = false;
                  VectorOfAudioEffectAdjustParamsInfomation.deleteNative(currentPointer);
               }

               this.pointer = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 279189).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }
   }
}
