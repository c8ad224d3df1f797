/*
 * Presents a native vector of AddTextAudioCombinSegmentParam as a java.util List. The List
 * overrides get, set, add and remove forward to getAt, setAt, addElement, insertAt and removeAt,
 * which call private helpers that reach SplitTextAudioCombinSegmentModuleJNI with nativeHandle.
 * Size and emptiness are asked of the native side on every call. Parameters passed in from Java
 * are also kept in elements, so they stay reachable for as long as this vector is. Every method
 * first checks patchRedirect and, when the PatchProxy result's a flag is true, returns that
 * result's value instead of running its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAddTextAudioCombinSegmentParam extends AbstractList<AddTextAudioCombinSegmentParam> implements RandomAccess {
   /**
    * Stays null unless assigned; while it is null, every method here runs its own body.
    */
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Receives each parameter passed to addElement, insertAt or setAt, but is never read, so list
    * contents and indexes always come from the native vector.
    */
   private transient ArrayList elements;
   /**
    * Address of the native vector used by every native call in this class; it is assigned only in
    * the constructor.
    */
   private transient long nativeHandle;
   protected transient boolean owned;
   /**
    * Non-null only for owned vectors. getCPtr prefers its pointer, which the wrapper resets to 0
    * once it has run.
    */
   private transient VectorOfAddTextAudioCombinSegmentParam.CustomCleanupWrapper cleanup;

   /**
    * Count reported by the native vector; size() returns this rather than anything derived from
    * elements.
    */
   private int nativeSize() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 276127);
         if (result.a) {
            return result.g;
         }
      }

      return SplitTextAudioCombinSegmentModuleJNI.VectorOfAddTextAudioCombinSegmentParam_doSize(this.nativeHandle, this);
   }

   @Override
   public void clear() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 276117).a) {
         return;
      }

      SplitTextAudioCombinSegmentModuleJNI.VectorOfAddTextAudioCombinSegmentParam_clear(this.nativeHandle, this);
   }

   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 276118);
         if (result.a) {
            return result.e;
         }
      }

      return SplitTextAudioCombinSegmentModuleJNI.VectorOfAddTextAudioCombinSegmentParam_isEmpty(this.nativeHandle, this);
   }

   @Override
   public int size() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 276132);
         if (result.a) {
            return result.g;
         }
      }

      return this.nativeSize();
   }

   /**
    * No bounds test happens on the Java side; the index goes straight through getAt to the native
    * call.
    */
   @Override
   public AddTextAudioCombinSegmentParam get(int index) {
      return this.getAt(index);
   }

   @Override
   public AddTextAudioCombinSegmentParam remove(int index) {
      return this.removeAt(index);
   }

   /**
    * Allocates a fresh native vector and takes ownership (owned true), so a cleanup wrapper is
    * registered before the patch check below runs.
    */
   public VectorOfAddTextAudioCombinSegmentParam() {
      this(SplitTextAudioCombinSegmentModuleJNI.new_VectorOfAddTextAudioCombinSegmentParam(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 276136).a) {
      }

   }

   /**
    * Picks the address to hand to native code: 0 for a null vector, the wrapper's pointer when a
    * wrapper exists, else nativeHandle. For an owned vector whose wrapper has already run, pointer
    * is 0, so this returns 0 even though nativeHandle still holds the old address.
    */
   public static long getCPtr(VectorOfAddTextAudioCombinSegmentParam vector) {
      long pointer;
      if (vector == null) {
         pointer = 0L;
      } else {
         pointer = vector.cleanup != null ? vector.cleanup.pointer : vector.nativeHandle;
      }

      return pointer;
   }

   @Override
   public boolean add(AddTextAudioCombinSegmentParam element) {
      return this.addElement((AddTextAudioCombinSegmentParam)element);
   }

   /**
    * Appends at the end of the native vector, passing both the element's address from getCPointer
    * and the element object itself.
    */
   private void doAdd(AddTextAudioCombinSegmentParam param) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(param, this, redirect, false, 276115).a) {
         return;
      }

      SplitTextAudioCombinSegmentModuleJNI.VectorOfAddTextAudioCombinSegmentParam_doAdd__SWIG_0(this.nativeHandle, this, AddTextAudioCombinSegmentParam.getCPointer(param), param);
   }

   /**
    * Frees the native vector at the given address; CustomCleanupWrapper.run reaches it only after
    * clearing its own owned flag.
    */
   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 276114).a) {
         return;
      }

      SplitTextAudioCombinSegmentModuleJNI.delete_VectorOfAddTextAudioCombinSegmentParam(pointer);
   }

   /**
    * Takes the element at index out of the native vector and wraps the returned address with a
    * true flag, as setNative does and unlike getNative.
    */
   private AddTextAudioCombinSegmentParam removeNative(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 276121);
         if (result.a) {
            return (AddTextAudioCombinSegmentParam)result.b;
         }
      }

      return new AddTextAudioCombinSegmentParam(SplitTextAudioCombinSegmentModuleJNI.VectorOfAddTextAudioCombinSegmentParam_doRemove(this.nativeHandle, this, index), true);
   }

   /**
    * Builds a new wrapper with a false flag on every call, so two reads of the same index give two
    * distinct Java objects over the same native element.
    */
   private AddTextAudioCombinSegmentParam getNative(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 276129);
         if (result.a) {
            return (AddTextAudioCombinSegmentParam)result.b;
         }
      }

      return new AddTextAudioCombinSegmentParam(SplitTextAudioCombinSegmentModuleJNI.VectorOfAddTextAudioCombinSegmentParam_doGet(this.nativeHandle, this, index), false);
   }

   /**
    * Bumps modCount before removing, so iterators AbstractList handed out earlier fail on their
    * next step.
    */
   public AddTextAudioCombinSegmentParam removeAt(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 276112);
         if (result.a) {
            return (AddTextAudioCombinSegmentParam)result.b;
         }
      }

      ++this.modCount;
      return this.removeNative(index);
   }

   public AddTextAudioCombinSegmentParam getAt(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 276125);
         if (result.a) {
            return (AddTextAudioCombinSegmentParam)result.b;
         }
      }

      return this.getNative(index);
   }

   /**
    * The native append happens first, then elements records param. ArrayList.add always returns
    * true, so this returns true unless a patch answers instead.
    */
   public boolean addElement(AddTextAudioCombinSegmentParam param) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(param, this, redirect, false, 276119);
         if (result.a) {
            return result.e;
         }
      }

      ++this.modCount;
      this.doAdd(param);
      return this.elements.add(param);
   }

   @Override
   public void add(int index, AddTextAudioCombinSegmentParam element) {
      this.insertAt(index, (AddTextAudioCombinSegmentParam)element);
   }

   @Override
   public AddTextAudioCombinSegmentParam set(int index, AddTextAudioCombinSegmentParam element) {
      return this.setAt(index, (AddTextAudioCombinSegmentParam)element);
   }

   /**
    * Wraps an existing native vector. With owned true, a CustomCleanupWrapper holding the same
    * pointer is created and passed, together with this object, to registerCleaner. With owned
    * false, cleanup stays null, so getCPtr falls back to nativeHandle and nothing in this class
    * deletes that memory.
    */
   public VectorOfAddTextAudioCombinSegmentParam(long pointer, boolean owned) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 276123).a) {
         return;
      }

      this.elements = new ArrayList();
      this.nativeHandle = pointer;
      this.owned = owned;
      if (owned) {
         SplitTextAudioCombinSegmentModuleJNI.registerCleaner(this, this.cleanup = new VectorOfAddTextAudioCombinSegmentParam.CustomCleanupWrapper(pointer, owned));
      } else {
         this.cleanup = null;
      }

   }

   private void insertNative(int index, AddTextAudioCombinSegmentParam param) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(index, param, this, redirect, false, 276120).a) {
         return;
      }

      SplitTextAudioCombinSegmentModuleJNI.VectorOfAddTextAudioCombinSegmentParam_doAdd__SWIG_1(this.nativeHandle, this, index, AddTextAudioCombinSegmentParam.getCPointer(param), param);
   }

   /**
    * Replaces the element at index in the native vector and wraps the address it returns with a
    * true flag.
    */
   private AddTextAudioCombinSegmentParam setNative(int index, AddTextAudioCombinSegmentParam param) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, param, this, redirect, false, 276122);
         if (result.a) {
            return (AddTextAudioCombinSegmentParam)result.b;
         }
      }

      return new AddTextAudioCombinSegmentParam(SplitTextAudioCombinSegmentModuleJNI.VectorOfAddTextAudioCombinSegmentParam_doSet(this.nativeHandle, this, index, AddTextAudioCombinSegmentParam.getCPointer(param), param), true);
   }

   /**
    * A structural change, so modCount is bumped. The native call places param at index, while
    * elements simply appends it because its order is never read.
    */
   public void insertAt(int index, AddTextAudioCombinSegmentParam param) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(index, param, this, redirect, false, 276124).a) {
         return;
      }

      ++this.modCount;
      this.elements.add(param);
      this.insertNative(index, param);
   }

   /**
    * Setting is not a structural change under AbstractList's rules, so modCount is left unchanged
    * here.
    */
   public AddTextAudioCombinSegmentParam setAt(int index, AddTextAudioCombinSegmentParam param) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, param, this, redirect, false, 276135);
         if (result.a) {
            return (AddTextAudioCombinSegmentParam)result.b;
         }
      }

      this.elements.add(param);
      return this.setNative(index, param);
   }

   /**
    * Runnable that frees the native vector at most once. run clears owned before calling
    * deleteNative and then zeroes pointer, so a second run finds pointer 0 and does nothing.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long pointer;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 276110).a) {
            return;
         }

         if (this.pointer != 0L) {
            if (this.owned) {
               this.owned = false;
               VectorOfAddTextAudioCombinSegmentParam.deleteNative(this.pointer);
            }

            this.pointer = 0L;
         }

      }

      /**
       * Stores the address and ownership flag; the enclosing vector only builds one when owned is
       * true.
       */
      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 276109).a) {
            return;
         }

         this.owned = owned;
         this.pointer = pointer;
      }
   }
}
