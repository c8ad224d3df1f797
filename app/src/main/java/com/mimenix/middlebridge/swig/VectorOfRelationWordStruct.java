/*
 * Wraps a native vector of RelationWordStruct as a random-access java.util List by routing each
 * operation to SegmentRelationToWordsModuleJNI with nativePtr and this list as arguments. Size,
 * emptiness and element lookup are always answered by the native side. Structural writes increase
 * modCount, and every written element is also kept in a private ArrayList. Ownership decides
 * cleanup: an owning list hands a CustomCleanupWrapper to the JNI register call, and that wrapper
 * frees the vector once through releaseNative. Each method starts with a static
 * changeQuickRedirect check that can return a dispatched result and skip the rest of its body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfRelationWordStruct extends AbstractList<RelationWordStruct> implements RandomAccess {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null exactly when ownsNative was true at construction. It carries its own pointer and
     * flag so it can run without reaching this list.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Holds a Java reference to each element passed to add, insertAt or setAt; entries are
     * appended and never taken out in this class.
     */
    private transient ArrayList elements;
    private transient long nativePtr;
    /**
     * Decides whether a cleanup action is registered for the native vector.
     */
    protected transient boolean ownsNative;

    /**
     * Keeps release state apart from the list, so running the cleanup never needs the list
     * instance.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean ownsNative;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (redirect != null && PatchProxy.a(this, redirect, false, 284269).a) {
                return;
            }
            long j = this.nativePtr;
            // The handle is zeroed after the first run, so any later run finds zero and returns.
            // Release happens only while ownsNative is still true, and the flag is cleared first.
            if (j != 0) {
                if (this.ownsNative) {
                    this.ownsNative = false;
                    VectorOfRelationWordStruct.releaseNative(j);
                }
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (redirect != null) {
                if (PatchProxy.a(j, z, this, redirect, false, 284268).a) {
                    return;
                }
            }
            this.ownsNative = z;
            this.nativePtr = j;
        }
    }

    /**
     * Each call asks the native vector for its current size.
     */
    private int computeSize() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 284283);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return SegmentRelationToWordsModuleJNI.VectorOfRelationWordStruct_doSize(this.nativePtr, this);
    }

    @Override // java.util.List, java.util.AbstractList, java.util.Collection
    public void clear() {
        // Empties only the native vector; the elements list keeps the objects it already holds.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 284276).a) {
            SegmentRelationToWordsModuleJNI.VectorOfRelationWordStruct_clear(this.nativePtr, this);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean isEmpty() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 284279);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Answered natively rather than through size().
        return SegmentRelationToWordsModuleJNI.VectorOfRelationWordStruct_isEmpty(this.nativePtr, this);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public int size() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 284289);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return computeSize();
    }

    @Override // java.util.AbstractList, java.util.List
    public RelationWordStruct get(int i) {
        // get, remove, add and set forward to the public named methods, so each inherits those
        // methods' dispatch check and bookkeeping.
        return getAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public RelationWordStruct remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean add(RelationWordStruct obj) {
        return addElement((RelationWordStruct) obj);
    }

    private void addNative(RelationWordStruct relationWordStruct) {
        if (changeQuickRedirect == null || !PatchProxy.a(relationWordStruct, this, changeQuickRedirect, false, 284277).a) {
            // Both the native pointer from getCPtr and the Java object go to the append overload.
            SegmentRelationToWordsModuleJNI.VectorOfRelationWordStruct_doAdd__SWIG_0(this.nativePtr, this, RelationWordStruct.getCPtr(relationWordStruct), relationWordStruct);
        }
    }

    /**
     * Static, so the cleanup wrapper can call it with only a handle.
     */
    public static void releaseNative(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 284273).a) {
            SegmentRelationToWordsModuleJNI.delete_VectorOfRelationWordStruct(j);
        }
    }

    private RelationWordStruct removeInternal(int i) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 284286);
            if (dispatch.a) {
                return (RelationWordStruct) dispatch.b;
            }
        }
        // Wraps the removed native value with the ownership flag set to true, because it no longer
        // sits inside the vector.
        return new RelationWordStruct(SegmentRelationToWordsModuleJNI.VectorOfRelationWordStruct_doRemove(this.nativePtr, this, i), true);
    }

    private RelationWordStruct getInternal(int i) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 284271);
            if (dispatch.a) {
                return (RelationWordStruct) dispatch.b;
            }
        }
        // Wraps the element with the ownership flag set to false; the element itself stays in the
        // native vector.
        return new RelationWordStruct(SegmentRelationToWordsModuleJNI.VectorOfRelationWordStruct_doGet(this.nativePtr, this, i), false);
    }

    public RelationWordStruct removeAt(int i) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 284280);
            if (dispatch.a) {
                return (RelationWordStruct) dispatch.b;
            }
        }
        // Counts as a structural change for AbstractList iterators.
        this.modCount++;
        return removeInternal(i);
    }

    public RelationWordStruct getAt(int i) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 284284);
            if (dispatch.a) {
                return (RelationWordStruct) dispatch.b;
            }
        }
        return getInternal(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, RelationWordStruct obj) {
        insertAt(i, (RelationWordStruct) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public RelationWordStruct set(int i, RelationWordStruct obj) {
        return setAt(i, (RelationWordStruct) obj);
    }

    public VectorOfRelationWordStruct() {
        // Creates a new native vector and takes ownership, which leads the two-argument
        // constructor to register cleanup.
        this(SegmentRelationToWordsModuleJNI.new_VectorOfRelationWordStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 284293);
        }
    }

    private void insertNative(int i, RelationWordStruct relationWordStruct) {
        if (changeQuickRedirect == null || !PatchProxy.a(i, relationWordStruct, this, changeQuickRedirect, false, 284294).a) {
            SegmentRelationToWordsModuleJNI.VectorOfRelationWordStruct_doAdd__SWIG_1(this.nativePtr, this, i, RelationWordStruct.getCPtr(relationWordStruct), relationWordStruct);
        }
    }

    private RelationWordStruct setNative(int i, RelationWordStruct relationWordStruct) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, relationWordStruct, this, changeQuickRedirect, false, 284275);
            if (dispatch.a) {
                return (RelationWordStruct) dispatch.b;
            }
        }
        return new RelationWordStruct(SegmentRelationToWordsModuleJNI.VectorOfRelationWordStruct_doSet(this.nativePtr, this, i, RelationWordStruct.getCPtr(relationWordStruct), relationWordStruct), true);
    }

    public void insertAt(int i, RelationWordStruct relationWordStruct) {
        if (changeQuickRedirect == null || !PatchProxy.a(i, relationWordStruct, this, changeQuickRedirect, false, 284292).a) {
            // The Java-side record is made before insertNative, the reverse of addElement's order.
            this.modCount++;
            this.elements.add(relationWordStruct);
            insertNative(i, relationWordStruct);
        }
    }

    public RelationWordStruct setAt(int i, RelationWordStruct relationWordStruct) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, relationWordStruct, this, changeQuickRedirect, false, 284274);
            if (dispatch.a) {
                return (RelationWordStruct) dispatch.b;
            }
        }
        // Replacing does not change the size, so modCount is untouched. The new element is
        // appended to elements, and the returned value wraps the native result as owned.
        this.elements.add(relationWordStruct);
        return setNative(i, relationWordStruct);
    }

    public boolean addElement(RelationWordStruct relationWordStruct) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(relationWordStruct, this, changeQuickRedirect, false, 284278);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Appends natively first, then records the element in Java, and reports true.
        this.modCount++;
        addNative(relationWordStruct);
        this.elements.add(relationWordStruct);
        return true;
    }

    public VectorOfRelationWordStruct(long j, boolean z) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(j, z, this, changeQuickRedirect, false, 284281).a) {
                return;
            }
        }
        // Initialised in the body, after the dispatch check, so a patched constructor that returns
        // early leaves these fields at their defaults.
        this.elements = new ArrayList();
        this.nativePtr = j;
        this.ownsNative = z;
        // Only an owning list gets a cleanup action, registered here through
        // SegmentRelationToWordsModuleJNI.register. A non-owning list never frees the vector.
        if (z) {
            this.cleanupWrapper = new CustomCleanupWrapper(j, z);
            SegmentRelationToWordsModuleJNI.register(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }
}
