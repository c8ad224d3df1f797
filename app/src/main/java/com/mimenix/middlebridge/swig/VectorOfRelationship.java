/*
 * Presents a native vector of Relationship objects as a java.util.List. The inherited List calls
 * forward to public methods, which raise modCount on structural changes and then call private
 * helpers that pass nativePointer to VectorOfRelationshipModuleJNI. Each method that reads
 * patchRedirect first lets PatchProxy take over the call and returns the proxy's value when the
 * proxy reports that it handled the call. A vector created as owned registers a
 * CustomCleanupWrapper, so its native memory is deleted after this object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfRelationship extends AbstractList<Relationship> implements RandomAccess {
   /**
    * When this is not null, each method that reads it passes its arguments and a fixed id to
    * PatchProxy.a. If the result's a flag is true, the method returns the result's g, e or b field
    * instead of running its own body.
    */
   public static com.bytedance.hotfix.base.ChangeQuickRedirect patchRedirect;
   // Holds Java references to elements handed to the native vector so they are not collected
   private transient ArrayList items;
   private transient long nativePointer;
   protected transient boolean memoryOwned;
   private transient VectorOfRelationship.CustomCleanupWrapper cleanupWrapper;

   /**
    * Size comes from the native vector, not from items, because items also gains an entry on each
    * setAt. Example: add a, add b, then set(0, c) leaves the vector at size 2 while items holds a,
    * b and c.
    */
   private int nativeSize() {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         com.bytedance.hotfix.PatchProxyResult result = PatchProxy.a(this, redirect, false, 284312);
         if (result.a) {
            return result.g;
         }
      }
      return VectorOfRelationshipModuleJNI.VectorOfRelationship_doSize(this.nativePointer, this);
   }

   /**
    * One native clear replaces AbstractList's default, which would go through removeRange and
    * remove elements one index at a time.
    */
   @Override
   public void clear() {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 284305).a) {
         VectorOfRelationshipModuleJNI.VectorOfRelationship_clear(this.nativePointer, this);
      }
   }

   @Override
   public boolean isEmpty() {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         com.bytedance.hotfix.PatchProxyResult result = PatchProxy.a(this, redirect, false, 284307);
         if (result.a) {
            return result.e;
         }
      }
      return VectorOfRelationshipModuleJNI.VectorOfRelationship_isEmpty(this.nativePointer, this);
   }

   @Override
   public int size() {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         com.bytedance.hotfix.PatchProxyResult result = PatchProxy.a(this, redirect, false, 284319);
         if (result.a) {
            return result.g;
         }
      }
      return this.nativeSize();
   }

   /**
    * Inherited iteration, indexOf, contains and equals all read elements through this method. Each
    * read therefore builds a fresh Relationship wrapper around the native element.
    */
   @Override
   public Relationship get(int index) {
      return this.getAt(index);
   }

   /**
    * AbstractList's Iterator.remove also reaches this method and rereads modCount afterwards.
    * Other open iterators see the increment made in removeAt and throw
    * ConcurrentModificationException on their next step.
    */
   @Override
   public Relationship remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(Relationship element) {
      return this.addRelationship((Relationship)element);
   }

   /**
    * Sends both the element's raw address from Relationship.getCPtr and the Relationship object
    * itself. Passing the object keeps its Java wrapper reachable until the native append returns.
    */
   private void addNative(Relationship relationship) {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(relationship, this, redirect, false, 284299).a) {
         VectorOfRelationshipModuleJNI.VectorOfRelationship_doAdd__SWIG_0(this.nativePointer, this, Relationship.getCPtr(relationship), relationship);
      }
   }

   public static void deleteNative(long pointer) {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 284303).a) {
         VectorOfRelationshipModuleJNI.delete_VectorOfRelationship(pointer);
      }
   }

   /**
    * An address of 0 comes back as null; any other address is wrapped as a new Relationship with
    * its ownership flag set to true.
    */
   private Relationship removeNative(int index) {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         com.bytedance.hotfix.PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284323);
         if (result.a) {
            return (Relationship)result.b;
         }
      }
      long pointer = VectorOfRelationshipModuleJNI.VectorOfRelationship_doRemove(this.nativePointer, this, index);
      return pointer == 0L ? null : new Relationship(pointer, true);
   }

   /**
    * Builds a new wrapper on every call in the same way as removeNative, so two reads of one index
    * give distinct objects and == between them is false.
    */
   private Relationship getNative(int index) {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         com.bytedance.hotfix.PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284316);
         if (result.a) {
            return (Relationship)result.b;
         }
      }
      long pointer = VectorOfRelationshipModuleJNI.VectorOfRelationship_doGet(this.nativePointer, this, index);
      return pointer == 0L ? null : new Relationship(pointer, true);
   }

   /**
    * modCount rises before the native removal, so iterators already open on this list fail fast on
    * their next step.
    */
   public Relationship removeAt(int index) {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         com.bytedance.hotfix.PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284306);
         if (result.a) {
            return (Relationship)result.b;
         }
      }
      ++this.modCount;
      return this.removeNative(index);
   }

   public Relationship getAt(int index) {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         com.bytedance.hotfix.PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284318);
         if (result.a) {
            return (Relationship)result.b;
         }
      }
      return this.getNative(index);
   }

   /**
    * The element is appended natively first and recorded in items afterwards. True is returned, as
    * List.add requires when the list changed.
    */
   public boolean addRelationship(Relationship relationship) {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         com.bytedance.hotfix.PatchProxyResult result = PatchProxy.a(relationship, this, redirect, false, 284309);
         if (result.a) {
            return result.e;
         }
      }
      ++this.modCount;
      this.addNative(relationship);
      this.items.add(relationship);
      return true;
   }

   @Override
   public void add(int index, Relationship element) {
      this.insertRelationship(index, (Relationship)element);
   }

   @Override
   public Relationship set(int index, Relationship element) {
      return this.setAt(index, (Relationship)element);
   }

   /**
    * new_VectorOfRelationship supplies a fresh native vector, and true makes this object its
    * owner, so a cleaner is registered. The PatchProxy call afterwards only notifies; its result
    * is ignored.
    */
   public VectorOfRelationship() {
      this(VectorOfRelationshipModuleJNI.new_VectorOfRelationship(), true);
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 284322);
      }
   }

   public VectorOfRelationship(long pointer, boolean ownsMemory) {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(pointer, ownsMemory, this, redirect, false, 284310).a) {
         this.items = new ArrayList();
         this.nativePointer = pointer;
         this.memoryOwned = ownsMemory;
         if (ownsMemory) {
            // The wrapper gets copies of pointer and flag rather than this, and as a static nested
            // class it has no outer reference. A Cleaner action that reached its target would keep
            // the target reachable, so the action would never run.
            this.cleanupWrapper = new VectorOfRelationship.CustomCleanupWrapper(pointer, ownsMemory);
            VectorOfRelationshipModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   private void insertNative(int index, Relationship relationship) {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(index, relationship, this, redirect, false, 284301).a) {
         VectorOfRelationshipModuleJNI.VectorOfRelationship_doAdd__SWIG_1(this.nativePointer, this, index, Relationship.getCPtr(relationship), relationship);
      }
   }

   private Relationship setNative(int index, Relationship relationship) {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         com.bytedance.hotfix.PatchProxyResult result = PatchProxy.a(index, relationship, this, redirect, false, 284304);
         if (result.a) {
            return (Relationship)result.b;
         }
      }
      long pointer = VectorOfRelationshipModuleJNI.VectorOfRelationship_doSet(this.nativePointer, this, index, Relationship.getCPtr(relationship), relationship);
      return pointer == 0L ? null : new Relationship(pointer, true);
   }

   /**
    * Here the element goes into items before the native insert, and items always appends, so its
    * order need not match the vector. Example: after add(a) and add(b), insert(0, x) gives the
    * vector x, a, b but items a, b, x.
    */
   public void insertRelationship(int index, Relationship relationship) {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(index, relationship, this, redirect, false, 284308).a) {
         ++this.modCount;
         this.items.add(relationship);
         this.insertNative(index, relationship);
      }
   }

   /**
    * Replacing an element is not a structural change, so modCount is left alone. The previous
    * element comes back from setNative as a new wrapper flagged true, or as null for address 0.
    */
   public Relationship setAt(int index, Relationship relationship) {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         com.bytedance.hotfix.PatchProxyResult result = PatchProxy.a(index, relationship, this, redirect, false, 284314);
         if (result.a) {
            return (Relationship)result.b;
         }
      }
      this.items.add(relationship);
      return this.setNative(index, relationship);
   }

   // Frees the native vector once the owning Java object is collected
   private static final class CustomCleanupWrapper implements Runnable {
      public static com.bytedance.hotfix.base.ChangeQuickRedirect patchRedirect;
      protected transient boolean memoryOwned;
      public transient long nativePointer;

      @Override
      public final void run() {
         com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 284297).a) {
            long pointer = this.nativePointer;
            if (pointer != 0L) {
               if (this.memoryOwned) {
                  this.memoryOwned = false;
                  VectorOfRelationship.deleteNative(pointer);
               }

               this.nativePointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
         com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(pointer, ownsMemory, this, redirect, false, 284296).a) {
            this.memoryOwned = ownsMemory;
            this.nativePointer = pointer;
         }
      }
   }
}
