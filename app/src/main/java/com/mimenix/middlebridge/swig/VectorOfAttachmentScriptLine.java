/*
 * Exposes a native vector of AttachmentScriptLine objects through the java.util.List interface, so
 * iteration and generic collection code operate on native storage. The List overrides forward to
 * public wrappers such as getAt, addElement and setAt, and most of those call private helpers that
 * invoke static natives in VectorOfAttachmentScriptLineModuleJNI with nativeHandle and this. Most
 * methods first check the static patchRedirect hook, which can supply a return value and skip the
 * body. An owned native vector is freed by a CustomCleanupWrapper that the constructor registers
 * with a Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Declared RandomAccess, so algorithms will index with get, and each get here is a native call
 * that creates a new wrapper.
 */
public class VectorOfAttachmentScriptLine extends AbstractList<AttachmentScriptLine> implements RandomAccess {
   /**
    * When non-null, methods call PatchProxy.a with their arguments, this and a method-specific
    * number. A true a flag on the result makes the method return at once with the result's g, e or
    * b value.
    */
   public static ChangeQuickRedirect patchRedirect;
   // Java-side references to the elements handed to the native vector
   private transient ArrayList elements;
   /**
    * Native vector address used by every native call; set only in the constructor and copied into
    * CustomCleanupWrapper when owned.
    */
   private transient long nativeHandle;
   /**
    * The registered cleanup action, or null when memoryOwned is false.
    */
   private transient VectorOfAttachmentScriptLine.CustomCleanupWrapper cleanupWrapper;
   /**
    * Whether this wrapper is responsible for deleting the native vector; true for lists made by
    * the no-argument constructor.
    */
   protected transient boolean memoryOwned;

   /**
    * Called by size(), which AbstractList's iterator checks on every hasNext, so a loop over n
    * lines makes about n+1 native size queries.
    */
   private int nativeSize() {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 278438);
         if(result.a) {
            return result.g;
         }
      }

      return VectorOfAttachmentScriptLineModuleJNI.VectorOfAttachmentScriptLine_doSize(this.nativeHandle, this);
   }

   /**
    * Clears natively in a single call, overriding AbstractList.clear, which would go through
    * removeRange and remove one entry at a time.
    */
   public void clear() {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 278428);
         if(result.a) {
            return;
         }
      }

      VectorOfAttachmentScriptLineModuleJNI.VectorOfAttachmentScriptLine_clear(this.nativeHandle, this);
   }

   public boolean isEmpty() {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 278430);
         if(result.a) {
            return result.e;
         }
      }

      return VectorOfAttachmentScriptLineModuleJNI.VectorOfAttachmentScriptLine_isEmpty(this.nativeHandle, this);
   }

   public int size() {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 278444);
         if(result.a) {
            return result.g;
         }
      }

      return this.nativeSize();
   }

   /**
    * Also the path used by AbstractList's iterator, indexOf and contains.
    */
   public AttachmentScriptLine get(int index) {
      return this.getAt(index);
   }

   public AttachmentScriptLine getAt(int index) {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 278439);
         if(result.a) {
            return (AttachmentScriptLine)result.b;
         }
      }

      return this.getNative(index);
   }

   /**
    * An address of 0 maps to null. Otherwise a new AttachmentScriptLine is built with true as its
    * second argument, so repeated reads of one index return different Java objects.
    */
   private AttachmentScriptLine getNative(int index) {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 278431);
         if(result.a) {
            return (AttachmentScriptLine)result.b;
         }
      }

      long pointer = VectorOfAttachmentScriptLineModuleJNI.VectorOfAttachmentScriptLine_doGet(this.nativeHandle, this, index);
      return pointer == 0L ? null : new AttachmentScriptLine(pointer, true);
   }

   public AttachmentScriptLine remove(int index) {
      return this.removeAt(index);
   }

   /**
    * Incrementing modCount first makes iterators created before the removal fail with
    * ConcurrentModificationException rather than skip or repeat an entry.
    */
   public AttachmentScriptLine removeAt(int index) {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 278429);
         if(result.a) {
            return (AttachmentScriptLine)result.b;
         }
      }

      ++this.modCount;
      return this.removeNative(index);
   }

   private AttachmentScriptLine removeNative(int index) {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 278448);
         if(result.a) {
            return (AttachmentScriptLine)result.b;
         }
      }

      long pointer = VectorOfAttachmentScriptLineModuleJNI.VectorOfAttachmentScriptLine_doRemove(this.nativeHandle, this, index);
      return pointer == 0L ? null : new AttachmentScriptLine(pointer, true);
   }

   public boolean add(AttachmentScriptLine element) {
      return this.addElement((AttachmentScriptLine)element);
   }

   /**
    * Yields true, as List.add requires, unless the patch hook supplies a value. Appending the
    * element to elements keeps the Java object reachable at least while this list is.
    */
   public boolean addElement(AttachmentScriptLine element) {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(element, this, redirect, false, 278435);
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
    * Sends both the native address from AttachmentScriptLine.getCPtr and the element object to the
    * appending native add.
    */
   private void addNative(AttachmentScriptLine element) {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(element, this, redirect, false, 278433);
         if(result.a) {
            return;
         }
      }

      VectorOfAttachmentScriptLineModuleJNI.VectorOfAttachmentScriptLine_doAdd__SWIG_0(this.nativeHandle, this,
            AttachmentScriptLine.getCPtr(element), element);
   }

   public void add(int index, AttachmentScriptLine element) {
      this.insertAt(index, (AttachmentScriptLine)element);
   }

   /**
    * Counts as a structural change, so modCount is incremented. The element goes into elements and
    * is then inserted natively at index.
    */
   public void insertAt(int index, AttachmentScriptLine element) {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 278440);
         if(result.a) {
            return;
         }
      }

      ++this.modCount;
      this.elements.add(element);
      this.insertNative(index, element);
   }

   /**
    * The SWIG_1 overload takes an index; SWIG_0 in addNative appends at the end.
    */
   private void insertNative(int index, AttachmentScriptLine element) {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 278449);
         if(result.a) {
            return;
         }
      }

      VectorOfAttachmentScriptLineModuleJNI.VectorOfAttachmentScriptLine_doAdd__SWIG_1(this.nativeHandle, this, index,
            AttachmentScriptLine.getCPtr(element), element);
   }

   public AttachmentScriptLine set(int index, AttachmentScriptLine element) {
      return this.setAt(index, (AttachmentScriptLine)element);
   }

   /**
    * Set does not change the size, so modCount is untouched and iterators stay valid. The element
    * is recorded in elements, and the value from setNative is returned.
    */
   public AttachmentScriptLine setAt(int index, AttachmentScriptLine element) {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 278432);
         if(result.a) {
            return (AttachmentScriptLine)result.b;
         }
      }

      this.elements.add(element);
      return this.setNative(index, element);
   }

   private AttachmentScriptLine setNative(int index, AttachmentScriptLine element) {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 278436);
         if(result.a) {
            return (AttachmentScriptLine)result.b;
         }
      }

      // A returned address of 0 becomes null; any other address gets a new wrapper, as in
      // getNative.
      long pointer = VectorOfAttachmentScriptLineModuleJNI.VectorOfAttachmentScriptLine_doSet(this.nativeHandle, this, index,
            AttachmentScriptLine.getCPtr(element), element);
      return pointer == 0L ? null : new AttachmentScriptLine(pointer, true);
   }

   /**
    * Static so the cleanup action can free the vector from a bare address, without holding a list
    * object.
    */
   public static void destroyNative(long pointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, null, redirect, true, 278426);
         if(result.a) {
            return;
         }
      }

      VectorOfAttachmentScriptLineModuleJNI.delete_VectorOfAttachmentScriptLine(pointer);
   }

   /**
    * Stores the address and ownership flag. Only when memoryOwned is true is a
    * CustomCleanupWrapper built and registered against this object; otherwise no cleanup exists
    * for this wrapper.
    */
   public VectorOfAttachmentScriptLine(long nativeHandle, boolean memoryOwned) {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(nativeHandle, memoryOwned, this, redirect, false, 278434);
         if(result.a) {
            return;
         }
      }

      this.elements = new ArrayList();
      this.nativeHandle = nativeHandle;
      this.memoryOwned = memoryOwned;
      if(memoryOwned) {
         VectorOfAttachmentScriptLineModuleJNI.registerCleaner(this, this.cleanupWrapper = new VectorOfAttachmentScriptLine.CustomCleanupWrapper(nativeHandle, memoryOwned));
      } else {
         this.cleanupWrapper = null;
      }

   }

   public VectorOfAttachmentScriptLine() {
      // Allocates a new native vector and passes memoryOwned true, so it is freed automatically
      // after this list is garbage collected.
      this(VectorOfAttachmentScriptLineModuleJNI.new_VectorOfAttachmentScriptLine(), true);
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 278447);
         if(result.a) {
            ;
         }
      }
   }

   /**
    * Holds just the address and ownership flag. Being static, it has no hidden reference to an
    * enclosing list, which would stop the Cleaner from ever firing.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsHandle;
      public transient long handle;

      /**
       * ownsHandle is cleared before destroyNative and handle is set to 0 after, so repeated runs
       * free nothing more. Example: handle 0x20 with ownsHandle true frees 0x20 once, and the next
       * run sees handle 0 and returns.
       */
      public final void run() {
         ChangeQuickRedirect redirect = this.patchRedirect;
         if(redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 278423);
            if(result.a) {
               return;
            }
         }

         if(this.handle != 0L) {
            if(this.ownsHandle) {
               this.ownsHandle = false;
               VectorOfAttachmentScriptLine.destroyNative(this.handle);
            }

            this.handle = 0L;
         }

      }

      public CustomCleanupWrapper(long handle, boolean ownsHandle) {
         ChangeQuickRedirect redirect = this.patchRedirect;
         if(redirect != null) {
            PatchProxyResult result = PatchProxy.a(handle, ownsHandle, this, redirect, false, 278422);
            if(result.a) {
               return;
            }
         }

         this.ownsHandle = ownsHandle;
         this.handle = handle;
      }
   }
}
