/*
 * Presents a native vector of AttachmentScriptFragment objects as a java.util.List, so standard
 * list code, iterators and for-each loops can work on it. Each read or write becomes a static
 * native call in VectorOfAttachmentScriptFragmentModuleJNI, with nativeHandle and this as its
 * first two arguments. The List overrides get, remove, add and set forward to public wrappers
 * (getAt, removeAt, addElement, insertAt, setAt), and most of these call a private ...Native
 * helper. Most methods begin by consulting the static patchRedirect hook and may return its result
 * instead. When the object owns its native vector, a Cleaner-registered CustomCleanupWrapper frees
 * it once this list becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic algorithms to traverse by index with get. Here each get is one native
 * call that creates a new element wrapper.
 */
public class VectorOfAttachmentScriptFragment extends AbstractList<AttachmentScriptFragment> implements RandomAccess {
   /**
    * Static hook shared by all instances; while it is null every method runs its own body. When it
    * is set, a method calls PatchProxy.a with its arguments, this and its own number, and returns
    * early whenever the result's a flag is true, using the result's g (int), e (boolean) or b
    * (object) value.
    */
   public static ChangeQuickRedirect patchRedirect;
   // Java-side references to the elements handed to the native vector
   private transient ArrayList elements;
   /**
    * Address of the native vector, passed to every native call. Only the constructor assigns it,
    * and when the vector is owned the value is also copied into CustomCleanupWrapper.
    */
   private transient long nativeHandle;
   /**
    * Holds the cleanup action registered with the Cleaner, or null when the native vector is not
    * owned.
    */
   private transient VectorOfAttachmentScriptFragment.CustomCleanupWrapper cleanupWrapper;
   /**
    * True when this wrapper must free the native vector; the no-argument constructor passes true.
    */
   protected transient boolean memoryOwned;

   /**
    * size() relies on this, and AbstractList's iterator calls size() on every hasNext, so each
    * step of a for-each loop makes this native call.
    */
   private int nativeSize() {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 278404);
         if(result.a) {
            return result.g;
         }
      }

      return VectorOfAttachmentScriptFragmentModuleJNI.VectorOfAttachmentScriptFragment_doSize(this.nativeHandle, this);
   }

   /**
    * Empties the native vector in one call instead of AbstractList.clear, which would remove
    * entries one at a time through removeRange and the list iterator.
    */
   public void clear() {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 278397);
         if(result.a) {
            return;
         }
      }

      VectorOfAttachmentScriptFragmentModuleJNI.VectorOfAttachmentScriptFragment_clear(this.nativeHandle, this);
   }

   public boolean isEmpty() {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 278398);
         if(result.a) {
            return result.e;
         }
      }

      return VectorOfAttachmentScriptFragmentModuleJNI.VectorOfAttachmentScriptFragment_isEmpty(this.nativeHandle, this);
   }

   public int size() {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 278414);
         if(result.a) {
            return result.g;
         }
      }

      return this.nativeSize();
   }

   /**
    * This List entry point is also reached from AbstractList's iterator, indexOf and contains.
    */
   public AttachmentScriptFragment get(int index) {
      return this.getAt(index);
   }

   public AttachmentScriptFragment getAt(int index) {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 278396);
         if(result.a) {
            return (AttachmentScriptFragment)result.b;
         }
      }

      return this.getNative(index);
   }

   /**
    * The native side returns an element address, or 0, which becomes null. A non-zero address gets
    * a new AttachmentScriptFragment with true as its second argument, so two reads of the same
    * index give distinct Java objects and == between them is false.
    */
   private AttachmentScriptFragment getNative(int index) {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 278400);
         if(result.a) {
            return (AttachmentScriptFragment)result.b;
         }
      }

      long pointer = VectorOfAttachmentScriptFragmentModuleJNI.VectorOfAttachmentScriptFragment_doGet(this.nativeHandle, this, index);
      return pointer == 0L ? null : new AttachmentScriptFragment(pointer, true);
   }

   public AttachmentScriptFragment remove(int index) {
      return this.removeAt(index);
   }

   /**
    * modCount is bumped before the native removal, so an iterator created earlier throws
    * ConcurrentModificationException on its next step instead of reading shifted indices.
    */
   public AttachmentScriptFragment removeAt(int index) {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 278407);
         if(result.a) {
            return (AttachmentScriptFragment)result.b;
         }
      }

      ++this.modCount;
      return this.removeNative(index);
   }

   private AttachmentScriptFragment removeNative(int index) {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 278410);
         if(result.a) {
            return (AttachmentScriptFragment)result.b;
         }
      }

      long pointer = VectorOfAttachmentScriptFragmentModuleJNI.VectorOfAttachmentScriptFragment_doRemove(this.nativeHandle, this, index);
      return pointer == 0L ? null : new AttachmentScriptFragment(pointer, true);
   }

   public boolean add(AttachmentScriptFragment element) {
      return this.addElement((AttachmentScriptFragment)element);
   }

   /**
    * Returns true, as List.add requires, unless the patch hook supplies a value. The element is
    * also stored in elements, which keeps that Java object reachable for at least as long as this
    * list.
    */
   public boolean addElement(AttachmentScriptFragment element) {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(element, this, redirect, false, 278408);
         if(result.a) {
            return result.e;
         }
      }

      ++this.modCount;
      this.addNative(element);
      this.elements.add(element);
      return true;
   }

   /**
    * Appends at the end of the native vector. It passes both the element's native address from
    * AttachmentScriptFragment.getCPtr and the element object itself.
    */
   private void addNative(AttachmentScriptFragment element) {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(element, this, redirect, false, 278399);
         if(result.a) {
            return;
         }
      }

      VectorOfAttachmentScriptFragmentModuleJNI.VectorOfAttachmentScriptFragment_doAdd__SWIG_0(this.nativeHandle, this,
            AttachmentScriptFragment.getCPtr(element), element);
   }

   public void add(int index, AttachmentScriptFragment element) {
      this.insertAt(index, (AttachmentScriptFragment)element);
   }

   /**
    * A structural change, so modCount is bumped as in removeAt. The element is recorded in
    * elements before the native insert at index.
    */
   public void insertAt(int index, AttachmentScriptFragment element) {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 278409);
         if(result.a) {
            return;
         }
      }

      ++this.modCount;
      this.elements.add(element);
      this.insertNative(index, element);
   }

   /**
    * Uses the indexed native add overload, SWIG_1; SWIG_0 in addNative appends.
    */
   private void insertNative(int index, AttachmentScriptFragment element) {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 278412);
         if(result.a) {
            return;
         }
      }

      VectorOfAttachmentScriptFragmentModuleJNI.VectorOfAttachmentScriptFragment_doAdd__SWIG_1(this.nativeHandle, this, index,
            AttachmentScriptFragment.getCPtr(element), element);
   }

   public AttachmentScriptFragment set(int index, AttachmentScriptFragment element) {
      return this.setAt(index, (AttachmentScriptFragment)element);
   }

   /**
    * Replacing an entry is not a structural change, so modCount is left alone and open iterators
    * keep working. The new element is recorded in elements, and setNative's result becomes the
    * List.set return value.
    */
   public AttachmentScriptFragment setAt(int index, AttachmentScriptFragment element) {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 278392);
         if(result.a) {
            return (AttachmentScriptFragment)result.b;
         }
      }

      this.elements.add(element);
      return this.setNative(index, element);
   }

   private AttachmentScriptFragment setNative(int index, AttachmentScriptFragment element) {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 278402);
         if(result.a) {
            return (AttachmentScriptFragment)result.b;
         }
      }

      // As in getNative, a returned address of 0 becomes null and any other address gets a fresh
      // wrapper.
      long pointer = VectorOfAttachmentScriptFragmentModuleJNI.VectorOfAttachmentScriptFragment_doSet(this.nativeHandle, this, index,
            AttachmentScriptFragment.getCPtr(element), element);
      return pointer == 0L ? null : new AttachmentScriptFragment(pointer, true);
   }

   /**
    * Static so that CustomCleanupWrapper can free the vector with only its saved address, without
    * a reference to any list object.
    */
   public static void destroyNative(long pointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, null, redirect, true, 278395);
         if(result.a) {
            return;
         }
      }

      VectorOfAttachmentScriptFragmentModuleJNI.delete_VectorOfAttachmentScriptFragment(pointer);
   }

   /**
    * Wraps an existing native vector. With memoryOwned true it registers a CustomCleanupWrapper
    * tied to this object's reachability. With false no cleanup is registered, so this wrapper
    * frees nothing.
    */
   public VectorOfAttachmentScriptFragment(long nativeHandle, boolean memoryOwned) {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(nativeHandle, memoryOwned, this, redirect, false, 278401);
         if(result.a) {
            return;
         }
      }

      this.elements = new ArrayList();
      this.nativeHandle = nativeHandle;
      this.memoryOwned = memoryOwned;
      if(memoryOwned) {
         VectorOfAttachmentScriptFragmentModuleJNI.registerCleaner(this, this.cleanupWrapper = new VectorOfAttachmentScriptFragment.CustomCleanupWrapper(nativeHandle, memoryOwned));
      } else {
         this.cleanupWrapper = null;
      }

   }

   public VectorOfAttachmentScriptFragment() {
      // The freshly allocated native vector is passed with memoryOwned true, so its memory is
      // released once the garbage collector finds this list unreachable.
      this(VectorOfAttachmentScriptFragmentModuleJNI.new_VectorOfAttachmentScriptFragment(), true);
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 278417);
         if(result.a) {
            ;
         }
      }
   }

   /**
    * Static nested class holding only an address and a flag. A Cleaner action that referenced its
    * owning list would keep that list reachable, and the cleanup would never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsHandle;
      public transient long handle;

      /**
       * Runs at most once in effect: ownsHandle is cleared before destroyNative and handle is
       * zeroed afterwards. Example: handle 0x10 with ownsHandle true calls destroyNative(0x10) and
       * sets handle to 0, and a later run sees 0 and does nothing. A non-owning wrapper only
       * zeroes the handle.
       */
      public final void run() {
         ChangeQuickRedirect redirect = this.patchRedirect;
         if(redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 278391);
            if(result.a) {
               return;
            }
         }

         if(this.handle != 0L) {
            if(this.ownsHandle) {
               this.ownsHandle = false;
               VectorOfAttachmentScriptFragment.destroyNative(this.handle);
            }

            this.handle = 0L;
         }

      }

      public CustomCleanupWrapper(long handle, boolean ownsHandle) {
         ChangeQuickRedirect redirect = this.patchRedirect;
         if(redirect != null) {
            PatchProxyResult result = PatchProxy.a(handle, ownsHandle, this, redirect, false, 278390);
            if(result.a) {
               return;
            }
         }

         this.ownsHandle = ownsHandle;
         this.handle = handle;
      }
   }
}
