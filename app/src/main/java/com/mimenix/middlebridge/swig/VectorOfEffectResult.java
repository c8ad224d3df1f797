/*
 * Presents a native vector of preset_effect_result as a Java random-access List. Every read and
 * write goes through the native handle in nativePtr, which is passed together with the wrapper
 * itself to static PresetManagerModuleJNI calls. The untyped List methods get, add, set and remove
 * delegate to elementAt, append, insertAt, replaceAt and removeAt, which call private native
 * helpers. When the wrapper owns its native vector, a CustomCleanupWrapper registered through
 * setupCleanup releases that vector once. Each method first consults the static patchRedirect, and
 * a result reported as handled replaces the normal path.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfEffectResult extends AbstractList implements RandomAccess {
   /**
    * While null, every method runs its own body; once set, each method asks PatchProxy.a first,
    * passing its own fixed numeric id.
    */
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Address of the native vector; it is written only in the constructor and is handed to every
    * JNI call.
    */
   private transient long nativePtr;
   /**
    * True when this wrapper is responsible for freeing the native vector, which decides whether a
    * cleanup is registered.
    */
   protected transient boolean owned;
   /**
    * Stays null for wrappers that borrow a vector owned elsewhere.
    */
   private transient CustomCleanupWrapper cleanup;
   // keeps elements handed to the native vector reachable from Java
   private transient ArrayList javaList;

   /**
    * The count comes from the native side, so it reflects elements added there directly and is not
    * the size of javaList.
    */
   private int nativeSize() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 280741);
         if (result.a) {
            return result.g;
         }
      }
      return PresetManagerModuleJNI.VectorOfEffectResult_doSize(this.nativePtr, this);
   }

   /**
    * Only the native vector is emptied; modCount is not changed here.
    */
   @Override
   public void clear() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 280733).a) {
         PresetManagerModuleJNI.VectorOfEffectResult_clear(this.nativePtr, this);
      }
   }

   /**
    * Asks the native vector directly instead of comparing size() with zero.
    */
   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 280736);
         if (result.a) {
            return result.e;
         }
      }
      return PresetManagerModuleJNI.VectorOfEffectResult_isEmpty(this.nativePtr, this);
   }

   /**
    * result.g carries the patched int; otherwise the count comes from the native vector.
    */
   @Override
   public int size() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 280746);
         if (result.a) {
            return result.g;
         }
      }
      return this.nativeSize();
   }

   /**
    * Overrides the untyped AbstractList accessor and returns a view element that the vector still
    * owns (see getNative).
    */
   public Object get(int index) {
      return this.elementAt(index);
   }

   /**
    * The removed element is returned as a wrapper that now owns its native object.
    */
   public Object remove(int index) {
      return this.removeAt(index);
   }

   /**
    * A value of any other type fails the cast with ClassCastException before anything is appended.
    */
   public boolean add(Object element) {
      return this.append((preset_effect_result)element);
   }

   /**
    * Passes both the raw element pointer and the Java object, so the native call receives the
    * element's address alongside its wrapper.
    */
   private void appendNative(preset_effect_result x) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(x, this, redirect, false, 280738).a) {
         PresetManagerModuleJNI.VectorOfEffectResult_doAdd__SWIG_0(this.nativePtr, this, preset_effect_result.getCPtr(x), x);
      }
   }

   /**
    * Static so that the cleanup runnable can free a vector without holding a reference to its
    * wrapper.
    */
   public static void releaseNative(long address) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(address, null, redirect, true, 280728).a) {
         PresetManagerModuleJNI.delete_VectorOfEffectResult(address);
      }
   }

   /**
    * With ownNativeInstance false the wrapper only borrows the vector, and no cleanup is ever
    * scheduled for it.
    */
   public VectorOfEffectResult(long address, boolean ownNativeInstance) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(address, ownNativeInstance, this, redirect, false, 280737).a) {
         // javaList is created before the handle is stored, so append and insertAt can record
         // values right away.
         this.javaList = new ArrayList();
         this.nativePtr = address;
         this.owned = ownNativeInstance;
         if (ownNativeInstance) {
            this.cleanup = new VectorOfEffectResult.CustomCleanupWrapper(address, ownNativeInstance);
            PresetManagerModuleJNI.setupCleanup(this, this.cleanup);
         } else {
            this.cleanup = null;
         }
      }
   }

   /**
    * The pointer returned by doRemove is wrapped with ownership true, so the Java wrapper becomes
    * responsible for the removed element.
    */
   private preset_effect_result removeNative(int x) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(x, this, redirect, false, 280726);
         if (result.a) {
            return (preset_effect_result)result.b;
         }
      }
      return new preset_effect_result(PresetManagerModuleJNI.VectorOfEffectResult_doRemove(this.nativePtr, this, x), true);
   }

   /**
    * Wrapped with ownership false: the element stays inside the vector, and the wrapper only views
    * it.
    */
   private preset_effect_result getNative(int x) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(x, this, redirect, false, 280739);
         if (result.a) {
            return (preset_effect_result)result.b;
         }
      }
      return new preset_effect_result(PresetManagerModuleJNI.VectorOfEffectResult_doGet(this.nativePtr, this, x), false);
   }

   /**
    * Inserts at position x, shifting later elements up by one; the element's pointer and wrapper
    * are both passed.
    */
   private void insertNative(int x, preset_effect_result value) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(x, value, this, redirect, false, 280744).a) {
         PresetManagerModuleJNI.VectorOfEffectResult_doAdd__SWIG_1(this.nativePtr, this, x, preset_effect_result.getCPtr(value), value);
      }
   }

   /**
    * doSet returns a pointer to the element that was in slot x, and it is wrapped as owned.
    */
   private preset_effect_result replaceNative(int x, preset_effect_result value) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(x, value, this, redirect, false, 280729);
         if (result.a) {
            return (preset_effect_result)result.b;
         }
      }
      return new preset_effect_result(PresetManagerModuleJNI.VectorOfEffectResult_doSet(this.nativePtr, this, x, preset_effect_result.getCPtr(value), value), true);
   }

   /**
    * Creates an empty native vector and takes ownership of it, so a cleanup is registered by the
    * delegated constructor.
    */
   public VectorOfEffectResult() {
      this(PresetManagerModuleJNI.new_VectorOfEffectResult(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 280749).a) {
      }
   }

   public preset_effect_result elementAt(int idx) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(idx, this, redirect, false, 280731);
         if (result.a) {
            return (preset_effect_result)result.b;
         }
      }
      return this.getNative(idx);
   }

   /**
    * Bumping modCount makes AbstractList iterators that are still open fail fast after a removal.
    */
   public preset_effect_result removeAt(int idx) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(idx, this, redirect, false, 280750);
         if (result.a) {
            return (preset_effect_result)result.b;
         }
      }
      this.modCount++;
      return this.removeNative(idx);
   }

   /**
    * modCount is left unchanged because replacing one slot does not change the list's length.
    */
   public preset_effect_result replaceAt(int idx, preset_effect_result value) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(idx, value, this, redirect, false, 280732);
         if (result.a) {
            return (preset_effect_result)result.b;
         }
      }
      // The new value is kept reachable from Java before the native vector is given its pointer.
      this.javaList.add(value);
      return this.replaceNative(idx, value);
   }

   public void insertAt(int idx, preset_effect_result value) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(idx, value, this, redirect, false, 280734).a) {
         // Structural change: modCount rises so iterators opened earlier detect the insertion.
         this.modCount++;
         this.javaList.add(value);
         this.insertNative(idx, value);
      }
   }

   /**
    * Unless a patch answers, this always returns true, as List.add requires for a list that
    * accepted the value.
    */
   public boolean append(preset_effect_result value) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(value, this, redirect, false, 280735);
         if (result.a) {
            return result.e;
         }
      }
      this.modCount++;
      this.appendNative(value);
      this.javaList.add(value);
      return true;
   }

   public void add(int index, Object value) {
      this.insertAt(index, (preset_effect_result)value);
   }

   public Object set(int index, Object element) {
      return this.replaceAt(index, (preset_effect_result)element);
   }

   /**
    * Static nested class, so it holds no reference to the wrapper; otherwise the wrapper could
    * never become unreachable and the cleanup would never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long pointer;

      /**
       * Idempotent: for pointer p with owned true, the first run frees p once and sets pointer to
       * 0, so a second run does nothing.
       */
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 280724).a) {
            // A pointer of 0 means the vector was already released or never set.
            if (this.pointer != 0L) {
               if (this.owned) {
                  // owned is cleared before release so that the same address cannot be freed
                  // twice.
                  this.owned = false;
                  VectorOfEffectResult.releaseNative(this.pointer);
               }

               this.pointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 280723).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }
   }
}
