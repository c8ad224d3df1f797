/*
 * Presents a native vector of LVVEAiEmojiModifyFlag values as a java.util.List, so size, get, set,
 * add and remove read and change native storage through VectorOfLVVEAiEmojiModifyFlagModuleJNI.
 * Flags cross the boundary as ints, going in through swigValue() and coming back through
 * swigToEnum. The public List overrides delegate to getAt, setAt, insertAt, removeAt and
 * addElement, which call private native* helpers that make the actual JNI calls. A list either
 * owns its native vector and registers a CustomCleanupWrapper that deletes it once the list is
 * collected, or borrows a pointer and never frees it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfLVVEAiEmojiModifyFlag extends AbstractList<LVVEAiEmojiModifyFlag> implements RandomAccess {
    /**
     * While null, the methods that read it run their own body directly. When set, they pass their
     * arguments to PatchProxy.a first and, if the result's a flag is set, return early without
     * touching native storage.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Kept only when the list owns its native vector; null for a borrowed pointer.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Every value passed to addElement, insertAt or setAt is appended here, but size, get and the
     * other reads go to the native vector instead.
     */
    private transient ArrayList<LVVEAiEmojiModifyFlag> elements;
    /**
     * Address of the native vector that every JNI call here receives; it is assigned only in the
     * two-argument constructor.
     */
    private transient long nativePtr;
    /**
     * True when this list is responsible for deleting the native vector; only then is a cleaner
     * registered.
     */
    protected transient boolean ownsNative;

    /**
     * Static, so it holds no reference to the outer list; a reference back would keep the list
     * reachable and the Cleaner would never fire. It keeps its own copies of the address and the
     * ownership flag for that reason.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsNative;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 281678).a) {
                long ptr = this.nativePtr;
                // A zero address means there is nothing to release, either from the start or
                // because run has already finished once.
                if (ptr != 0) {
                    if (this.ownsNative) {
                        // The flag is cleared before nativeDelete and the address zeroed after, so
                        // a repeated run finds ptr 0 and frees the vector at most once.
                        this.ownsNative = false;
                        VectorOfLVVEAiEmojiModifyFlag.nativeDelete(ptr);
                    }
                    // For a vector this wrapper does not own, the address is simply forgotten and
                    // the vector is left to its owner.
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 281677).a) {
                    return;
                }
            }
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
        }
    }

    @Override
    public void add(int i, LVVEAiEmojiModifyFlag obj) {
        insertAt(i, (LVVEAiEmojiModifyFlag) obj);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 281689).a) {
            // Empties the native vector, so size() reports 0 afterwards.
            VectorOfLVVEAiEmojiModifyFlagModuleJNI.VectorOfLVVEAiEmojiModifyFlag_clear(this.nativePtr, this);
        }
    }

    @Override
    public LVVEAiEmojiModifyFlag get(int i) {
        return getAt(i);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 281696);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // One JNI call answers this directly instead of going through size().
        return VectorOfLVVEAiEmojiModifyFlagModuleJNI.VectorOfLVVEAiEmojiModifyFlag_isEmpty(this.nativePtr, this);
    }

    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 281686);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // The count comes from the native vector, not from the elements list.
        return VectorOfLVVEAiEmojiModifyFlagModuleJNI.VectorOfLVVEAiEmojiModifyFlag_doSize(this.nativePtr, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 281694);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // AbstractList's iterator, indexOf, contains and equals are built on size() and get(), so
        // they all read native storage as well.
        return nativeSize();
    }

    @Override
    public LVVEAiEmojiModifyFlag set(int i, LVVEAiEmojiModifyFlag obj) {
        return setAt(i, (LVVEAiEmojiModifyFlag) obj);
    }

    public VectorOfLVVEAiEmojiModifyFlag() {
        // Allocates a fresh native vector and passes ownsNative true, so the two-argument
        // constructor registers a cleaner for it.
        this(VectorOfLVVEAiEmojiModifyFlagModuleJNI.new_VectorOfLVVEAiEmojiModifyFlag(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 281701).a) {
                return;
            }
        }
    }

    /**
     * Static so CustomCleanupWrapper can free the vector with only the saved address and no list
     * instance.
     */
    public static void nativeDelete(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 281685).a) {
            VectorOfLVVEAiEmojiModifyFlagModuleJNI.delete_VectorOfLVVEAiEmojiModifyFlag(ptr);
        }
    }

    private void nativeAdd(LVVEAiEmojiModifyFlag flag) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(flag, this, changeQuickRedirect, false, 281687).a) {
            // A null flag throws NullPointerException at swigValue() before anything reaches
            // native code.
            VectorOfLVVEAiEmojiModifyFlagModuleJNI.VectorOfLVVEAiEmojiModifyFlag_doAdd__SWIG_0(this.nativePtr, this, flag.swigValue());
        }
    }

    private void nativeInsert(int i, LVVEAiEmojiModifyFlag flag) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, flag, this, changeQuickRedirect, false, 281702).a) {
            // i is passed unchanged as the native position where the new value is placed.
            VectorOfLVVEAiEmojiModifyFlagModuleJNI.VectorOfLVVEAiEmojiModifyFlag_doAdd__SWIG_1(this.nativePtr, this, i, flag.swigValue());
        }
    }

    private LVVEAiEmojiModifyFlag nativeGet(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 281682);
            if (dispatch.a) {
                return (LVVEAiEmojiModifyFlag) dispatch.b;
            }
        }
        // The native call returns the stored int, which swigToEnum turns back into the enum
        // constant.
        return LVVEAiEmojiModifyFlag.swigToEnum(VectorOfLVVEAiEmojiModifyFlagModuleJNI.VectorOfLVVEAiEmojiModifyFlag_doGet(this.nativePtr, this, i));
    }

    private LVVEAiEmojiModifyFlag nativeSet(int i, LVVEAiEmojiModifyFlag flag) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, flag, this, changeQuickRedirect, false, 281688);
            if (dispatch.a) {
                return (LVVEAiEmojiModifyFlag) dispatch.b;
            }
        }
        // Returns whatever int the native doSet gives back, converted with swigToEnum, as the
        // result of List.set.
        return LVVEAiEmojiModifyFlag.swigToEnum(VectorOfLVVEAiEmojiModifyFlagModuleJNI.VectorOfLVVEAiEmojiModifyFlag_doSet(this.nativePtr, this, i, flag.swigValue()));
    }

    private LVVEAiEmojiModifyFlag nativeRemove(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 281698);
            if (dispatch.a) {
                return (LVVEAiEmojiModifyFlag) dispatch.b;
            }
        }
        return LVVEAiEmojiModifyFlag.swigToEnum(VectorOfLVVEAiEmojiModifyFlagModuleJNI.VectorOfLVVEAiEmojiModifyFlag_doRemove(this.nativePtr, this, i));
    }

    public LVVEAiEmojiModifyFlag removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 281691);
            if (dispatch.a) {
                return (LVVEAiEmojiModifyFlag) dispatch.b;
            }
        }
        // modCount rises before the native removal, so an iterator that is still open throws
        // ConcurrentModificationException on its next step.
        this.modCount++;
        return nativeRemove(i);
    }

    public LVVEAiEmojiModifyFlag getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 281697);
            if (dispatch.a) {
                return (LVVEAiEmojiModifyFlag) dispatch.b;
            }
        }
        return nativeGet(i);
    }

    @Override
    public LVVEAiEmojiModifyFlag remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(LVVEAiEmojiModifyFlag obj) {
        return addElement((LVVEAiEmojiModifyFlag) obj);
    }

    public boolean addElement(LVVEAiEmojiModifyFlag flag) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(flag, this, changeQuickRedirect, false, 281683);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // The native add runs before the local append, so an exception from nativeAdd leaves
        // elements unchanged; the method returns true whenever it completes, as Collection.add
        // expects of a list.
        this.modCount++;
        nativeAdd(flag);
        this.elements.add(flag);
        return true;
    }

    public void insertAt(int i, LVVEAiEmojiModifyFlag flag) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, flag, this, changeQuickRedirect, false, 281690).a) {
            // Counted as a structural change because an insert shifts every later index by one.
            this.modCount++;
            this.elements.add(flag);
            nativeInsert(i, flag);
        }
    }

    public LVVEAiEmojiModifyFlag setAt(int i, LVVEAiEmojiModifyFlag flag) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, flag, this, changeQuickRedirect, false, 281700);
            if (dispatch.a) {
                return (LVVEAiEmojiModifyFlag) dispatch.b;
            }
        }
        // No modCount change here: replacing a value keeps the size and indices the same, so open
        // iterators stay valid.
        this.elements.add(flag);
        return nativeSet(i, flag);
    }

    /**
     * Wraps an existing native vector. With ownsNative true, the list registers a
     * CustomCleanupWrapper that deletes the vector after the list is collected; with false, the
     * caller keeps responsibility and cleanupWrapper stays null.
     */
    public VectorOfLVVEAiEmojiModifyFlag(long nativePtr, boolean ownsNative) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 281679).a) {
                return;
            }
        }
        this.elements = new ArrayList<>();
        this.nativePtr = nativePtr;
        this.ownsNative = ownsNative;
        if (ownsNative) {
            this.cleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsNative);
            // The Cleaner is keyed on this list while the wrapper holds only the address, so the
            // delete can run once the list becomes unreachable.
            VectorOfLVVEAiEmojiModifyFlagModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }
}
