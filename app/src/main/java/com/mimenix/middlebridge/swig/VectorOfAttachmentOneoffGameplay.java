/*
 * Wraps a native vector of AttachmentOneoffGameplay values as a java.util.List whose only Java
 * state is the vector's address, plus a list of references to the values passed in. Counting,
 * reading and writing go through static native calls on OneoffManagerModuleJNI. The List overrides
 * forward to getAt, setAt, insertAt, addItem and removeAt, which change modCount on structural
 * edits and call private *Native helpers. An owned vector is freed by a CustomCleanupWrapper that
 * a Cleaner runs once the list is unreachable. Every method first consults the patchRedirect hook
 * and returns early if the hook handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentOneoffGameplay extends AbstractList<AttachmentOneoffGameplay> implements RandomAccess {
   /**
    * Null means every method runs its own body. When set, PatchProxy sees the arguments, and a
    * true result.a makes the method return the patched value instead.
    */
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Native vector address, passed to every JNI call as selfPtr.
    */
   private transient long nativePtr;
   /**
    * Whether this list is responsible for freeing the vector. Only when true does the constructor
    * register a cleaner.
    */
   protected transient boolean ownsNative;
   private transient CustomCleanupWrapper cleanupWrapper;
   /**
    * Collects each value given to addItem, insertAt or setAt, keeping those Java wrappers
    * reachable while this list is.
    */
   private transient ArrayList javaList;

   /**
    * Allocates a native vector and claims ownership, so a cleaner will delete it when the list is
    * collected.
    */
   public VectorOfAttachmentOneoffGameplay() {
      this(OneoffManagerModuleJNI.new_VectorOfAttachmentOneoffGameplay(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 277967);
      }
   }

   /**
    * Reads the element count from the native vector on every call. Nothing is cached on the Java
    * side.
    */
   private int getNativeSize() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 277957);
         if (result.a) {
            return result.g;
         }
      }
      return OneoffManagerModuleJNI.VectorOfAttachmentOneoffGameplay_doSize(this.nativePtr, this);
   }

   @Override
   public void clear() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 277950).a) {
         return;
      }
      // Empties the native vector in one call, instead of AbstractList's default per-index
      // removal.
      OneoffManagerModuleJNI.VectorOfAttachmentOneoffGameplay_clear(this.nativePtr, this);
   }

   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 277951);
         if (result.a) {
            return result.e;
         }
      }
      return OneoffManagerModuleJNI.VectorOfAttachmentOneoffGameplay_isEmpty(this.nativePtr, this);
   }

   @Override
   public int size() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 277962);
         if (result.a) {
            return result.g;
         }
      }
      // Iteration, contains and indexOf from AbstractList depend on this count and on get. Each of
      // their steps is a native round trip.
      return this.getNativeSize();
   }

   @Override
   public AttachmentOneoffGameplay get(int index) {
      // These four overrides only forward to the wrapper methods below, which carry the hook and
      // the native calls.
      return this.getAt(index);
   }

   @Override
   public AttachmentOneoffGameplay remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(AttachmentOneoffGameplay o) {
      return this.addItem((AttachmentOneoffGameplay) o);
   }

   private void addNative(AttachmentOneoffGameplay value) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(value, this, redirect, false, 277959).a) {
         return;
      }
      // The element's native address comes from getCPtr. Passing the element too keeps it
      // reachable while the native append runs.
      OneoffManagerModuleJNI.VectorOfAttachmentOneoffGameplay_doAdd__SWIG_0(
         this.nativePtr, this, AttachmentOneoffGameplay.getCPtr(value), value
      );
   }

   /**
    * Needs nothing but the address, which lets the cleanup runnable call it without a reference to
    * the list.
    */
   public static void deleteNative(long ptr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(ptr, null, redirect, true, 277947).a) {
         return;
      }
      OneoffManagerModuleJNI.delete_VectorOfAttachmentOneoffGameplay(ptr);
   }

   private AttachmentOneoffGameplay removeNative(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 277968);
         if (result.a) {
            return (AttachmentOneoffGameplay) result.b;
         }
      }
      // 0 maps to null. Otherwise a new wrapper is created around the returned address with true
      // as its second argument.
      long ptr = OneoffManagerModuleJNI.VectorOfAttachmentOneoffGameplay_doRemove(this.nativePtr, this, index);
      return ptr == 0L ? null : new AttachmentOneoffGameplay(ptr, true);
   }

   private AttachmentOneoffGameplay getNative(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 277948);
         if (result.a) {
            return (AttachmentOneoffGameplay) result.b;
         }
      }
      long ptr = OneoffManagerModuleJNI.VectorOfAttachmentOneoffGameplay_doGet(this.nativePtr, this, index);
      // Every call produces a new wrapper, so two gets of the same non-null element are equal only
      // by equals, never by ==.
      return ptr == 0L ? null : new AttachmentOneoffGameplay(ptr, true);
   }

   public AttachmentOneoffGameplay removeAt(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 277964);
         if (result.a) {
            return (AttachmentOneoffGameplay) result.b;
         }
      }
      // Raising modCount before removing makes any running AbstractList iterator throw
      // ConcurrentModificationException at its next step.
      this.modCount++;
      return this.removeNative(index);
   }

   public AttachmentOneoffGameplay getAt(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 277969);
         if (result.a) {
            return (AttachmentOneoffGameplay) result.b;
         }
      }
      return this.getNative(index);
   }

   public boolean addItem(AttachmentOneoffGameplay obj) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(obj, this, redirect, false, 277955);
         if (result.a) {
            return result.e;
         }
      }
      // The value is appended natively first and then remembered in javaList. The return is always
      // true, matching List.add for an accepted element.
      this.modCount++;
      this.addNative(obj);
      this.javaList.add(obj);
      return true;
   }

   @Override
   public void add(int index, AttachmentOneoffGameplay element) {
      this.insertAt(index, (AttachmentOneoffGameplay) element);
   }

   @Override
   public AttachmentOneoffGameplay set(int index, AttachmentOneoffGameplay element) {
      return this.setAt(index, (AttachmentOneoffGameplay) element);
   }

   /**
    * Adopts an existing vector address. With ownsNative false, no cleaner is created and this list
    * never frees the vector.
    */
   public VectorOfAttachmentOneoffGameplay(long nativePtr, boolean ownsNative) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 277954).a) {
         return;
      }
      this.javaList = new ArrayList();
      this.nativePtr = nativePtr;
      this.ownsNative = ownsNative;
      if (ownsNative) {
         this.cleanupWrapper = new VectorOfAttachmentOneoffGameplay.CustomCleanupWrapper(nativePtr, ownsNative);
         // The registered runnable holds only the address. A reference to this list would keep the
         // list reachable, and the cleanup would never happen.
         OneoffManagerModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   private void insertNative(int pos, AttachmentOneoffGameplay value) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(pos, value, this, redirect, false, 277949).a) {
         return;
      }
      // This overload inserts at pos, which is not range-checked in Java before the native call.
      OneoffManagerModuleJNI.VectorOfAttachmentOneoffGameplay_doAdd__SWIG_1(
         this.nativePtr, this, pos, AttachmentOneoffGameplay.getCPtr(value), value
      );
   }

   private AttachmentOneoffGameplay setNative(int index, AttachmentOneoffGameplay v) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, v, this, redirect, false, 277952);
         if (result.a) {
            return (AttachmentOneoffGameplay) result.b;
         }
      }
      // The returned address is wrapped the same way as in getNative, and set returns that wrapper
      // to List callers.
      long ptr = OneoffManagerModuleJNI.VectorOfAttachmentOneoffGameplay_doSet(
         this.nativePtr, this, index, AttachmentOneoffGameplay.getCPtr(v), v
      );
      return ptr == 0L ? null : new AttachmentOneoffGameplay(ptr, true);
   }

   public void insertAt(int pos, AttachmentOneoffGameplay value) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(pos, value, this, redirect, false, 277945).a) {
         return;
      }
      // Insertion changes the size, so modCount is raised. The value goes into javaList before the
      // native insert.
      this.modCount++;
      this.javaList.add(value);
      this.insertNative(pos, value);
   }

   public AttachmentOneoffGameplay setAt(int index, AttachmentOneoffGameplay v) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, v, this, redirect, false, 277953);
         if (result.a) {
            return (AttachmentOneoffGameplay) result.b;
         }
      }
      // set leaves the size unchanged, so, per the AbstractList contract, modCount is not touched.
      this.javaList.add(v);
      return this.setNative(index, v);
   }

   /**
    * Being static, the class holds no reference to the outer list, which the Cleaner requires.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long nativePtr;
      protected transient boolean owned;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 277943).a) {
            return;
         }
         // Clearing owned before deleting and zeroing the address afterwards makes repeated runs
         // harmless. A vector that was never owned is just dropped.
         if (this.nativePtr != 0L) {
            if (this.owned) {
               this.owned = false;
               VectorOfAttachmentOneoffGameplay.deleteNative(this.nativePtr);
            }

            this.nativePtr = 0L;
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(nativePtr, owned, this, redirect, false, 277942).a) {
            return;
         }
         // Takes a copy of the address and ownership flag, independent of the list's own fields
         // afterwards.
         this.owned = owned;
         this.nativePtr = nativePtr;
      }
   }
}
