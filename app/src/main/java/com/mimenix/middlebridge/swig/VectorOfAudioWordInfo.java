/*
 * Exposes a native vector of AudioWordInfo as a java.util.List backed by the native functions in
 * UpdateScriptVideoTtsAllPartModuleJNI, reached through nativePointer. Each List override forwards
 * to a public method (getAt, addElement, insertAt, setAt, removeAt), which calls a private helper
 * that makes the native call. The public and private methods each first give the hotfix redirect a
 * chance to answer. Owned instances register a CustomCleanupWrapper as a Cleaner action, which
 * deletes the native vector once the list is no longer reachable, and structural changes bump
 * modCount so AbstractList iterators fail fast.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Only the index-based methods are overridden; iteration, contains and indexOf come from
 * AbstractList and call get once per position.
 */
public class VectorOfAudioWordInfo extends AbstractList<AudioWordInfo> implements RandomAccess {
   // Hotfix redirect; when a patch handles a call, its result is returned instead.
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Java-side record of each element passed to addElement, insertAt or setAt; the list's contents
    * and size come from the native vector, not from here.
    */
   private transient ArrayList<AudioWordInfo> elements;
   /**
    * Native vector address, handed to every module call and copied into the cleanup wrapper.
    */
   private transient long nativePointer;
   protected transient boolean owned;
   private transient VectorOfAudioWordInfo.CustomCleanupWrapper cleanupWrapper;

   public VectorOfAudioWordInfo() {
      // The native allocation is owned by this list from the start, so the other constructor
      // registers a cleaner for it.
      this(UpdateScriptVideoTtsAllPartModuleJNI.new_VectorOfAudioWordInfo(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 279246).a) {
      }
   }

   private int nativeSize() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 279236);
         if (result.a) {
            return result.g;
         }
      }

      return UpdateScriptVideoTtsAllPartModuleJNI.VectorOfAudioWordInfo_doSize(this.nativePointer, this);
   }

   @Override
   public void clear() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 279229).a) {
         UpdateScriptVideoTtsAllPartModuleJNI.VectorOfAudioWordInfo_clear(this.nativePointer, this);
      }
   }

   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 279231);
         if (result.a) {
            return result.e;
         }
      }

      // Queries the native side directly instead of going through size(), so a patch on size does
      // not affect it.
      return UpdateScriptVideoTtsAllPartModuleJNI.VectorOfAudioWordInfo_isEmpty(this.nativePointer, this);
   }

   @Override
   public int size() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 279243);
         if (result.a) {
            return result.g;
         }
      }

      return this.nativeSize();
   }

   @Override
   public AudioWordInfo get(int index) {
      return this.getAt(index);
   }

   @Override
   public AudioWordInfo remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(AudioWordInfo element) {
      return this.addElement((AudioWordInfo) element);
   }

   private void nativeAdd(AudioWordInfo element) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(element, this, redirect, false, 279247).a) {
         // The element's native address comes from getCPtr; the element object is passed too, so
         // it stays reachable during the native call.
         UpdateScriptVideoTtsAllPartModuleJNI.VectorOfAudioWordInfo_doAdd__SWIG_0(this.nativePointer, this, AudioWordInfo.getCPtr(element), element);
      }
   }

   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 279227).a) {
         // Static, so the cleanup wrapper can free the vector using only the raw address it
         // copied.
         UpdateScriptVideoTtsAllPartModuleJNI.delete_VectorOfAudioWordInfo(pointer);
      }
   }

   private AudioWordInfo nativeRemove(int index) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 279237);
         if (result.a) {
            return (AudioWordInfo)result.b;
         }
      }

      // owned true: the returned AudioWordInfo takes charge of the native memory detached by
      // doRemove.
      return new AudioWordInfo(UpdateScriptVideoTtsAllPartModuleJNI.VectorOfAudioWordInfo_doRemove(this.nativePointer, this, index), true);
   }

   private AudioWordInfo nativeGet(int index) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 279230);
         if (result.a) {
            return (AudioWordInfo)result.b;
         }
      }

      // owned false: the returned AudioWordInfo only views memory the vector still holds, and does
      // not free it.
      return new AudioWordInfo(UpdateScriptVideoTtsAllPartModuleJNI.VectorOfAudioWordInfo_doGet(this.nativePointer, this, index), false);
   }

   public AudioWordInfo removeAt(int index) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 279238);
         if (result.a) {
            return (AudioWordInfo)result.b;
         }
      }

      // A structural change, so any AbstractList iterator opened earlier throws
      // ConcurrentModificationException on its next step.
      ++this.modCount;
      return this.nativeRemove(index);
   }

   public AudioWordInfo getAt(int index) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 279228);
         if (result.a) {
            return (AudioWordInfo)result.b;
         }
      }

      return this.nativeGet(index);
   }

   public boolean addElement(AudioWordInfo element) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(element, this, redirect, false, 279234);
         if (result.a) {
            return result.e;
         }
      }

      // Order: modCount rises, the native vector appends the element, then elements records it;
      // the result is true once both steps finish.
      ++this.modCount;
      this.nativeAdd(element);
      this.elements.add(element);
      return true;
   }

   @Override
   public void add(int index, AudioWordInfo element) {
      this.insertAt(index, (AudioWordInfo) element);
   }

   @Override
   public AudioWordInfo set(int index, AudioWordInfo element) {
      // Goes to setAt, which leaves modCount unchanged because replacing an element is not a
      // structural change for AbstractList.
      return this.setAt(index, (AudioWordInfo) element);
   }

   public VectorOfAudioWordInfo(long pointer, boolean owned) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 279233).a) {
         this.elements = new ArrayList();
         this.nativePointer = pointer;
         this.owned = owned;
         // Only an owning list registers a cleaner; with owned false, the native vector is left to
         // whoever supplied the pointer.
         if (owned) {
            VectorOfAudioWordInfo.CustomCleanupWrapper wrapper = new VectorOfAudioWordInfo.CustomCleanupWrapper(pointer, owned);
            this.cleanupWrapper = wrapper;
            // The wrapper holds copies of pointer and owned, not this list, so the list can still
            // become phantom reachable and trigger the cleanup.
            UpdateScriptVideoTtsAllPartModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   private void nativeInsert(int index, AudioWordInfo element) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(index, element, this, redirect, false, 279222).a) {
         // Indexed overload of the native add, placing the element at index rather than appending
         // it.
         UpdateScriptVideoTtsAllPartModuleJNI.VectorOfAudioWordInfo_doAdd__SWIG_1(this.nativePointer, this, index, AudioWordInfo.getCPtr(element), element);
      }
   }

   private AudioWordInfo nativeSet(int index, AudioWordInfo element) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 279240);
         if (result.a) {
            return (AudioWordInfo)result.b;
         }
      }

      // The value doSet returns is wrapped as owned, making the returned AudioWordInfo responsible
      // for that native memory.
      return new AudioWordInfo(UpdateScriptVideoTtsAllPartModuleJNI.VectorOfAudioWordInfo_doSet(this.nativePointer, this, index, AudioWordInfo.getCPtr(element), element), true);
   }

   public void insertAt(int index, AudioWordInfo element) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(index, element, this, redirect, false, 279224).a) {
         // Example: inserting at index 1 into a two-element list bumps modCount by one, records
         // the element in elements, then asks the native vector to place it second.
         ++this.modCount;
         this.elements.add(element);
         this.nativeInsert(index, element);
      }
   }

   public AudioWordInfo setAt(int index, AudioWordInfo element) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 279232);
         if (result.a) {
            return (AudioWordInfo)result.b;
         }
      }

      // Each call appends to elements, so replacing the same index twice leaves two extra entries
      // there while the native size stays the same.
      this.elements.add(element);
      return this.nativeSet(index, element);
   }

   /**
    * Cleaner action that keeps only the raw pointer and the ownership flag, never the list itself.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 279221).a) {
            // The first run with owned true clears the flag, deletes the vector and zeroes
            // pointer; any repeated run finds 0 and returns without touching native memory.
            long currentPointer = this.pointer;
            if (currentPointer != 0L) {
               if (this.owned) {
                  this.owned = false;
                  VectorOfAudioWordInfo.deleteNative(currentPointer);
               }

               this.pointer = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         // Copies the list's pointer and ownership flag at registration time; later changes to the
         // list's own fields do not reach here.
         if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 279220).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }
   }
}
