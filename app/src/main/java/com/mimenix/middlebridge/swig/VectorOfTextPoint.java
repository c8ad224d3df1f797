/*
 * Presents a native vector of VectorOfFloat as a java.util List, with every read and write going
 * straight to native code through AdapterParamModuleJNI and no Java-side copy of the data. The
 * standard List methods forward to public helpers (addItem, insertAt, setAt, getAt, removeAt),
 * which bump modCount and call private native wrappers. Elements passed in are also kept in
 * references so their Java wrappers stay reachable while this list lives. When the list owns its
 * native memory, a CustomCleanupWrapper registered at construction deletes the vector once the
 * list is unreachable. Each method first checks patchRedirect and, when the PatchProxy result flag
 * a is set, returns that result instead of running its body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfTextPoint extends AbstractList<VectorOfFloat> implements RandomAccess {
   public static ChangeQuickRedirect patchRedirect;
   // Keeps the Java wrappers of elements passed to the native vector reachable
   private transient ArrayList<VectorOfFloat> references;
   /**
    * Address of the native vector; every native call passes it along with this wrapper.
    */
   private transient long nativePtr;
   /**
    * True when this wrapper is responsible for freeing the native vector; cleanup is registered
    * only in that case.
    */
   protected transient boolean owned;
   private transient VectorOfTextPoint.CustomCleanupWrapper cleanup;

   /**
    * Wraps an existing native vector; with ownsMemory false nothing here ever frees it, so the
    * caller keeps responsibility for its lifetime.
    */
   public VectorOfTextPoint(long ptr, boolean ownsMemory) {
      if (patchRedirect != null && PatchProxy.a(ptr, ownsMemory, this, patchRedirect, false, 285572).a) {
         ;
      } else {
         this.references = new ArrayList<>();
         this.nativePtr = ptr;
         this.owned = ownsMemory;
         if (ownsMemory) {
            // The cleanup object copies ptr and ownsMemory and, being a static nested class, holds
            // no reference to this list, so registering it does not keep the list reachable and
            // the cleaner can still fire.
            this.cleanup = new VectorOfTextPoint.CustomCleanupWrapper(ptr, ownsMemory);
            AdapterParamModuleJNI.setupCleanup(this, this.cleanup);
         } else {
            this.cleanup = null;
         }

      }
   }

   private void addNative(VectorOfFloat element) {
      if (patchRedirect != null && PatchProxy.a(element, this, patchRedirect, false, 285566).a) {
         ;
      } else {
         // The element's native address from VectorOfFloat.pointerOf is passed together with its
         // wrapper.
         AdapterParamModuleJNI.VectorOfTextPoint_doAdd__SWIG_0(this.nativePtr, this, VectorOfFloat.pointerOf(element), element);
      }
   }

   @Override
   public boolean add(VectorOfFloat element) {
      return this.addItem((VectorOfFloat) element);
   }

   public static void deleteNative(long ptr) {
      if (patchRedirect != null && PatchProxy.a(ptr, null, patchRedirect, true, 285565).a) {
         ;
      } else {
         AdapterParamModuleJNI.delete_VectorOfTextPoint(ptr);
      }
   }

   private int nativeSize() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 285575);
         if (result.a) {
            return result.g;
         }
      }
      return AdapterParamModuleJNI.VectorOfTextPoint_doSize(this.nativePtr, this);
   }

   private VectorOfFloat setNative(int index, VectorOfFloat element) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, patchRedirect, false, 285578);
         if (result.a) {
            return (VectorOfFloat) result.b;
         }
      }
      // The element returned by doSet is wrapped with true as the second constructor argument, as
      // removeNative does, whereas getNative passes false.
      return new VectorOfFloat(AdapterParamModuleJNI.VectorOfTextPoint_doSet(this.nativePtr, this, index, VectorOfFloat.pointerOf(element), element), true);
   }

   @Override
   public void add(int index, VectorOfFloat element) {
      this.insertAt(index, (VectorOfFloat) element);
   }

   @Override
   public void clear() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 285567).a) {
         ;
      } else {
         AdapterParamModuleJNI.VectorOfTextPoint_clear(this.nativePtr, this);
      }
   }

   @Override
   public VectorOfFloat get(int index) {
      return this.getAt(index);
   }

   public VectorOfFloat getAt(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 285573);
         if (result.a) {
            return (VectorOfFloat) result.b;
         }
      }
      return this.getNative(index);
   }

   private VectorOfFloat getNative(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 285579);
         if (result.a) {
            return (VectorOfFloat) result.b;
         }
      }
      // The returned wrapper views an element that stays in the vector, so it is built with false
      // rather than the true used for set and remove results.
      return new VectorOfFloat(AdapterParamModuleJNI.VectorOfTextPoint_doGet(this.nativePtr, this, index), false);
   }

   public boolean addItem(VectorOfFloat element) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(element, this, patchRedirect, false, 285577);
         if (result.a) {
            return result.e;
         }
      }
      // modCount is raised before the native append so AbstractList iterators fail fast; the
      // element joins references only after the append returns.
      ++this.modCount;
      this.addNative(element);
      this.references.add(element);
      return true;
   }

   @Override
   public boolean isEmpty() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 285569);
         if (result.a) {
            return result.e;
         }
      }
      return AdapterParamModuleJNI.VectorOfTextPoint_isEmpty(this.nativePtr, this);
   }

   private void insertNative(int index, VectorOfFloat element) {
      if (patchRedirect != null && PatchProxy.a(index, element, this, patchRedirect, false, 285563).a) {
         ;
      } else {
         AdapterParamModuleJNI.VectorOfTextPoint_doAdd__SWIG_1(this.nativePtr, this, index, VectorOfFloat.pointerOf(element), element);
      }
   }

   @Override
   public int size() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 285582);
         if (result.a) {
            return result.g;
         }
      }
      // Size is read from native code on every call; AbstractList iteration relies on it together
      // with get.
      return this.nativeSize();
   }

   @Override
   public VectorOfFloat remove(int index) {
      return this.removeAt(index);
   }

   public VectorOfFloat removeAt(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 285585);
         if (result.a) {
            return (VectorOfFloat) result.b;
         }
      }
      // Bumps modCount so an open iterator fails fast after the removal, then returns the element
      // handed back by removeNative.
      ++this.modCount;
      return this.removeNative(index);
   }

   private VectorOfFloat removeNative(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 285568);
         if (result.a) {
            return (VectorOfFloat) result.b;
         }
      }
      return new VectorOfFloat(AdapterParamModuleJNI.VectorOfTextPoint_doRemove(this.nativePtr, this, index), true);
   }

   @Override
   public VectorOfFloat set(int index, VectorOfFloat element) {
      return this.setAt(index, (VectorOfFloat) element);
   }

   public void insertAt(int index, VectorOfFloat element) {
      if (patchRedirect != null && PatchProxy.a(index, element, this, patchRedirect, false, 285571).a) {
         ;
      } else {
         ++this.modCount;
         // Unlike addItem, the element is recorded in references before the native insert, so it
         // stays referenced even if the insert throws.
         this.references.add(element);
         this.insertNative(index, element);
      }
   }

   public VectorOfTextPoint() {
      // Allocates a fresh native vector and passes ownership true, so the two-argument constructor
      // registers cleanup for it.
      this(AdapterParamModuleJNI.new_VectorOfTextPoint(), true);
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 285586).a) {
      }
   }

   public VectorOfFloat setAt(int index, VectorOfFloat element) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, patchRedirect, false, 285587);
         if (result.a) {
            return (VectorOfFloat) result.b;
         }
      }
      // The new element is recorded in references before the native set runs.
      this.references.add(element);
      return this.setNative(index, element);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long nativePtr;

      public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
         if (patchRedirect != null && PatchProxy.a(ptr, ownsMemory, this, patchRedirect, false, 285560).a) {
            ;
         } else {
            this.owned = ownsMemory;
            this.nativePtr = ptr;
         }
      }

      @Override
      public final void run() {
         if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 285561).a) {
            ;
         } else {
            // A zero pointer means there is nothing left to free; run resets nativePtr to zero
            // afterwards, so a second run does nothing.
            if (this.nativePtr != 0L) {
               if (this.owned) {
                  // owned is cleared before deleteNative so the native vector is deleted at most
                  // once through this wrapper.
                  this.owned = false;
                  VectorOfTextPoint.deleteNative(this.nativePtr);
               }

               this.nativePtr = 0L;
            }

         }
      }
   }
}
