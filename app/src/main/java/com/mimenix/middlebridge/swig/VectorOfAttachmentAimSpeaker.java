/*
 * Exposes a native vector of AttachmentAimSpeaker items as a java.util.List, so callers can index,
 * append, insert, replace and remove items while the storage stays in native memory reached
 * through nativePtr. The untyped List methods forward to getAt, addSpeaker, insertAt, setAt and
 * removeAt, which call private native helpers that hand the vector pointer and item pointers to
 * VectorOfAttachmentAimSpeakerModuleJNI. Items read back are new AttachmentAimSpeaker wrappers
 * around the returned pointer, while items passed in are also held in elements. Size, emptiness
 * and clearing are answered by native code. An owned vector is freed through a
 * CustomCleanupWrapper registered with a Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentAimSpeaker extends AbstractList implements RandomAccess {
    /**
     * Static hook checked at the top of most methods; while it is null, every call goes straight
     * through to the native code.
     */
    public static ChangeQuickRedirect patchRedirect;
    // Java-side references to the items handed to the native vector
    private transient ArrayList elements;
    /**
     * Address of the native vector; each native call passes it together with this, and an owned
     * vector's cleanup wrapper keeps its own copy.
     */
    private transient long nativePtr;
    /**
     * True when this list holds ownership of the native vector, which decides in the constructor
     * whether a cleanup wrapper is registered.
     */
    protected transient boolean memoryOwned;
    /**
     * Holds the runnable handed to the Cleaner for an owned vector, and is null when memoryOwned
     * is false.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Appends at the native end, passing both the item's raw pointer from
     * AttachmentAimSpeaker.getCPtr and the item object, which stays reachable for the length of
     * the call.
     */
    private void nativeAdd(com.mimenix.middlebridge.swig.AttachmentAimSpeaker speaker) {
        if (patchRedirect != null && PatchProxy.a(speaker, this, patchRedirect, false, 277124).a) {
            return;
        }
        VectorOfAttachmentAimSpeakerModuleJNI.VectorOfAttachmentAimSpeaker_doAdd__SWIG_0(this.nativePtr, this, AttachmentAimSpeaker.getCPtr(speaker), speaker);
    }

    /**
     * Frees the native vector at cPtr; it is static so CustomCleanupWrapper can call it without
     * holding any list instance.
     */
    public static void deleteNative(long cPtr) {
        if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 277121).a) {
            return;
        }
        VectorOfAttachmentAimSpeakerModuleJNI.delete_VectorOfAttachmentAimSpeaker(cPtr);
    }

    private int nativeSize() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 277132);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        int size = VectorOfAttachmentAimSpeakerModuleJNI.VectorOfAttachmentAimSpeaker_doSize(this.nativePtr, this);
        return size;
    }

    /**
     * Removes index i natively and wraps the returned pointer: zero yields null, anything else a
     * new wrapper created with its ownership flag set to true.
     */
    private com.mimenix.middlebridge.swig.AttachmentAimSpeaker nativeRemove(int i) {
        com.mimenix.middlebridge.swig.AttachmentAimSpeaker attachmentAimSpeaker;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 277135);
            if (dispatch.a) {
                attachmentAimSpeaker = (com.mimenix.middlebridge.swig.AttachmentAimSpeaker) dispatch.b;
                return attachmentAimSpeaker;
            }
        }
        long removedPtr = VectorOfAttachmentAimSpeakerModuleJNI.VectorOfAttachmentAimSpeaker_doRemove(this.nativePtr, this, i);
        if (removedPtr == 0) {
            attachmentAimSpeaker = null;
        } else {
            attachmentAimSpeaker = new com.mimenix.middlebridge.swig.AttachmentAimSpeaker(removedPtr, true);
        }
        return attachmentAimSpeaker;
    }

    /**
     * Each call builds a new wrapper, so get(0) twice returns two distinct objects around the
     * pointer native code gives back; a zero pointer returns null.
     */
    private com.mimenix.middlebridge.swig.AttachmentAimSpeaker nativeGet(int i) {
        com.mimenix.middlebridge.swig.AttachmentAimSpeaker attachmentAimSpeaker;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 277122);
            if (dispatch.a) {
                attachmentAimSpeaker = (com.mimenix.middlebridge.swig.AttachmentAimSpeaker) dispatch.b;
                return attachmentAimSpeaker;
            }
        }
        long itemPtr = VectorOfAttachmentAimSpeakerModuleJNI.VectorOfAttachmentAimSpeaker_doGet(this.nativePtr, this, i);
        if (itemPtr == 0) {
            attachmentAimSpeaker = null;
        } else {
            attachmentAimSpeaker = new com.mimenix.middlebridge.swig.AttachmentAimSpeaker(itemPtr, true);
        }
        return attachmentAimSpeaker;
    }

    /**
     * Inserts at index i through the second native add overload, which takes the index ahead of
     * the item pointer and item.
     */
    private void nativeInsert(int i, com.mimenix.middlebridge.swig.AttachmentAimSpeaker speaker) {
        if (patchRedirect != null && PatchProxy.a(i, speaker, this, patchRedirect, false, 277119).a) {
            return;
        }
        VectorOfAttachmentAimSpeakerModuleJNI.VectorOfAttachmentAimSpeaker_doAdd__SWIG_1(this.nativePtr, this, i, AttachmentAimSpeaker.getCPtr(speaker), speaker);
    }

    /**
     * Replaces index i natively and wraps the pointer the native call returns as the result, null
     * when that pointer is zero.
     */
    private com.mimenix.middlebridge.swig.AttachmentAimSpeaker nativeSet(int i, com.mimenix.middlebridge.swig.AttachmentAimSpeaker speaker) {
        com.mimenix.middlebridge.swig.AttachmentAimSpeaker attachmentAimSpeaker;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, speaker, this, patchRedirect, false, 277141);
            if (dispatch.a) {
                attachmentAimSpeaker = (com.mimenix.middlebridge.swig.AttachmentAimSpeaker) dispatch.b;
                return attachmentAimSpeaker;
            }
        }
        long previousPtr = VectorOfAttachmentAimSpeakerModuleJNI.VectorOfAttachmentAimSpeaker_doSet(this.nativePtr, this, i, AttachmentAimSpeaker.getCPtr(speaker), speaker);
        if (previousPtr == 0) {
            attachmentAimSpeaker = null;
        } else {
            attachmentAimSpeaker = new com.mimenix.middlebridge.swig.AttachmentAimSpeaker(previousPtr, true);
        }
        return attachmentAimSpeaker;
    }

    /**
     * Static nested class, so it holds only the handle and flag and not the list; registering it
     * with the Cleaner therefore does not keep the list reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativeHandle;

        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 277116).a) {
                return;
            }
            // Clearing owned before the delete and zeroing the handle afterwards make a second run
            // a no-op, so the native vector is deleted at most once.
            if (this.nativeHandle != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfAttachmentAimSpeaker.deleteNative(this.nativeHandle);
                }
                this.nativeHandle = 0;
            }
        }

        public CustomCleanupWrapper(long handle, boolean ownsMemory) {
            if (patchRedirect != null && PatchProxy.a(handle, ownsMemory, this, patchRedirect, false, 277115).a) {
                return;
            }
            this.owned = ownsMemory;
            this.nativeHandle = handle;
        }
    }

    @Override // java.util.List
    public Object get(int i) {
        Object at = getAt(i);
        return at;
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public void clear() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 277125).a) {
            return;
        }
        // Clears the native vector in a single native call rather than removing items one by one.
        VectorOfAttachmentAimSpeakerModuleJNI.VectorOfAttachmentAimSpeaker_clear(this.nativePtr, this);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean isEmpty() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 277126);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        boolean empty = VectorOfAttachmentAimSpeakerModuleJNI.VectorOfAttachmentAimSpeaker_isEmpty(this.nativePtr, this);
        return empty;
    }

    /**
     * AbstractList's iterator calls size() on each hasNext and get(i) on each next, so one pass
     * over three items makes four native size reads and three native gets.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 277138);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        int nativeSize = nativeSize();
        return nativeSize;
    }

    @Override // java.util.List
    public Object remove(int i) {
        Object removeAt = removeAt(i);
        return removeAt;
    }

    public AttachmentAimSpeaker removeAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 277123);
            if (dispatch.a) {
                AttachmentAimSpeaker aimSpeaker = (AttachmentAimSpeaker) dispatch.b;
                return aimSpeaker;
            }
        }
        // Bumping modCount before the native removal makes an AbstractList iterator already open
        // on this list throw ConcurrentModificationException on its next step.
        this.modCount++;
        AttachmentAimSpeaker nativeRemove = nativeRemove(i);
        return nativeRemove;
    }

    public AttachmentAimSpeaker getAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 277127);
            if (dispatch.a) {
                AttachmentAimSpeaker aimSpeaker = (AttachmentAimSpeaker) dispatch.b;
                return aimSpeaker;
            }
        }
        AttachmentAimSpeaker nativeGet = nativeGet(i);
        return nativeGet;
    }

    /**
     * The cast throws ClassCastException for any other element type before modCount or the native
     * vector change.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean add(Object obj) {
        boolean addSpeaker = addSpeaker((AttachmentAimSpeaker) obj);
        return addSpeaker;
    }

    public boolean addSpeaker(com.mimenix.middlebridge.swig.AttachmentAimSpeaker speaker) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(speaker, this, patchRedirect, false, 277131);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // The native append runs before the Java reference is recorded, and true is returned
        // unconditionally as Collection.add expects from a list that accepted the item.
        this.modCount++;
        nativeAdd(speaker);
        this.elements.add(speaker);
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, Object obj) {
        insertAt(i, (AttachmentAimSpeaker) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public Object set(int i, Object obj) {
        AttachmentAimSpeaker setAt = setAt(i, (AttachmentAimSpeaker) obj);
        return setAt;
    }

    /**
     * Allocates a new native vector and takes ownership of it, so a Cleaner will free it; the
     * redirect check runs only after the delegated constructor has finished, and its result
     * changes nothing.
     */
    public VectorOfAttachmentAimSpeaker() {
        this(VectorOfAttachmentAimSpeakerModuleJNI.new_VectorOfAttachmentAimSpeaker(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 277142).a) {
        }
    }

    /**
     * Wraps an existing native vector; ownsMemory true registers its deletion for when this list
     * becomes unreachable, false leaves freeing to another owner.
     */
    public VectorOfAttachmentAimSpeaker(long cPtr, boolean ownsMemory) {
        if (patchRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, patchRedirect, false, 277128).a) {
            return;
        }
        this.elements = new ArrayList();
        this.nativePtr = cPtr;
        this.memoryOwned = ownsMemory;
        if (ownsMemory) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
            VectorOfAttachmentAimSpeakerModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public void insertAt(int i, com.mimenix.middlebridge.swig.AttachmentAimSpeaker speaker) {
        if (patchRedirect != null && PatchProxy.a(i, speaker, this, patchRedirect, false, 277129).a) {
            return;
        }
        // modCount is bumped because insertion shifts later indices; the Java reference is
        // recorded before the native insert runs.
        this.modCount++;
        this.elements.add(speaker);
        nativeInsert(i, speaker);
    }

    /**
     * Leaves modCount unchanged, matching AbstractList where set is not a structural change, so
     * open iterators carry on.
     */
    public AttachmentAimSpeaker setAt(int i, com.mimenix.middlebridge.swig.AttachmentAimSpeaker speaker) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, speaker, this, patchRedirect, false, 277134);
            if (dispatch.a) {
                AttachmentAimSpeaker aimSpeaker = (AttachmentAimSpeaker) dispatch.b;
                return aimSpeaker;
            }
        }
        this.elements.add(speaker);
        AttachmentAimSpeaker nativeSet = nativeSet(i, speaker);
        return nativeSet;
    }
}
