/*
 * Wraps a native vector of TemplateMagicAlgorithmDraftMaterialAnimationParams as a java.util.List.
 * Size, reads and writes go to static native methods of the ModuleJNI class, using the raw pointer
 * held in nativePtr. The public List overrides delegate to named methods such as addElement or
 * setAt, which bump modCount where the size changes and call private native helpers. Most methods
 * first consult the static patchRedirect hook and may return early. An owning instance registers a
 * CustomCleanupWrapper with a Cleaner so the native vector is deleted once the Java object becomes
 * unreachable, and the elements list keeps Java references to items handed in.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams extends AbstractList<TemplateMagicAlgorithmDraftMaterialAnimationParams> implements RandomAccess {
   /**
    * Static hook shared by all instances; when non-null, methods pass their arguments and a fixed
    * numeric id to PatchProxy.a and, if the returned result's a field is true, return a value
    * carried in that result instead of running their body.
    */
   public static ChangeQuickRedirect patchRedirect;
   // Keeps Java references to added items alive while the native vector uses them
   private transient ArrayList elements;
   /**
    * Address of the native vector, passed together with this to every JNI call; it is assigned
    * only in the constructor and never changed afterwards by this class.
    */
   private transient long nativePtr;
   /**
    * True when this instance must delete the native vector itself; only then is a cleaner
    * registered.
    */
   protected transient boolean owned;
   /**
    * Cleanup task registered for owning instances, null otherwise; it holds copies of the pointer
    * and ownership flag rather than a reference to this.
    */
   private transient VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams.CustomCleanupWrapper cleanup;

   /**
    * Creates an empty native vector and takes ownership of it; Java requires the this(...) call
    * first, so the vector exists and its cleaner is registered before the patch hook is consulted.
    */
   public VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams() {
      this(VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParamsModuleJNI.new_VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 285401);
         if (result.a) {
            return;
         }
      }

   }

   /**
    * Reads the count straight from the native vector with nothing cached in Java, so two
    * addElement calls on a new vector give 2 here.
    */
   private int nativeSize() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 285391);
         if (result.a) {
            return result.g;
         }
      }

      return VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams_doSize(this.nativePtr, this);
   }

   /**
    * Empties the native vector through JNI; the Java-side elements list is not touched here.
    */
   @Override
   public void clear() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 285382).a) {
         VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams_clear(this.nativePtr, this);
      }
   }

   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 285385);
         if (result.a) {
            return result.e;
         }
      }

      return VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams_isEmpty(this.nativePtr, this);
   }

   @Override
   public int size() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 285397);
         if (result.a) {
            return result.g;
         }
      }

      // Goes through nativeSize, so the patch hooks on both size and nativeSize get a chance to
      // answer.
      return this.nativeSize();
   }

   /**
    * get, remove, add and set route to the public named methods so that their patch hooks and
    * modCount handling apply.
    */
   @Override
   public TemplateMagicAlgorithmDraftMaterialAnimationParams get(int index) {
      return this.getElement(index);
   }

   @Override
   public TemplateMagicAlgorithmDraftMaterialAnimationParams remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(TemplateMagicAlgorithmDraftMaterialAnimationParams item) {
      return this.addElement((TemplateMagicAlgorithmDraftMaterialAnimationParams)item);
   }

   /**
    * Appends at the native end using the item's address from getCPtr; the item object is passed as
    * well, which keeps it reachable during the call.
    */
   private void addNative(TemplateMagicAlgorithmDraftMaterialAnimationParams item) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(item, this, redirect, false, 285400).a) {
         VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams_doAdd__SWIG_0(this.nativePtr, this, TemplateMagicAlgorithmDraftMaterialAnimationParams.getCPtr(item), item);
      }
   }

   /**
    * Static and pointer-based so the cleanup task can free the vector without holding any wrapper
    * instance.
    */
   public static void deleteNative(long ptr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(ptr, (Object)null, redirect, true, 285379).a) {
         VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParamsModuleJNI.delete_VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams(ptr);
      }
   }

   private TemplateMagicAlgorithmDraftMaterialAnimationParams removeNative(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 285389);
         if (result.a) {
            return (TemplateMagicAlgorithmDraftMaterialAnimationParams)result.b;
         }
      }

      // The native remove returns the removed element's address, wrapped with true as the second
      // argument, like the result of setNative.
      return new TemplateMagicAlgorithmDraftMaterialAnimationParams(VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams_doRemove(this.nativePtr, this, index), true);
   }

   private TemplateMagicAlgorithmDraftMaterialAnimationParams getNative(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 285383);
         if (result.a) {
            return (TemplateMagicAlgorithmDraftMaterialAnimationParams)result.b;
         }
      }

      // The false second argument, unlike the true used by removeNative and setNative, marks the
      // returned wrapper as not owning the address.
      return new TemplateMagicAlgorithmDraftMaterialAnimationParams(VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams_doGet(this.nativePtr, this, index), false);
   }

   public TemplateMagicAlgorithmDraftMaterialAnimationParams removeAt(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 285381);
         if (result.a) {
            return (TemplateMagicAlgorithmDraftMaterialAnimationParams)result.b;
         }
      }

      // modCount rises before the native removal so iterators from AbstractList detect the
      // structural change.
      ++this.modCount;
      return this.removeNative(index);
   }

   public TemplateMagicAlgorithmDraftMaterialAnimationParams getElement(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 285380);
         if (result.a) {
            return (TemplateMagicAlgorithmDraftMaterialAnimationParams)result.b;
         }
      }

      return this.getNative(index);
   }

   public boolean addElement(TemplateMagicAlgorithmDraftMaterialAnimationParams item) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(item, this, redirect, false, 285384);
         if (result.a) {
            return result.e;
         }
      }

      // The native append happens first, then the item is kept in elements; the returned value is
      // ArrayList.add's, which is always true.
      ++this.modCount;
      this.addNative(item);
      return this.elements.add(item);
   }

   @Override
   public void add(int index, TemplateMagicAlgorithmDraftMaterialAnimationParams item) {
      this.insertAt(index, (TemplateMagicAlgorithmDraftMaterialAnimationParams)item);
   }

   @Override
   public TemplateMagicAlgorithmDraftMaterialAnimationParams set(int index, TemplateMagicAlgorithmDraftMaterialAnimationParams item) {
      return this.setAt(index, (TemplateMagicAlgorithmDraftMaterialAnimationParams)item);
   }

   public VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams(long ptr, boolean ownsMemory) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(ptr, ownsMemory, this, redirect, false, 285387).a) {
         // elements starts empty even when wrapping an existing vector, so items already in that
         // vector get no Java references kept here.
         this.elements = new ArrayList();
         this.nativePtr = ptr;
         this.owned = ownsMemory;
         // A borrowed vector, with ownsMemory false, gets no cleaner and is never deleted from
         // this wrapper.
         if (ownsMemory) {
            // The task receives ptr and the flag by value; if it referenced this, the Cleaner
            // could never see the wrapper become unreachable.
            Runnable cleanupTask = (Runnable)(this.cleanup = new VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams.CustomCleanupWrapper(ptr, ownsMemory));
            VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParamsModuleJNI.registerCleaner(this, cleanupTask);
         } else {
            this.cleanup = null;
         }

      }
   }

   private void insertNative(int index, TemplateMagicAlgorithmDraftMaterialAnimationParams item) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(index, item, this, redirect, false, 285393).a) {
         // Uses the indexed native add overload, passing the position, the item's address and the
         // item.
         VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams_doAdd__SWIG_1(this.nativePtr, this, index, TemplateMagicAlgorithmDraftMaterialAnimationParams.getCPtr(item), item);
      }
   }

   private TemplateMagicAlgorithmDraftMaterialAnimationParams setNative(int index, TemplateMagicAlgorithmDraftMaterialAnimationParams item) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, item, this, redirect, false, 285394);
         if (result.a) {
            return (TemplateMagicAlgorithmDraftMaterialAnimationParams)result.b;
         }
      }

      // The native set returns the replaced element's address, which is wrapped with true as its
      // second argument.
      return new TemplateMagicAlgorithmDraftMaterialAnimationParams(VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams_doSet(this.nativePtr, this, index, TemplateMagicAlgorithmDraftMaterialAnimationParams.getCPtr(item), item), true);
   }

   public void insertAt(int index, TemplateMagicAlgorithmDraftMaterialAnimationParams item) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(index, item, this, redirect, false, 285386).a) {
         ++this.modCount;
         // elements.add appends whatever the index is, so elements only keeps items reachable and
         // its order need not match the native order; insertAt(0, x) on two items leaves x last in
         // elements.
         this.elements.add(item);
         this.insertNative(index, item);
      }
   }

   public TemplateMagicAlgorithmDraftMaterialAnimationParams setAt(int index, TemplateMagicAlgorithmDraftMaterialAnimationParams item) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, item, this, redirect, false, 285388);
         if (result.a) {
            return (TemplateMagicAlgorithmDraftMaterialAnimationParams)result.b;
         }
      }

      // The new item is kept in elements before the native set; setAt leaves modCount alone
      // because the size does not change.
      this.elements.add(item);
      return this.setNative(index, item);
   }

   /**
    * Runnable handed to the Cleaner; it carries only the pointer and the ownership flag, so it
    * keeps no reference to the list.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long nativePtr;
      protected transient boolean owned;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 285375).a) {
            long ptr = this.nativePtr;
            // Clearing owned before deleting and zeroing nativePtr afterwards make run idempotent:
            // a second call sees 0 and does nothing, so the vector is freed at most once.
            if (ptr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams.deleteNative(ptr);
               }

               this.nativePtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = patchRedirect;
         // If the patch hook takes over, the fields keep their defaults of 0 and false, and run
         // then does nothing.
         if (redirect == null || !PatchProxy.a(ptr, ownsMemory, this, redirect, false, 285374).a) {
            this.owned = ownsMemory;
            this.nativePtr = ptr;
         }
      }
   }
}
