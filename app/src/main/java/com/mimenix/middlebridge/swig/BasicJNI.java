/*
 * Declares the Java entry points into a native library that backs several container kinds: linked
 * lists, ordered and unordered sets and vectors over boolean, char, numeric, String and BigInteger
 * elements, plus a String-to-String map and a String pair. Each operation is a static native call
 * that takes a container's raw address as a long. Every call other than the constructors and
 * deletes also passes the Java wrapper object that owns that address. Constructors hand back
 * addresses that only the matching delete call releases, and registerCleaner lets a wrapper tie
 * that release to garbage collection. The static initializer loads the library so the native
 * methods can link, and the mutable changeQuickRedirect field gates the three members that have
 * Java bodies.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.math.BigInteger;

import sun.misc.Cleaner;

/**
 * Has only static members plus a constructor that sets up no fields, so instances carry no state;
 * all container data lives in native memory reached through the long addresses passed to each
 * call.
 */
public class BasicJNI {
    /**
     * Read on each of the three guarded paths below; while it is null, the short-circuit in those
     * conditions skips the PatchProxy call and the ordinary body runs. Nothing in this class
     * assigns it, so any non-null value is set from outside. As a plain static field without
     * volatile, a write from one thread is not guaranteed to be seen at once by another thread.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // Runs cleanupAction once obj becomes phantom reachable, unless a hotfix patch handles the call.
    public static void registerCleaner(Object obj, Runnable cleanupAction) {
        // Because || short-circuits, PatchProxy is consulted only when the field is non-null. The
        // cleaner is registered when the field is null or when the a field of the returned result
        // is false, and it is skipped only when that field is true. obj and cleanupAction are
        // passed on unchanged as the first two arguments.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, cleanupAction, null, changeQuickRedirect, true, 198003).a) {
            // sun.misc.Cleaner holds obj only through a phantom reference, so cleanupAction runs
            // once, on a runtime thread rather than the caller's, after obj is no longer
            // reachable. The action must not capture obj, or obj stays reachable through the
            // cleaner and the action never runs. The returned Cleaner is discarded, so the caller
            // gets no handle for triggering cleanup early and release waits on garbage collection.
            Cleaner.create(obj, cleanupAction);
        }
    }

    /**
     * Like every call that takes both, selfPtr is the native address and self is the Java wrapper
     * that owns it. The wrapper is a JNI argument, so it stays strongly reachable until the native
     * call returns, and a cleaner registered on it through registerCleaner cannot free the address
     * partway through the call. No Java code checks selfPtr, so a zero or already released address
     * goes straight to native code.
     */
    public static final native void ListOfBool_addLast(long selfPtr, ListOfBool self, boolean value);

    /**
     * Takes the same arguments as addLast and also returns void, so a caller learns the new
     * element count only through a later ListOfBool_doSize call.
     */
    public static final native void ListOfBool_addFirst(long selfPtr, ListOfBool self, boolean value);

    /**
     * Answers emptiness in a single crossing; comparing ListOfBool_doSize with zero gives the same
     * answer only at the cost of an int conversion on the way back.
     */
    public static final native boolean ListOfBool_isEmpty(long selfPtr, ListOfBool self);

    /**
     * The count comes back as a Java int, so the largest size this call can express is 2147483647.
     */
    public static final native int ListOfBool_doSize(long selfPtr, ListOfBool self);

    /**
     * Returns void. Iterator addresses obtained earlier from begin or end are released through
     * delete_ListOfBool_Iterator, which takes nothing but the iterator's address.
     */
    public static final native void ListOfBool_clear(long selfPtr, ListOfBool self);

    /**
     * Returns a bare iterator address, not an object. Every call that works on a
     * ListOfBool.Iterator takes the address together with a wrapper, so this long becomes usable
     * with those calls only once it is paired with one.
     */
    public static final native long ListOfBool_begin(long selfPtr, ListOfBool self);

    /**
     * Returns a second iterator address with the same handling as begin's. Because all of these
     * addresses are plain longs, passing a list address where an iterator address is expected, or
     * the other way round, is not caught on the Java side.
     */
    public static final native long ListOfBool_end(long selfPtr, ListOfBool self);

    /**
     * Takes the list and an iterator as two address-and-wrapper pairs, and both wrappers stay
     * reachable for the whole call. None of the *_unchecked iterator calls returns a status, so a
     * test of the iterator's position has to come from a call like this one before them.
     */
    public static final native boolean ListOfBool_doHasNext(long selfPtr, ListOfBool self, long iteratorPtr, ListOfBool.Iterator iterator);

    /**
     * Takes only the iterator pair and not the list, so the element is reached through the
     * iterator alone. The boolean comes back by value, so changing it in Java does not change the
     * list until set_unchecked writes it back.
     */
    public static final native boolean ListOfBool_Iterator_deref_unchecked(long selfPtr, ListOfBool.Iterator self);

    /**
     * Writes through the iterator and returns void, unlike the vectors' doSet, which returns an
     * element; the overwritten value cannot be learned from this call.
     */
    public static final native void ListOfBool_Iterator_set_unchecked(long selfPtr, ListOfBool.Iterator self, boolean value);

    /**
     * The step count is a long and the result is another long address, so the call yields a
     * position rather than a success flag. No Java code limits count, so a count larger than the
     * remaining elements, or a negative one, reaches native code unchanged.
     */
    public static final native long ListOfBool_Iterator_advance_unchecked(long selfPtr, ListOfBool.Iterator self, long count);

    /**
     * Returns a long address, while the set iterators' incrementUnchecked returns void, so list
     * and set wrappers step through elements with different call shapes and cannot share stepping
     * code.
     */
    public static final native long ListOfBool_Iterator_next_unchecked(long selfPtr, ListOfBool.Iterator self);

    /**
     * Same shape as next_unchecked: iterator pair in, long address out. The list is not passed, so
     * nothing in this call can compare the iterator with the list's first position.
     */
    public static final native long ListOfBool_Iterator_previous_unchecked(long selfPtr, ListOfBool.Iterator self);

    /**
     * Takes the list pair and the iterator pair and returns an int position, limited like doSize
     * to the int range.
     */
    public static final native int ListOfBool_doNextIndex(long selfPtr, ListOfBool self, long iteratorPtr, ListOfBool.Iterator iterator);

    /**
     * Takes the same four arguments as doNextIndex and also returns an int. The two results come
     * from separate native calls, and this class does no locking, so another thread can change the
     * list between them.
     */
    public static final native int ListOfBool_doPreviousIndex(long selfPtr, ListOfBool self, long iteratorPtr, ListOfBool.Iterator iterator);

    /**
     * The value comes last, after the list pair and the iterator pair, and the result is a long
     * address rather than void.
     */
    public static final native long ListOfBool_insert(long selfPtr, ListOfBool self, long iteratorPtr, ListOfBool.Iterator iterator, boolean value);

    /**
     * Returns a long address rather than the removed element, unlike the vectors' doRemove. A
     * caller that needs the element reads it first with deref_unchecked on the same iterator.
     */
    public static final native long ListOfBool_remove(long selfPtr, ListOfBool self, long iteratorPtr, ListOfBool.Iterator iterator);

    /**
     * Returns void and takes no position, so the removed element is not returned; reading it first
     * takes begin followed by deref_unchecked.
     */
    public static final native void ListOfBool_removeFirst(long selfPtr, ListOfBool self);

    /**
     * Also void. Reading the last element beforehand takes end and previous_unchecked, and each of
     * those returns another iterator address.
     */
    public static final native void ListOfBool_removeLast(long selfPtr, ListOfBool self);

    /**
     * Takes no arguments and returns a fresh native address. That address reaches
     * delete_ListOfBool once, for example from a registerCleaner action, since this class tracks
     * no ownership.
     */
    public static final native long new_ListOfBool__SWIG_0();

    /**
     * Copy form: the source list arrives as an address-and-wrapper pair, and its wrapper stays
     * reachable until the call returns, so a cleaner cannot release the source while it is being
     * read.
     */
    public static final native long new_ListOfBool__SWIG_1(long otherPtr, ListOfBool other);

    /**
     * Count-and-value form. The count is a Java int, and no Java code here rejects a negative
     * count such as -1, which reaches native code as that int.
     */
    public static final native long new_ListOfBool__SWIG_2(int count, boolean value);

    /**
     * Takes only the address and no wrapper, which is what a registerCleaner action needs: a
     * Runnable that captured the wrapper would keep it reachable and the cleaner would never fire.
     * This class keeps no record of freed addresses, so each address must reach this call exactly
     * once.
     */
    public static final native void delete_ListOfBool(long selfPtr);

    /**
     * The only call in the ListOfBool group that takes an iterator address for release. It is
     * separate from delete_ListOfBool, so each iterator address obtained from this group goes
     * through this call on its own.
     */
    public static final native void delete_ListOfBool_Iterator(long selfPtr);

    /**
     * ListOfChar repeats the ListOfBool call set with Java char elements: each one is an unsigned
     * 16-bit UTF-16 code unit from 0 to 65535, so 'A' crosses as 65 and no negative value can be
     * expressed.
     */
    public static final native void ListOfChar_addLast(long selfPtr, ListOfChar self, char value);

    public static final native void ListOfChar_addFirst(long selfPtr, ListOfChar self, char value);

    public static final native boolean ListOfChar_isEmpty(long selfPtr, ListOfChar self);

    public static final native int ListOfChar_doSize(long selfPtr, ListOfChar self);

    public static final native void ListOfChar_clear(long selfPtr, ListOfChar self);

    public static final native long ListOfChar_begin(long selfPtr, ListOfChar self);

    public static final native long ListOfChar_end(long selfPtr, ListOfChar self);

    public static final native boolean ListOfChar_doHasNext(long selfPtr, ListOfChar self, long iteratorPtr, ListOfChar.Iterator iterator);

    /**
     * Returns one char. A character outside the Basic Multilingual Plane takes two Java chars, so
     * such a character stored through these calls takes up two elements.
     */
    public static final native char ListOfChar_Iterator_deref_unchecked(long selfPtr, ListOfChar.Iterator self);

    /**
     * Writes one char in place and returns void, matching the boolean form's shape; the char 'z'
     * crosses as 122.
     */
    public static final native void ListOfChar_Iterator_set_unchecked(long selfPtr, ListOfChar.Iterator self, char value);

    public static final native long ListOfChar_Iterator_advance_unchecked(long selfPtr, ListOfChar.Iterator self, long count);

    public static final native long ListOfChar_Iterator_next_unchecked(long selfPtr, ListOfChar.Iterator self);

    public static final native long ListOfChar_Iterator_previous_unchecked(long selfPtr, ListOfChar.Iterator self);

    public static final native int ListOfChar_doNextIndex(long selfPtr, ListOfChar self, long iteratorPtr, ListOfChar.Iterator iterator);

    public static final native int ListOfChar_doPreviousIndex(long selfPtr, ListOfChar self, long iteratorPtr, ListOfChar.Iterator iterator);

    public static final native long ListOfChar_insert(long selfPtr, ListOfChar self, long iteratorPtr, ListOfChar.Iterator iterator, char value);

    public static final native long ListOfChar_remove(long selfPtr, ListOfChar self, long iteratorPtr, ListOfChar.Iterator iterator);

    public static final native void ListOfChar_removeFirst(long selfPtr, ListOfChar self);

    public static final native void ListOfChar_removeLast(long selfPtr, ListOfChar self);

    public static final native long new_ListOfChar__SWIG_0();

    public static final native long new_ListOfChar__SWIG_1(long otherPtr, ListOfChar other);

    /**
     * The count is an int, as in every list's count-and-value constructor, and the fill value is a
     * single char.
     */
    public static final native long new_ListOfChar__SWIG_2(int count, char value);

    public static final native void delete_ListOfChar(long selfPtr);

    public static final native void delete_ListOfChar_Iterator(long selfPtr);

    /**
     * ListOfDouble exchanges 64-bit IEEE doubles by value, so a double read through
     * deref_unchecked is a copy, and changing it in Java leaves the list unchanged until
     * set_unchecked writes it back.
     */
    public static final native void ListOfDouble_addLast(long selfPtr, ListOfDouble self, double value);

    public static final native void ListOfDouble_addFirst(long selfPtr, ListOfDouble self, double value);

    public static final native boolean ListOfDouble_isEmpty(long selfPtr, ListOfDouble self);

    public static final native int ListOfDouble_doSize(long selfPtr, ListOfDouble self);

    public static final native void ListOfDouble_clear(long selfPtr, ListOfDouble self);

    public static final native long ListOfDouble_begin(long selfPtr, ListOfDouble self);

    public static final native long ListOfDouble_end(long selfPtr, ListOfDouble self);

    public static final native boolean ListOfDouble_doHasNext(long selfPtr, ListOfDouble self, long iteratorPtr, ListOfDouble.Iterator iterator);

    /**
     * The double is returned by value. NaN, 0.0 and -0.0 all keep their bit patterns across the
     * call, since no Java-side conversion happens.
     */
    public static final native double ListOfDouble_Iterator_deref_unchecked(long selfPtr, ListOfDouble.Iterator self);

    public static final native void ListOfDouble_Iterator_set_unchecked(long selfPtr, ListOfDouble.Iterator self, double value);

    public static final native long ListOfDouble_Iterator_advance_unchecked(long selfPtr, ListOfDouble.Iterator self, long count);

    public static final native long ListOfDouble_Iterator_next_unchecked(long selfPtr, ListOfDouble.Iterator self);

    public static final native long ListOfDouble_Iterator_previous_unchecked(long selfPtr, ListOfDouble.Iterator self);

    public static final native int ListOfDouble_doNextIndex(long selfPtr, ListOfDouble self, long iteratorPtr, ListOfDouble.Iterator iterator);

    public static final native int ListOfDouble_doPreviousIndex(long selfPtr, ListOfDouble self, long iteratorPtr, ListOfDouble.Iterator iterator);

    public static final native long ListOfDouble_insert(long selfPtr, ListOfDouble self, long iteratorPtr, ListOfDouble.Iterator iterator, double value);

    public static final native long ListOfDouble_remove(long selfPtr, ListOfDouble self, long iteratorPtr, ListOfDouble.Iterator iterator);

    public static final native void ListOfDouble_removeFirst(long selfPtr, ListOfDouble self);

    public static final native void ListOfDouble_removeLast(long selfPtr, ListOfDouble self);

    public static final native long new_ListOfDouble__SWIG_0();

    public static final native long new_ListOfDouble__SWIG_1(long otherPtr, ListOfDouble other);

    /**
     * The fill value is a double and the count an int, as in the other count-and-value
     * constructors.
     */
    public static final native long new_ListOfDouble__SWIG_2(int count, double value);

    public static final native void delete_ListOfDouble(long selfPtr);

    public static final native void delete_ListOfDouble_Iterator(long selfPtr);

    /**
     * ListOfFloat uses 32-bit floats, so a Java double needs an explicit cast before being passed.
     * For example, (float) 0.1 becomes exactly 0.100000001490116119384765625 before it ever
     * reaches native code.
     */
    public static final native void ListOfFloat_addLast(long selfPtr, ListOfFloat self, float value);

    public static final native void ListOfFloat_addFirst(long selfPtr, ListOfFloat self, float value);

    public static final native boolean ListOfFloat_isEmpty(long selfPtr, ListOfFloat self);

    public static final native int ListOfFloat_doSize(long selfPtr, ListOfFloat self);

    public static final native void ListOfFloat_clear(long selfPtr, ListOfFloat self);

    public static final native long ListOfFloat_begin(long selfPtr, ListOfFloat self);

    public static final native long ListOfFloat_end(long selfPtr, ListOfFloat self);

    public static final native boolean ListOfFloat_doHasNext(long selfPtr, ListOfFloat self, long iteratorPtr, ListOfFloat.Iterator iterator);

    /**
     * Returns a float. Assigning it to a double widens it without loss, so 0.1f reads back as
     * 0.10000000149011612 when printed as a double.
     */
    public static final native float ListOfFloat_Iterator_deref_unchecked(long selfPtr, ListOfFloat.Iterator self);

    public static final native void ListOfFloat_Iterator_set_unchecked(long selfPtr, ListOfFloat.Iterator self, float value);

    public static final native long ListOfFloat_Iterator_advance_unchecked(long selfPtr, ListOfFloat.Iterator self, long count);

    public static final native long ListOfFloat_Iterator_next_unchecked(long selfPtr, ListOfFloat.Iterator self);

    public static final native long ListOfFloat_Iterator_previous_unchecked(long selfPtr, ListOfFloat.Iterator self);

    public static final native int ListOfFloat_doNextIndex(long selfPtr, ListOfFloat self, long iteratorPtr, ListOfFloat.Iterator iterator);

    public static final native int ListOfFloat_doPreviousIndex(long selfPtr, ListOfFloat self, long iteratorPtr, ListOfFloat.Iterator iterator);

    public static final native long ListOfFloat_insert(long selfPtr, ListOfFloat self, long iteratorPtr, ListOfFloat.Iterator iterator, float value);

    public static final native long ListOfFloat_remove(long selfPtr, ListOfFloat self, long iteratorPtr, ListOfFloat.Iterator iterator);

    public static final native void ListOfFloat_removeFirst(long selfPtr, ListOfFloat self);

    public static final native void ListOfFloat_removeLast(long selfPtr, ListOfFloat self);

    public static final native long new_ListOfFloat__SWIG_0();

    public static final native long new_ListOfFloat__SWIG_1(long otherPtr, ListOfFloat other);

    /**
     * The fill value is a float; a literal such as 2.5 needs the f suffix, written 2.5f, to match
     * this parameter.
     */
    public static final native long new_ListOfFloat__SWIG_2(int count, float value);

    public static final native void delete_ListOfFloat(long selfPtr);

    public static final native void delete_ListOfFloat_Iterator(long selfPtr);

    /**
     * ListOfInt carries Java int elements, ranging from -2147483648 to 2147483647. The element
     * type, the count type and the index return type are therefore all int in this group.
     */
    public static final native void ListOfInt_addLast(long selfPtr, ListOfInt self, int value);

    public static final native void ListOfInt_addFirst(long selfPtr, ListOfInt self, int value);

    public static final native boolean ListOfInt_isEmpty(long selfPtr, ListOfInt self);

    public static final native int ListOfInt_doSize(long selfPtr, ListOfInt self);

    public static final native void ListOfInt_clear(long selfPtr, ListOfInt self);

    public static final native long ListOfInt_begin(long selfPtr, ListOfInt self);

    public static final native long ListOfInt_end(long selfPtr, ListOfInt self);

    public static final native boolean ListOfInt_doHasNext(long selfPtr, ListOfInt self, long iteratorPtr, ListOfInt.Iterator iterator);

    /**
     * Returns an int by value. Adding to it in Java wraps silently on overflow, so 2147483647 + 1
     * becomes -2147483648 before any set_unchecked call.
     */
    public static final native int ListOfInt_Iterator_deref_unchecked(long selfPtr, ListOfInt.Iterator self);

    public static final native void ListOfInt_Iterator_set_unchecked(long selfPtr, ListOfInt.Iterator self, int value);

    public static final native long ListOfInt_Iterator_advance_unchecked(long selfPtr, ListOfInt.Iterator self, long count);

    public static final native long ListOfInt_Iterator_next_unchecked(long selfPtr, ListOfInt.Iterator self);

    public static final native long ListOfInt_Iterator_previous_unchecked(long selfPtr, ListOfInt.Iterator self);

    public static final native int ListOfInt_doNextIndex(long selfPtr, ListOfInt self, long iteratorPtr, ListOfInt.Iterator iterator);

    public static final native int ListOfInt_doPreviousIndex(long selfPtr, ListOfInt self, long iteratorPtr, ListOfInt.Iterator iterator);

    public static final native long ListOfInt_insert(long selfPtr, ListOfInt self, long iteratorPtr, ListOfInt.Iterator iterator, int value);

    public static final native long ListOfInt_remove(long selfPtr, ListOfInt self, long iteratorPtr, ListOfInt.Iterator iterator);

    public static final native void ListOfInt_removeFirst(long selfPtr, ListOfInt self);

    public static final native void ListOfInt_removeLast(long selfPtr, ListOfInt self);

    public static final native long new_ListOfInt__SWIG_0();

    public static final native long new_ListOfInt__SWIG_1(long otherPtr, ListOfInt other);

    /**
     * Both the count and the fill value are ints here, so the argument order alone tells them
     * apart: new_ListOfInt__SWIG_2(3, 7) passes 3 as the count and 7 as the value.
     */
    public static final native long new_ListOfInt__SWIG_2(int count, int value);

    public static final native void delete_ListOfInt(long selfPtr);

    public static final native void delete_ListOfInt_Iterator(long selfPtr);

    /**
     * ListOfLongLong carries elements as 64-bit Java long, while ListOfLong further down uses int,
     * so the element width follows the declared parameter type and not the name.
     */
    public static final native void ListOfLongLong_addLast(long selfPtr, ListOfLongLong self, long value);

    public static final native void ListOfLongLong_addFirst(long selfPtr, ListOfLongLong self, long value);

    public static final native boolean ListOfLongLong_isEmpty(long selfPtr, ListOfLongLong self);

    public static final native int ListOfLongLong_doSize(long selfPtr, ListOfLongLong self);

    public static final native void ListOfLongLong_clear(long selfPtr, ListOfLongLong self);

    public static final native long ListOfLongLong_begin(long selfPtr, ListOfLongLong self);

    public static final native long ListOfLongLong_end(long selfPtr, ListOfLongLong self);

    public static final native boolean ListOfLongLong_doHasNext(long selfPtr, ListOfLongLong self, long iteratorPtr, ListOfLongLong.Iterator iterator);

    /**
     * Returns a long element. This value shares its Java type with the iterator addresses that
     * other calls in this group return, so the compiler cannot stop a caller from mixing an
     * element with an address.
     */
    public static final native long ListOfLongLong_Iterator_deref_unchecked(long selfPtr, ListOfLongLong.Iterator self);

    public static final native void ListOfLongLong_Iterator_set_unchecked(long selfPtr, ListOfLongLong.Iterator self, long value);

    public static final native long ListOfLongLong_Iterator_advance_unchecked(long selfPtr, ListOfLongLong.Iterator self, long count);

    public static final native long ListOfLongLong_Iterator_next_unchecked(long selfPtr, ListOfLongLong.Iterator self);

    public static final native long ListOfLongLong_Iterator_previous_unchecked(long selfPtr, ListOfLongLong.Iterator self);

    public static final native int ListOfLongLong_doNextIndex(long selfPtr, ListOfLongLong self, long iteratorPtr, ListOfLongLong.Iterator iterator);

    public static final native int ListOfLongLong_doPreviousIndex(long selfPtr, ListOfLongLong self, long iteratorPtr, ListOfLongLong.Iterator iterator);

    public static final native long ListOfLongLong_insert(long selfPtr, ListOfLongLong self, long iteratorPtr, ListOfLongLong.Iterator iterator, long value);

    public static final native long ListOfLongLong_remove(long selfPtr, ListOfLongLong self, long iteratorPtr, ListOfLongLong.Iterator iterator);

    public static final native void ListOfLongLong_removeFirst(long selfPtr, ListOfLongLong self);

    public static final native void ListOfLongLong_removeLast(long selfPtr, ListOfLongLong self);

    public static final native long new_ListOfLongLong__SWIG_0();

    public static final native long new_ListOfLongLong__SWIG_1(long otherPtr, ListOfLongLong other);

    /**
     * The count is an int and the value a long, so new_ListOfLongLong__SWIG_2(2, 5L) passes 2 as
     * the count and 5 as the fill value.
     */
    public static final native long new_ListOfLongLong__SWIG_2(int count, long value);

    public static final native void delete_ListOfLongLong(long selfPtr);

    public static final native void delete_ListOfLongLong_Iterator(long selfPtr);

    /**
     * Despite its name, ListOfLong carries 32-bit Java int elements. A value such as 3000000000
     * does not fit this parameter and fits only the long parameters of groups such as
     * ListOfLongLong.
     */
    public static final native void ListOfLong_addLast(long selfPtr, ListOfLong self, int value);

    public static final native void ListOfLong_addFirst(long selfPtr, ListOfLong self, int value);

    public static final native boolean ListOfLong_isEmpty(long selfPtr, ListOfLong self);

    public static final native int ListOfLong_doSize(long selfPtr, ListOfLong self);

    public static final native void ListOfLong_clear(long selfPtr, ListOfLong self);

    public static final native long ListOfLong_begin(long selfPtr, ListOfLong self);

    public static final native long ListOfLong_end(long selfPtr, ListOfLong self);

    public static final native boolean ListOfLong_doHasNext(long selfPtr, ListOfLong self, long iteratorPtr, ListOfLong.Iterator iterator);

    /**
     * Returns an int; widening it to long in Java keeps its sign, so -1 becomes -1L.
     */
    public static final native int ListOfLong_Iterator_deref_unchecked(long selfPtr, ListOfLong.Iterator self);

    public static final native void ListOfLong_Iterator_set_unchecked(long selfPtr, ListOfLong.Iterator self, int value);

    public static final native long ListOfLong_Iterator_advance_unchecked(long selfPtr, ListOfLong.Iterator self, long count);

    public static final native long ListOfLong_Iterator_next_unchecked(long selfPtr, ListOfLong.Iterator self);

    public static final native long ListOfLong_Iterator_previous_unchecked(long selfPtr, ListOfLong.Iterator self);

    public static final native int ListOfLong_doNextIndex(long selfPtr, ListOfLong self, long iteratorPtr, ListOfLong.Iterator iterator);

    public static final native int ListOfLong_doPreviousIndex(long selfPtr, ListOfLong self, long iteratorPtr, ListOfLong.Iterator iterator);

    public static final native long ListOfLong_insert(long selfPtr, ListOfLong self, long iteratorPtr, ListOfLong.Iterator iterator, int value);

    public static final native long ListOfLong_remove(long selfPtr, ListOfLong self, long iteratorPtr, ListOfLong.Iterator iterator);

    public static final native void ListOfLong_removeFirst(long selfPtr, ListOfLong self);

    public static final native void ListOfLong_removeLast(long selfPtr, ListOfLong self);

    public static final native long new_ListOfLong__SWIG_0();

    public static final native long new_ListOfLong__SWIG_1(long otherPtr, ListOfLong other);

    /**
     * The fill value is an int, like the count.
     */
    public static final native long new_ListOfLong__SWIG_2(int count, int value);

    public static final native void delete_ListOfLong(long selfPtr);

    public static final native void delete_ListOfLong_Iterator(long selfPtr);

    /**
     * ListOfShort carries 16-bit signed shorts from -32768 to 32767. Passing an int needs a cast,
     * and (short) 40000 becomes -25536, since 40000 - 65536 = -25536.
     */
    public static final native void ListOfShort_addLast(long selfPtr, ListOfShort self, short value);

    public static final native void ListOfShort_addFirst(long selfPtr, ListOfShort self, short value);

    public static final native boolean ListOfShort_isEmpty(long selfPtr, ListOfShort self);

    public static final native int ListOfShort_doSize(long selfPtr, ListOfShort self);

    public static final native void ListOfShort_clear(long selfPtr, ListOfShort self);

    public static final native long ListOfShort_begin(long selfPtr, ListOfShort self);

    public static final native long ListOfShort_end(long selfPtr, ListOfShort self);

    public static final native boolean ListOfShort_doHasNext(long selfPtr, ListOfShort self, long iteratorPtr, ListOfShort.Iterator iterator);

    /**
     * Returns a short. Java arithmetic promotes it to int, so storing a result back through
     * set_unchecked needs a cast again.
     */
    public static final native short ListOfShort_Iterator_deref_unchecked(long selfPtr, ListOfShort.Iterator self);

    public static final native void ListOfShort_Iterator_set_unchecked(long selfPtr, ListOfShort.Iterator self, short value);

    public static final native long ListOfShort_Iterator_advance_unchecked(long selfPtr, ListOfShort.Iterator self, long count);

    public static final native long ListOfShort_Iterator_next_unchecked(long selfPtr, ListOfShort.Iterator self);

    public static final native long ListOfShort_Iterator_previous_unchecked(long selfPtr, ListOfShort.Iterator self);

    public static final native int ListOfShort_doNextIndex(long selfPtr, ListOfShort self, long iteratorPtr, ListOfShort.Iterator iterator);

    public static final native int ListOfShort_doPreviousIndex(long selfPtr, ListOfShort self, long iteratorPtr, ListOfShort.Iterator iterator);

    public static final native long ListOfShort_insert(long selfPtr, ListOfShort self, long iteratorPtr, ListOfShort.Iterator iterator, short value);

    public static final native long ListOfShort_remove(long selfPtr, ListOfShort self, long iteratorPtr, ListOfShort.Iterator iterator);

    public static final native void ListOfShort_removeFirst(long selfPtr, ListOfShort self);

    public static final native void ListOfShort_removeLast(long selfPtr, ListOfShort self);

    public static final native long new_ListOfShort__SWIG_0();

    public static final native long new_ListOfShort__SWIG_1(long otherPtr, ListOfShort other);

    /**
     * Count and fill value have different types here, an int and a short, so a literal fill value
     * needs a cast such as (short) 9.
     */
    public static final native long new_ListOfShort__SWIG_2(int count, short value);

    public static final native void delete_ListOfShort(long selfPtr);

    public static final native void delete_ListOfShort_Iterator(long selfPtr);

    /**
     * ListOfString passes Java String references. Java Strings are immutable, so a String read
     * back can be kept and shared freely after the call.
     */
    public static final native void ListOfString_addLast(long selfPtr, ListOfString self, String value);

    public static final native void ListOfString_addFirst(long selfPtr, ListOfString self, String value);

    public static final native boolean ListOfString_isEmpty(long selfPtr, ListOfString self);

    public static final native int ListOfString_doSize(long selfPtr, ListOfString self);

    public static final native void ListOfString_clear(long selfPtr, ListOfString self);

    public static final native long ListOfString_begin(long selfPtr, ListOfString self);

    public static final native long ListOfString_end(long selfPtr, ListOfString self);

    public static final native boolean ListOfString_doHasNext(long selfPtr, ListOfString self, long iteratorPtr, ListOfString.Iterator iterator);

    /**
     * Each read hands back a String object; compare results with equals rather than ==, because ==
     * tests object identity, not content.
     */
    public static final native String ListOfString_Iterator_deref_unchecked(long selfPtr, ListOfString.Iterator self);

    /**
     * Writes a String through the iterator and returns void; the language allows a null reference
     * as the argument, and no Java code here tests for one.
     */
    public static final native void ListOfString_Iterator_set_unchecked(long selfPtr, ListOfString.Iterator self, String value);

    public static final native long ListOfString_Iterator_advance_unchecked(long selfPtr, ListOfString.Iterator self, long count);

    public static final native long ListOfString_Iterator_next_unchecked(long selfPtr, ListOfString.Iterator self);

    public static final native long ListOfString_Iterator_previous_unchecked(long selfPtr, ListOfString.Iterator self);

    public static final native int ListOfString_doNextIndex(long selfPtr, ListOfString self, long iteratorPtr, ListOfString.Iterator iterator);

    public static final native int ListOfString_doPreviousIndex(long selfPtr, ListOfString self, long iteratorPtr, ListOfString.Iterator iterator);

    public static final native long ListOfString_insert(long selfPtr, ListOfString self, long iteratorPtr, ListOfString.Iterator iterator, String value);

    public static final native long ListOfString_remove(long selfPtr, ListOfString self, long iteratorPtr, ListOfString.Iterator iterator);

    public static final native void ListOfString_removeFirst(long selfPtr, ListOfString self);

    public static final native void ListOfString_removeLast(long selfPtr, ListOfString self);

    public static final native long new_ListOfString__SWIG_0();

    public static final native long new_ListOfString__SWIG_1(long otherPtr, ListOfString other);

    /**
     * The fill value is one String reference, used together with an int count.
     */
    public static final native long new_ListOfString__SWIG_2(int count, String value);

    public static final native void delete_ListOfString(long selfPtr);

    public static final native void delete_ListOfString_Iterator(long selfPtr);

    /**
     * ListOfUChar carries its elements as Java short, the same Java type ListOfShort uses, so the
     * compiler accepts identical values for both; 200 passes as short 200 to either.
     */
    public static final native void ListOfUChar_addLast(long selfPtr, ListOfUChar self, short value);

    public static final native void ListOfUChar_addFirst(long selfPtr, ListOfUChar self, short value);

    public static final native boolean ListOfUChar_isEmpty(long selfPtr, ListOfUChar self);

    public static final native int ListOfUChar_doSize(long selfPtr, ListOfUChar self);

    public static final native void ListOfUChar_clear(long selfPtr, ListOfUChar self);

    public static final native long ListOfUChar_begin(long selfPtr, ListOfUChar self);

    public static final native long ListOfUChar_end(long selfPtr, ListOfUChar self);

    public static final native boolean ListOfUChar_doHasNext(long selfPtr, ListOfUChar self, long iteratorPtr, ListOfUChar.Iterator iterator);

    /**
     * Returns a short, which holds any value from -32768 to 32767, so a value such as 255 arrives
     * without a sign change.
     */
    public static final native short ListOfUChar_Iterator_deref_unchecked(long selfPtr, ListOfUChar.Iterator self);

    public static final native void ListOfUChar_Iterator_set_unchecked(long selfPtr, ListOfUChar.Iterator self, short value);

    public static final native long ListOfUChar_Iterator_advance_unchecked(long selfPtr, ListOfUChar.Iterator self, long count);

    public static final native long ListOfUChar_Iterator_next_unchecked(long selfPtr, ListOfUChar.Iterator self);

    public static final native long ListOfUChar_Iterator_previous_unchecked(long selfPtr, ListOfUChar.Iterator self);

    public static final native int ListOfUChar_doNextIndex(long selfPtr, ListOfUChar self, long iteratorPtr, ListOfUChar.Iterator iterator);

    public static final native int ListOfUChar_doPreviousIndex(long selfPtr, ListOfUChar self, long iteratorPtr, ListOfUChar.Iterator iterator);

    public static final native long ListOfUChar_insert(long selfPtr, ListOfUChar self, long iteratorPtr, ListOfUChar.Iterator iterator, short value);

    public static final native long ListOfUChar_remove(long selfPtr, ListOfUChar self, long iteratorPtr, ListOfUChar.Iterator iterator);

    public static final native void ListOfUChar_removeFirst(long selfPtr, ListOfUChar self);

    public static final native void ListOfUChar_removeLast(long selfPtr, ListOfUChar self);

    public static final native long new_ListOfUChar__SWIG_0();

    public static final native long new_ListOfUChar__SWIG_1(long otherPtr, ListOfUChar other);

    /**
     * The fill value is a short, as in the other ListOfUChar element calls.
     */
    public static final native long new_ListOfUChar__SWIG_2(int count, short value);

    public static final native void delete_ListOfUChar(long selfPtr);

    public static final native void delete_ListOfUChar_Iterator(long selfPtr);

    /**
     * ListOfUInt carries elements as Java long, while ListOfInt uses int. A value like 4294967295,
     * above Integer.MAX_VALUE, fits this parameter without wrapping.
     */
    public static final native void ListOfUInt_addLast(long selfPtr, ListOfUInt self, long value);

    public static final native void ListOfUInt_addFirst(long selfPtr, ListOfUInt self, long value);

    public static final native boolean ListOfUInt_isEmpty(long selfPtr, ListOfUInt self);

    public static final native int ListOfUInt_doSize(long selfPtr, ListOfUInt self);

    public static final native void ListOfUInt_clear(long selfPtr, ListOfUInt self);

    public static final native long ListOfUInt_begin(long selfPtr, ListOfUInt self);

    public static final native long ListOfUInt_end(long selfPtr, ListOfUInt self);

    public static final native boolean ListOfUInt_doHasNext(long selfPtr, ListOfUInt self, long iteratorPtr, ListOfUInt.Iterator iterator);

    /**
     * Returns a long element. Converting it to int with a cast keeps only the low 32 bits, so
     * 4294967295L becomes -1.
     */
    public static final native long ListOfUInt_Iterator_deref_unchecked(long selfPtr, ListOfUInt.Iterator self);

    public static final native void ListOfUInt_Iterator_set_unchecked(long selfPtr, ListOfUInt.Iterator self, long value);

    public static final native long ListOfUInt_Iterator_advance_unchecked(long selfPtr, ListOfUInt.Iterator self, long count);

    public static final native long ListOfUInt_Iterator_next_unchecked(long selfPtr, ListOfUInt.Iterator self);

    public static final native long ListOfUInt_Iterator_previous_unchecked(long selfPtr, ListOfUInt.Iterator self);

    public static final native int ListOfUInt_doNextIndex(long selfPtr, ListOfUInt self, long iteratorPtr, ListOfUInt.Iterator iterator);

    public static final native int ListOfUInt_doPreviousIndex(long selfPtr, ListOfUInt self, long iteratorPtr, ListOfUInt.Iterator iterator);

    public static final native long ListOfUInt_insert(long selfPtr, ListOfUInt self, long iteratorPtr, ListOfUInt.Iterator iterator, long value);

    public static final native long ListOfUInt_remove(long selfPtr, ListOfUInt self, long iteratorPtr, ListOfUInt.Iterator iterator);

    public static final native void ListOfUInt_removeFirst(long selfPtr, ListOfUInt self);

    public static final native void ListOfUInt_removeLast(long selfPtr, ListOfUInt self);

    public static final native long new_ListOfUInt__SWIG_0();

    public static final native long new_ListOfUInt__SWIG_1(long otherPtr, ListOfUInt other);

    /**
     * The fill value is a long, beside the int count shared by all list constructors.
     */
    public static final native long new_ListOfUInt__SWIG_2(int count, long value);

    public static final native void delete_ListOfUInt(long selfPtr);

    public static final native void delete_ListOfUInt_Iterator(long selfPtr);

    /**
     * ListOfULongLong is the one list group whose elements are BigInteger objects. BigInteger has
     * no fixed width, so 18446744073709551615, which overflows long, still fits the parameter.
     */
    public static final native void ListOfULongLong_addLast(long selfPtr, ListOfULongLong self, BigInteger value);

    public static final native void ListOfULongLong_addFirst(long selfPtr, ListOfULongLong self, BigInteger value);

    public static final native boolean ListOfULongLong_isEmpty(long selfPtr, ListOfULongLong self);

    public static final native int ListOfULongLong_doSize(long selfPtr, ListOfULongLong self);

    public static final native void ListOfULongLong_clear(long selfPtr, ListOfULongLong self);

    public static final native long ListOfULongLong_begin(long selfPtr, ListOfULongLong self);

    public static final native long ListOfULongLong_end(long selfPtr, ListOfULongLong self);

    public static final native boolean ListOfULongLong_doHasNext(long selfPtr, ListOfULongLong self, long iteratorPtr, ListOfULongLong.Iterator iterator);

    /**
     * Returns a BigInteger. BigInteger is immutable, so the returned object can be shared without
     * copying.
     */
    public static final native BigInteger ListOfULongLong_Iterator_deref_unchecked(long selfPtr, ListOfULongLong.Iterator self);

    /**
     * Writes a BigInteger reference; the language permits null here, and no Java code tests for
     * it.
     */
    public static final native void ListOfULongLong_Iterator_set_unchecked(long selfPtr, ListOfULongLong.Iterator self, BigInteger value);

    public static final native long ListOfULongLong_Iterator_advance_unchecked(long selfPtr, ListOfULongLong.Iterator self, long count);

    public static final native long ListOfULongLong_Iterator_next_unchecked(long selfPtr, ListOfULongLong.Iterator self);

    public static final native long ListOfULongLong_Iterator_previous_unchecked(long selfPtr, ListOfULongLong.Iterator self);

    public static final native int ListOfULongLong_doNextIndex(long selfPtr, ListOfULongLong self, long iteratorPtr, ListOfULongLong.Iterator iterator);

    public static final native int ListOfULongLong_doPreviousIndex(long selfPtr, ListOfULongLong self, long iteratorPtr, ListOfULongLong.Iterator iterator);

    public static final native long ListOfULongLong_insert(long selfPtr, ListOfULongLong self, long iteratorPtr, ListOfULongLong.Iterator iterator, BigInteger value);

    public static final native long ListOfULongLong_remove(long selfPtr, ListOfULongLong self, long iteratorPtr, ListOfULongLong.Iterator iterator);

    public static final native void ListOfULongLong_removeFirst(long selfPtr, ListOfULongLong self);

    public static final native void ListOfULongLong_removeLast(long selfPtr, ListOfULongLong self);

    public static final native long new_ListOfULongLong__SWIG_0();

    public static final native long new_ListOfULongLong__SWIG_1(long otherPtr, ListOfULongLong other);

    /**
     * The fill value is one BigInteger reference; BigInteger.valueOf(7) is a way to pass a small
     * value.
     */
    public static final native long new_ListOfULongLong__SWIG_2(int count, BigInteger value);

    public static final native void delete_ListOfULongLong(long selfPtr);

    public static final native void delete_ListOfULongLong_Iterator(long selfPtr);

    /**
     * ListOfULong also carries Java long elements, like ListOfUInt and ListOfLongLong, so three
     * list groups share one Java element type and differ only in the native functions called.
     */
    public static final native void ListOfULong_addLast(long selfPtr, ListOfULong self, long value);

    public static final native void ListOfULong_addFirst(long selfPtr, ListOfULong self, long value);

    public static final native boolean ListOfULong_isEmpty(long selfPtr, ListOfULong self);

    public static final native int ListOfULong_doSize(long selfPtr, ListOfULong self);

    public static final native void ListOfULong_clear(long selfPtr, ListOfULong self);

    public static final native long ListOfULong_begin(long selfPtr, ListOfULong self);

    public static final native long ListOfULong_end(long selfPtr, ListOfULong self);

    public static final native boolean ListOfULong_doHasNext(long selfPtr, ListOfULong self, long iteratorPtr, ListOfULong.Iterator iterator);

    /**
     * Returns a long element; Long.toUnsignedString renders it as a non-negative decimal if the
     * caller wants the full range above Long.MAX_VALUE displayed.
     */
    public static final native long ListOfULong_Iterator_deref_unchecked(long selfPtr, ListOfULong.Iterator self);

    public static final native void ListOfULong_Iterator_set_unchecked(long selfPtr, ListOfULong.Iterator self, long value);

    public static final native long ListOfULong_Iterator_advance_unchecked(long selfPtr, ListOfULong.Iterator self, long count);

    public static final native long ListOfULong_Iterator_next_unchecked(long selfPtr, ListOfULong.Iterator self);

    public static final native long ListOfULong_Iterator_previous_unchecked(long selfPtr, ListOfULong.Iterator self);

    public static final native int ListOfULong_doNextIndex(long selfPtr, ListOfULong self, long iteratorPtr, ListOfULong.Iterator iterator);

    public static final native int ListOfULong_doPreviousIndex(long selfPtr, ListOfULong self, long iteratorPtr, ListOfULong.Iterator iterator);

    public static final native long ListOfULong_insert(long selfPtr, ListOfULong self, long iteratorPtr, ListOfULong.Iterator iterator, long value);

    public static final native long ListOfULong_remove(long selfPtr, ListOfULong self, long iteratorPtr, ListOfULong.Iterator iterator);

    public static final native void ListOfULong_removeFirst(long selfPtr, ListOfULong self);

    public static final native void ListOfULong_removeLast(long selfPtr, ListOfULong self);

    public static final native long new_ListOfULong__SWIG_0();

    public static final native long new_ListOfULong__SWIG_1(long otherPtr, ListOfULong other);

    public static final native long new_ListOfULong__SWIG_2(int count, long value);

    public static final native void delete_ListOfULong(long selfPtr);

    public static final native void delete_ListOfULong_Iterator(long selfPtr);

    /**
     * ListOfUShort carries elements as Java int, so 65535, which a short cannot hold, passes
     * without a cast.
     */
    public static final native void ListOfUShort_addLast(long selfPtr, ListOfUShort self, int value);

    public static final native void ListOfUShort_addFirst(long selfPtr, ListOfUShort self, int value);

    public static final native boolean ListOfUShort_isEmpty(long selfPtr, ListOfUShort self);

    public static final native int ListOfUShort_doSize(long selfPtr, ListOfUShort self);

    public static final native void ListOfUShort_clear(long selfPtr, ListOfUShort self);

    public static final native long ListOfUShort_begin(long selfPtr, ListOfUShort self);

    public static final native long ListOfUShort_end(long selfPtr, ListOfUShort self);

    public static final native boolean ListOfUShort_doHasNext(long selfPtr, ListOfUShort self, long iteratorPtr, ListOfUShort.Iterator iterator);

    /**
     * Returns an int element; narrowing it to short in Java would turn 65535 into -1.
     */
    public static final native int ListOfUShort_Iterator_deref_unchecked(long selfPtr, ListOfUShort.Iterator self);

    public static final native void ListOfUShort_Iterator_set_unchecked(long selfPtr, ListOfUShort.Iterator self, int value);

    public static final native long ListOfUShort_Iterator_advance_unchecked(long selfPtr, ListOfUShort.Iterator self, long count);

    public static final native long ListOfUShort_Iterator_next_unchecked(long selfPtr, ListOfUShort.Iterator self);

    public static final native long ListOfUShort_Iterator_previous_unchecked(long selfPtr, ListOfUShort.Iterator self);

    public static final native int ListOfUShort_doNextIndex(long selfPtr, ListOfUShort self, long iteratorPtr, ListOfUShort.Iterator iterator);

    public static final native int ListOfUShort_doPreviousIndex(long selfPtr, ListOfUShort self, long iteratorPtr, ListOfUShort.Iterator iterator);

    public static final native long ListOfUShort_insert(long selfPtr, ListOfUShort self, long iteratorPtr, ListOfUShort.Iterator iterator, int value);

    public static final native long ListOfUShort_remove(long selfPtr, ListOfUShort self, long iteratorPtr, ListOfUShort.Iterator iterator);

    public static final native void ListOfUShort_removeFirst(long selfPtr, ListOfUShort self);

    public static final native void ListOfUShort_removeLast(long selfPtr, ListOfUShort self);

    public static final native long new_ListOfUShort__SWIG_0();

    public static final native long new_ListOfUShort__SWIG_1(long otherPtr, ListOfUShort other);

    /**
     * Both the count and the fill value are ints, as in ListOfInt, so argument order alone
     * separates them.
     */
    public static final native long new_ListOfUShort__SWIG_2(int count, int value);

    public static final native void delete_ListOfUShort(long selfPtr);

    /**
     * Last call of the list groups; like every iterator delete, it takes the bare address so a
     * cleanup action can call it without holding the wrapper.
     */
    public static final native void delete_ListOfUShort_Iterator(long selfPtr);

    /**
     * The map group keys and values are both Strings. sizeImpl returns an int with the same
     * 2147483647 ceiling as the lists' doSize.
     */
    public static final native int MapOfStringString_sizeImpl(long selfPtr, MapOfStringString self);

    /**
     * Returns an iterator address; calls on MapOfStringString.Iterator take both the address and a
     * wrapper, so this long needs a wrapper before use.
     */
    public static final native long MapOfStringString_begin(long selfPtr, MapOfStringString self);

    public static final native long MapOfStringString_end(long selfPtr, MapOfStringString self);

    /**
     * Looks up one key and returns an iterator address, not the value. Reading the value takes a
     * further Iterator_getValue call, and Iterator_isNot is the only call in this group that
     * compares that address with another position.
     */
    public static final native long MapOfStringString_find(long selfPtr, MapOfStringString self, String key);

    /**
     * Answers membership with a boolean in one call, avoiding the iterator address that find
     * returns and the later delete_MapOfStringString_Iterator call it brings.
     */
    public static final native boolean MapOfStringString_containsImpl(long selfPtr, MapOfStringString self, String key);

    /**
     * Returns emptiness directly, as the lists' isEmpty does.
     */
    public static final native boolean MapOfStringString_isEmpty(long selfPtr, MapOfStringString self);

    /**
     * Returns void. Iterator addresses taken earlier are still released one by one through
     * delete_MapOfStringString_Iterator.
     */
    public static final native void MapOfStringString_clear(long selfPtr, MapOfStringString self);

    /**
     * Takes key and value as Strings and returns void, so any earlier value stored under the same
     * key is not reported back; reading it first takes find followed by Iterator_getValue.
     */
    public static final native void MapOfStringString_putUnchecked(long selfPtr, MapOfStringString self, String key, String value);

    /**
     * Returns a long address, like the list iterators' next_unchecked and unlike the set
     * iterators' incrementUnchecked, which returns void.
     */
    public static final native long MapOfStringString_Iterator_getNextUnchecked(long selfPtr, MapOfStringString.Iterator self);

    /**
     * Key and value are read by separate calls, so reading both costs two crossings per entry.
     */
    public static final native String MapOfStringString_Iterator_getKey(long selfPtr, MapOfStringString.Iterator self);

    /**
     * Returns the value String for the entry at the iterator; as with the other String returns,
     * compare it by equals.
     */
    public static final native String MapOfStringString_Iterator_getValue(long selfPtr, MapOfStringString.Iterator self);

    /**
     * Writes the value in place through the iterator. The group has no call that sets a key, so
     * changing a key means removing the entry and putting a new one.
     */
    public static final native void MapOfStringString_Iterator_setValue(long selfPtr, MapOfStringString.Iterator self, String value);

    /**
     * Takes the map pair and an iterator pair and returns void, whereas the lists' remove returns
     * an address; no position is handed back after the removal.
     */
    public static final native void MapOfStringString_removeUnchecked(long selfPtr, MapOfStringString self, long iteratorPtr, MapOfStringString.Iterator iterator);

    /**
     * Compares two iterator pairs and returns a boolean. Given begin's and end's addresses, this
     * gives the shape of a loop condition over the entries.
     */
    public static final native boolean MapOfStringString_Iterator_isNot(long selfPtr, MapOfStringString.Iterator self, long otherPtr, MapOfStringString.Iterator other);

    /**
     * Only two constructors exist for maps, an empty one and a copy; unlike the lists there is no
     * count-and-value form.
     */
    public static final native long new_MapOfStringString__SWIG_0();

    /**
     * Copy form; the source wrapper stays reachable until the call returns.
     */
    public static final native long new_MapOfStringString__SWIG_1(long otherPtr, MapOfStringString other);

    /**
     * Takes only the address, so it can run from a registerCleaner action without the wrapper
     * being captured.
     */
    public static final native void delete_MapOfStringString(long selfPtr);

    public static final native void delete_MapOfStringString_Iterator(long selfPtr);

    /**
     * PairString exposes its two String fields through separate get and set calls, and each get
     * returns a String object.
     */
    public static final native String PairString_first_get(long selfPtr, PairString self);

    /**
     * Sets the first field and returns void; setting both fields this way takes two crossings.
     */
    public static final native void PairString_first_set(long selfPtr, PairString self, String value);

    public static final native String PairString_second_get(long selfPtr, PairString self);

    public static final native void PairString_second_set(long selfPtr, PairString self, String value);

    /**
     * Three constructors: this no-argument one, one taking both Strings and a copy form.
     */
    public static final native long new_PairString__SWIG_0();

    /**
     * Takes both Strings at once, so a filled pair is built in one crossing instead of a
     * constructor plus two setter calls.
     */
    public static final native long new_PairString__SWIG_1(String first, String second);

    /**
     * Copy form; the source wrapper stays reachable until the call returns.
     */
    public static final native long new_PairString__SWIG_2(long otherPtr, PairString other);

    /**
     * Pairs have no iterator delete, since no call in this group returns an iterator address.
     */
    public static final native void delete_PairString(long selfPtr);

    /**
     * Ordered-set group for boolean elements. sizeImpl returns an int, as the list and map counts
     * do.
     */
    public static final native int SetOfBool_sizeImpl(long selfPtr, SetOfBool self);

    /**
     * Returns an iterator address; SetOfBool.Iterator calls take the address together with a
     * wrapper.
     */
    public static final native long SetOfBool_begin(long selfPtr, SetOfBool self);

    public static final native long SetOfBool_end(long selfPtr, SetOfBool self);

    /**
     * Membership test in one crossing, returning a boolean.
     */
    public static final native boolean SetOfBool_containsImpl(long selfPtr, SetOfBool self, boolean value);

    /**
     * Returns a boolean, where the lists' addLast and addFirst return void, so the caller gets a
     * result from each add.
     */
    public static final native boolean SetOfBool_addImpl(long selfPtr, SetOfBool self, boolean value);

    /**
     * Removes by value and returns a boolean; the lists remove only by position or at the ends.
     */
    public static final native boolean SetOfBool_removeImpl(long selfPtr, SetOfBool self, boolean value);

    /**
     * Returns void; iterator addresses are still released one by one through
     * delete_SetOfBool_Iterator.
     */
    public static final native void SetOfBool_clear(long selfPtr, SetOfBool self);

    /**
     * Takes the set pair and an iterator pair, the same shape as ListOfBool_doHasNext.
     */
    public static final native boolean SetOfBool_hasNextImpl(long selfPtr, SetOfBool self, long iteratorPtr, SetOfBool.Iterator iterator);

    /**
     * Reads the element through the iterator pair alone, the same as the lists' deref_unchecked,
     * though the name is spelled in camel case here.
     */
    public static final native boolean SetOfBool_Iterator_derefUnchecked(long selfPtr, SetOfBool.Iterator self);

    /**
     * Returns void, so the iterator passed in is the one that moves and no new address is
     * produced, unlike the lists' next_unchecked.
     */
    public static final native void SetOfBool_Iterator_incrementUnchecked(long selfPtr, SetOfBool.Iterator self);

    /**
     * Answers emptiness directly instead of through sizeImpl.
     */
    public static final native boolean SetOfBool_isEmpty(long selfPtr, SetOfBool self);

    /**
     * Compares two iterator pairs, the same shape as the map's Iterator_isNot.
     */
    public static final native boolean SetOfBool_Iterator_isNot(long selfPtr, SetOfBool.Iterator self, long otherPtr, SetOfBool.Iterator other);

    /**
     * Only empty and copy constructors exist for sets; a set cannot be built from a count and a
     * value.
     */
    public static final native long new_SetOfBool__SWIG_0();

    public static final native long new_SetOfBool__SWIG_1(long otherPtr, SetOfBool other);

    /**
     * Takes only the address, for use from a registerCleaner action.
     */
    public static final native void delete_SetOfBool(long selfPtr);

    /**
     * Releases iterator addresses obtained from begin and end in this group.
     */
    public static final native void delete_SetOfBool_Iterator(long selfPtr);

    /**
     * SetOfChar follows the SetOfBool call set with Java char values from 0 to 65535.
     */
    public static final native int SetOfChar_sizeImpl(long selfPtr, SetOfChar self);

    public static final native long SetOfChar_begin(long selfPtr, SetOfChar self);

    public static final native long SetOfChar_end(long selfPtr, SetOfChar self);

    public static final native boolean SetOfChar_containsImpl(long selfPtr, SetOfChar self, char value);

    /**
     * Returns a boolean per add; adding 'a' passes the code unit 97.
     */
    public static final native boolean SetOfChar_addImpl(long selfPtr, SetOfChar self, char value);

    public static final native boolean SetOfChar_removeImpl(long selfPtr, SetOfChar self, char value);

    public static final native void SetOfChar_clear(long selfPtr, SetOfChar self);

    public static final native boolean SetOfChar_hasNextImpl(long selfPtr, SetOfChar self, long iteratorPtr, SetOfChar.Iterator iterator);

    public static final native char SetOfChar_Iterator_derefUnchecked(long selfPtr, SetOfChar.Iterator self);

    public static final native void SetOfChar_Iterator_incrementUnchecked(long selfPtr, SetOfChar.Iterator self);

    public static final native boolean SetOfChar_isEmpty(long selfPtr, SetOfChar self);

    public static final native boolean SetOfChar_Iterator_isNot(long selfPtr, SetOfChar.Iterator self, long otherPtr, SetOfChar.Iterator other);

    public static final native long new_SetOfChar__SWIG_0();

    public static final native long new_SetOfChar__SWIG_1(long otherPtr, SetOfChar other);

    public static final native void delete_SetOfChar(long selfPtr);

    public static final native void delete_SetOfChar_Iterator(long selfPtr);

    /**
     * SetOfDouble follows the same call set with doubles passed by value.
     */
    public static final native int SetOfDouble_sizeImpl(long selfPtr, SetOfDouble self);

    public static final native long SetOfDouble_begin(long selfPtr, SetOfDouble self);

    public static final native long SetOfDouble_end(long selfPtr, SetOfDouble self);

    /**
     * Membership for a double depends on an exact value; 0.1 + 0.2 in Java is 0.30000000000000004,
     * which differs from the literal 0.3.
     */
    public static final native boolean SetOfDouble_containsImpl(long selfPtr, SetOfDouble self, double value);

    public static final native boolean SetOfDouble_addImpl(long selfPtr, SetOfDouble self, double value);

    public static final native boolean SetOfDouble_removeImpl(long selfPtr, SetOfDouble self, double value);

    public static final native void SetOfDouble_clear(long selfPtr, SetOfDouble self);

    public static final native boolean SetOfDouble_hasNextImpl(long selfPtr, SetOfDouble self, long iteratorPtr, SetOfDouble.Iterator iterator);

    public static final native double SetOfDouble_Iterator_derefUnchecked(long selfPtr, SetOfDouble.Iterator self);

    public static final native void SetOfDouble_Iterator_incrementUnchecked(long selfPtr, SetOfDouble.Iterator self);

    public static final native boolean SetOfDouble_isEmpty(long selfPtr, SetOfDouble self);

    public static final native boolean SetOfDouble_Iterator_isNot(long selfPtr, SetOfDouble.Iterator self, long otherPtr, SetOfDouble.Iterator other);

    public static final native long new_SetOfDouble__SWIG_0();

    public static final native long new_SetOfDouble__SWIG_1(long otherPtr, SetOfDouble other);

    public static final native void delete_SetOfDouble(long selfPtr);

    public static final native void delete_SetOfDouble_Iterator(long selfPtr);

    /**
     * SetOfFloat uses 32-bit floats, so a double argument needs a cast first.
     */
    public static final native int SetOfFloat_sizeImpl(long selfPtr, SetOfFloat self);

    public static final native long SetOfFloat_begin(long selfPtr, SetOfFloat self);

    public static final native long SetOfFloat_end(long selfPtr, SetOfFloat self);

    /**
     * (float) 0.3 and 0.3f are the same float, so either spelling looks up the same value.
     */
    public static final native boolean SetOfFloat_containsImpl(long selfPtr, SetOfFloat self, float value);

    public static final native boolean SetOfFloat_addImpl(long selfPtr, SetOfFloat self, float value);

    public static final native boolean SetOfFloat_removeImpl(long selfPtr, SetOfFloat self, float value);

    public static final native void SetOfFloat_clear(long selfPtr, SetOfFloat self);

    public static final native boolean SetOfFloat_hasNextImpl(long selfPtr, SetOfFloat self, long iteratorPtr, SetOfFloat.Iterator iterator);

    public static final native float SetOfFloat_Iterator_derefUnchecked(long selfPtr, SetOfFloat.Iterator self);

    public static final native void SetOfFloat_Iterator_incrementUnchecked(long selfPtr, SetOfFloat.Iterator self);

    public static final native boolean SetOfFloat_isEmpty(long selfPtr, SetOfFloat self);

    public static final native boolean SetOfFloat_Iterator_isNot(long selfPtr, SetOfFloat.Iterator self, long otherPtr, SetOfFloat.Iterator other);

    public static final native long new_SetOfFloat__SWIG_0();

    public static final native long new_SetOfFloat__SWIG_1(long otherPtr, SetOfFloat other);

    public static final native void delete_SetOfFloat(long selfPtr);

    public static final native void delete_SetOfFloat_Iterator(long selfPtr);

    /**
     * SetOfInt passes int values.
     */
    public static final native int SetOfInt_sizeImpl(long selfPtr, SetOfInt self);

    public static final native long SetOfInt_begin(long selfPtr, SetOfInt self);

    public static final native long SetOfInt_end(long selfPtr, SetOfInt self);

    public static final native boolean SetOfInt_containsImpl(long selfPtr, SetOfInt self, int value);

    /**
     * Returns a boolean for each int added; the full int range from -2147483648 to 2147483647 can
     * be passed.
     */
    public static final native boolean SetOfInt_addImpl(long selfPtr, SetOfInt self, int value);

    public static final native boolean SetOfInt_removeImpl(long selfPtr, SetOfInt self, int value);

    public static final native void SetOfInt_clear(long selfPtr, SetOfInt self);

    public static final native boolean SetOfInt_hasNextImpl(long selfPtr, SetOfInt self, long iteratorPtr, SetOfInt.Iterator iterator);

    public static final native int SetOfInt_Iterator_derefUnchecked(long selfPtr, SetOfInt.Iterator self);

    public static final native void SetOfInt_Iterator_incrementUnchecked(long selfPtr, SetOfInt.Iterator self);

    public static final native boolean SetOfInt_isEmpty(long selfPtr, SetOfInt self);

    public static final native boolean SetOfInt_Iterator_isNot(long selfPtr, SetOfInt.Iterator self, long otherPtr, SetOfInt.Iterator other);

    public static final native long new_SetOfInt__SWIG_0();

    public static final native long new_SetOfInt__SWIG_1(long otherPtr, SetOfInt other);

    public static final native void delete_SetOfInt(long selfPtr);

    public static final native void delete_SetOfInt_Iterator(long selfPtr);

    /**
     * SetOfLongLong passes 64-bit long values.
     */
    public static final native int SetOfLongLong_sizeImpl(long selfPtr, SetOfLongLong self);

    public static final native long SetOfLongLong_begin(long selfPtr, SetOfLongLong self);

    public static final native long SetOfLongLong_end(long selfPtr, SetOfLongLong self);

    public static final native boolean SetOfLongLong_containsImpl(long selfPtr, SetOfLongLong self, long value);

    public static final native boolean SetOfLongLong_addImpl(long selfPtr, SetOfLongLong self, long value);

    public static final native boolean SetOfLongLong_removeImpl(long selfPtr, SetOfLongLong self, long value);

    public static final native void SetOfLongLong_clear(long selfPtr, SetOfLongLong self);

    public static final native boolean SetOfLongLong_hasNextImpl(long selfPtr, SetOfLongLong self, long iteratorPtr, SetOfLongLong.Iterator iterator);

    /**
     * Returns a long element, which shares its Java type with this group's iterator addresses, so
     * the compiler cannot tell the two apart.
     */
    public static final native long SetOfLongLong_Iterator_derefUnchecked(long selfPtr, SetOfLongLong.Iterator self);

    public static final native void SetOfLongLong_Iterator_incrementUnchecked(long selfPtr, SetOfLongLong.Iterator self);

    public static final native boolean SetOfLongLong_isEmpty(long selfPtr, SetOfLongLong self);

    public static final native boolean SetOfLongLong_Iterator_isNot(long selfPtr, SetOfLongLong.Iterator self, long otherPtr, SetOfLongLong.Iterator other);

    public static final native long new_SetOfLongLong__SWIG_0();

    public static final native long new_SetOfLongLong__SWIG_1(long otherPtr, SetOfLongLong other);

    public static final native void delete_SetOfLongLong(long selfPtr);

    public static final native void delete_SetOfLongLong_Iterator(long selfPtr);

    /**
     * Despite its name, SetOfLong passes 32-bit int values, as ListOfLong does.
     */
    public static final native int SetOfLong_sizeImpl(long selfPtr, SetOfLong self);

    public static final native long SetOfLong_begin(long selfPtr, SetOfLong self);

    public static final native long SetOfLong_end(long selfPtr, SetOfLong self);

    public static final native boolean SetOfLong_containsImpl(long selfPtr, SetOfLong self, int value);

    /**
     * A long argument needs a narrowing cast here, and (int) 4294967296L becomes 0.
     */
    public static final native boolean SetOfLong_addImpl(long selfPtr, SetOfLong self, int value);

    public static final native boolean SetOfLong_removeImpl(long selfPtr, SetOfLong self, int value);

    public static final native void SetOfLong_clear(long selfPtr, SetOfLong self);

    public static final native boolean SetOfLong_hasNextImpl(long selfPtr, SetOfLong self, long iteratorPtr, SetOfLong.Iterator iterator);

    public static final native int SetOfLong_Iterator_derefUnchecked(long selfPtr, SetOfLong.Iterator self);

    public static final native void SetOfLong_Iterator_incrementUnchecked(long selfPtr, SetOfLong.Iterator self);

    public static final native boolean SetOfLong_isEmpty(long selfPtr, SetOfLong self);

    public static final native boolean SetOfLong_Iterator_isNot(long selfPtr, SetOfLong.Iterator self, long otherPtr, SetOfLong.Iterator other);

    public static final native long new_SetOfLong__SWIG_0();

    public static final native long new_SetOfLong__SWIG_1(long otherPtr, SetOfLong other);

    public static final native void delete_SetOfLong(long selfPtr);

    public static final native void delete_SetOfLong_Iterator(long selfPtr);

    /**
     * SetOfShort passes 16-bit shorts.
     */
    public static final native int SetOfShort_sizeImpl(long selfPtr, SetOfShort self);

    public static final native long SetOfShort_begin(long selfPtr, SetOfShort self);

    public static final native long SetOfShort_end(long selfPtr, SetOfShort self);

    public static final native boolean SetOfShort_containsImpl(long selfPtr, SetOfShort self, short value);

    /**
     * (short) 40000 arrives as -25536, as in the list version.
     */
    public static final native boolean SetOfShort_addImpl(long selfPtr, SetOfShort self, short value);

    public static final native boolean SetOfShort_removeImpl(long selfPtr, SetOfShort self, short value);

    public static final native void SetOfShort_clear(long selfPtr, SetOfShort self);

    public static final native boolean SetOfShort_hasNextImpl(long selfPtr, SetOfShort self, long iteratorPtr, SetOfShort.Iterator iterator);

    public static final native short SetOfShort_Iterator_derefUnchecked(long selfPtr, SetOfShort.Iterator self);

    public static final native void SetOfShort_Iterator_incrementUnchecked(long selfPtr, SetOfShort.Iterator self);

    public static final native boolean SetOfShort_isEmpty(long selfPtr, SetOfShort self);

    public static final native boolean SetOfShort_Iterator_isNot(long selfPtr, SetOfShort.Iterator self, long otherPtr, SetOfShort.Iterator other);

    public static final native long new_SetOfShort__SWIG_0();

    public static final native long new_SetOfShort__SWIG_1(long otherPtr, SetOfShort other);

    public static final native void delete_SetOfShort(long selfPtr);

    public static final native void delete_SetOfShort_Iterator(long selfPtr);

    /**
     * SetOfString passes String references; Java Strings are immutable, so a value read back can
     * be kept.
     */
    public static final native int SetOfString_sizeImpl(long selfPtr, SetOfString self);

    public static final native long SetOfString_begin(long selfPtr, SetOfString self);

    public static final native long SetOfString_end(long selfPtr, SetOfString self);

    /**
     * Membership is tested by String argument; any comparison rules apply in native code, not
     * through Java equals.
     */
    public static final native boolean SetOfString_containsImpl(long selfPtr, SetOfString self, String value);

    public static final native boolean SetOfString_addImpl(long selfPtr, SetOfString self, String value);

    public static final native boolean SetOfString_removeImpl(long selfPtr, SetOfString self, String value);

    public static final native void SetOfString_clear(long selfPtr, SetOfString self);

    public static final native boolean SetOfString_hasNextImpl(long selfPtr, SetOfString self, long iteratorPtr, SetOfString.Iterator iterator);

    /**
     * Returns a String object; compare it with equals rather than ==.
     */
    public static final native String SetOfString_Iterator_derefUnchecked(long selfPtr, SetOfString.Iterator self);

    public static final native void SetOfString_Iterator_incrementUnchecked(long selfPtr, SetOfString.Iterator self);

    public static final native boolean SetOfString_isEmpty(long selfPtr, SetOfString self);

    public static final native boolean SetOfString_Iterator_isNot(long selfPtr, SetOfString.Iterator self, long otherPtr, SetOfString.Iterator other);

    public static final native long new_SetOfString__SWIG_0();

    public static final native long new_SetOfString__SWIG_1(long otherPtr, SetOfString other);

    public static final native void delete_SetOfString(long selfPtr);

    public static final native void delete_SetOfString_Iterator(long selfPtr);

    /**
     * SetOfUChar passes shorts, the same Java type as SetOfShort.
     */
    public static final native int SetOfUChar_sizeImpl(long selfPtr, SetOfUChar self);

    public static final native long SetOfUChar_begin(long selfPtr, SetOfUChar self);

    public static final native long SetOfUChar_end(long selfPtr, SetOfUChar self);

    public static final native boolean SetOfUChar_containsImpl(long selfPtr, SetOfUChar self, short value);

    public static final native boolean SetOfUChar_addImpl(long selfPtr, SetOfUChar self, short value);

    public static final native boolean SetOfUChar_removeImpl(long selfPtr, SetOfUChar self, short value);

    public static final native void SetOfUChar_clear(long selfPtr, SetOfUChar self);

    public static final native boolean SetOfUChar_hasNextImpl(long selfPtr, SetOfUChar self, long iteratorPtr, SetOfUChar.Iterator iterator);

    /**
     * Returns a short; a value such as 255 arrives without a sign change.
     */
    public static final native short SetOfUChar_Iterator_derefUnchecked(long selfPtr, SetOfUChar.Iterator self);

    public static final native void SetOfUChar_Iterator_incrementUnchecked(long selfPtr, SetOfUChar.Iterator self);

    public static final native boolean SetOfUChar_isEmpty(long selfPtr, SetOfUChar self);

    public static final native boolean SetOfUChar_Iterator_isNot(long selfPtr, SetOfUChar.Iterator self, long otherPtr, SetOfUChar.Iterator other);

    public static final native long new_SetOfUChar__SWIG_0();

    public static final native long new_SetOfUChar__SWIG_1(long otherPtr, SetOfUChar other);

    public static final native void delete_SetOfUChar(long selfPtr);

    public static final native void delete_SetOfUChar_Iterator(long selfPtr);

    /**
     * SetOfUInt passes Java long values, so 4294967295 fits without wrapping.
     */
    public static final native int SetOfUInt_sizeImpl(long selfPtr, SetOfUInt self);

    public static final native long SetOfUInt_begin(long selfPtr, SetOfUInt self);

    public static final native long SetOfUInt_end(long selfPtr, SetOfUInt self);

    public static final native boolean SetOfUInt_containsImpl(long selfPtr, SetOfUInt self, long value);

    public static final native boolean SetOfUInt_addImpl(long selfPtr, SetOfUInt self, long value);

    public static final native boolean SetOfUInt_removeImpl(long selfPtr, SetOfUInt self, long value);

    public static final native void SetOfUInt_clear(long selfPtr, SetOfUInt self);

    public static final native boolean SetOfUInt_hasNextImpl(long selfPtr, SetOfUInt self, long iteratorPtr, SetOfUInt.Iterator iterator);

    /**
     * Returns a long element; casting it to int keeps only the low 32 bits.
     */
    public static final native long SetOfUInt_Iterator_derefUnchecked(long selfPtr, SetOfUInt.Iterator self);

    public static final native void SetOfUInt_Iterator_incrementUnchecked(long selfPtr, SetOfUInt.Iterator self);

    public static final native boolean SetOfUInt_isEmpty(long selfPtr, SetOfUInt self);

    public static final native boolean SetOfUInt_Iterator_isNot(long selfPtr, SetOfUInt.Iterator self, long otherPtr, SetOfUInt.Iterator other);

    public static final native long new_SetOfUInt__SWIG_0();

    public static final native long new_SetOfUInt__SWIG_1(long otherPtr, SetOfUInt other);

    public static final native void delete_SetOfUInt(long selfPtr);

    public static final native void delete_SetOfUInt_Iterator(long selfPtr);

    /**
     * SetOfULongLong passes BigInteger objects, the only ordered-set group with non-primitive,
     * non-String elements.
     */
    public static final native int SetOfULongLong_sizeImpl(long selfPtr, SetOfULongLong self);

    public static final native long SetOfULongLong_begin(long selfPtr, SetOfULongLong self);

    public static final native long SetOfULongLong_end(long selfPtr, SetOfULongLong self);

    public static final native boolean SetOfULongLong_containsImpl(long selfPtr, SetOfULongLong self, BigInteger value);

    /**
     * Takes a BigInteger, which can hold values above Long.MAX_VALUE such as 9223372036854775808;
     * the language allows null here, and no Java code tests for it.
     */
    public static final native boolean SetOfULongLong_addImpl(long selfPtr, SetOfULongLong self, BigInteger value);

    public static final native boolean SetOfULongLong_removeImpl(long selfPtr, SetOfULongLong self, BigInteger value);

    public static final native void SetOfULongLong_clear(long selfPtr, SetOfULongLong self);

    public static final native boolean SetOfULongLong_hasNextImpl(long selfPtr, SetOfULongLong self, long iteratorPtr, SetOfULongLong.Iterator iterator);

    /**
     * Returns an immutable BigInteger that can be shared without copying.
     */
    public static final native BigInteger SetOfULongLong_Iterator_derefUnchecked(long selfPtr, SetOfULongLong.Iterator self);

    public static final native void SetOfULongLong_Iterator_incrementUnchecked(long selfPtr, SetOfULongLong.Iterator self);

    public static final native boolean SetOfULongLong_isEmpty(long selfPtr, SetOfULongLong self);

    public static final native boolean SetOfULongLong_Iterator_isNot(long selfPtr, SetOfULongLong.Iterator self, long otherPtr, SetOfULongLong.Iterator other);

    public static final native long new_SetOfULongLong__SWIG_0();

    public static final native long new_SetOfULongLong__SWIG_1(long otherPtr, SetOfULongLong other);

    public static final native void delete_SetOfULongLong(long selfPtr);

    public static final native void delete_SetOfULongLong_Iterator(long selfPtr);

    /**
     * SetOfULong passes Java long values, like SetOfUInt and SetOfLongLong.
     */
    public static final native int SetOfULong_sizeImpl(long selfPtr, SetOfULong self);

    public static final native long SetOfULong_begin(long selfPtr, SetOfULong self);

    public static final native long SetOfULong_end(long selfPtr, SetOfULong self);

    public static final native boolean SetOfULong_containsImpl(long selfPtr, SetOfULong self, long value);

    public static final native boolean SetOfULong_addImpl(long selfPtr, SetOfULong self, long value);

    public static final native boolean SetOfULong_removeImpl(long selfPtr, SetOfULong self, long value);

    public static final native void SetOfULong_clear(long selfPtr, SetOfULong self);

    public static final native boolean SetOfULong_hasNextImpl(long selfPtr, SetOfULong self, long iteratorPtr, SetOfULong.Iterator iterator);

    /**
     * Returns a long; Long.toUnsignedString shows it as a non-negative decimal.
     */
    public static final native long SetOfULong_Iterator_derefUnchecked(long selfPtr, SetOfULong.Iterator self);

    public static final native void SetOfULong_Iterator_incrementUnchecked(long selfPtr, SetOfULong.Iterator self);

    public static final native boolean SetOfULong_isEmpty(long selfPtr, SetOfULong self);

    public static final native boolean SetOfULong_Iterator_isNot(long selfPtr, SetOfULong.Iterator self, long otherPtr, SetOfULong.Iterator other);

    public static final native long new_SetOfULong__SWIG_0();

    public static final native long new_SetOfULong__SWIG_1(long otherPtr, SetOfULong other);

    public static final native void delete_SetOfULong(long selfPtr);

    public static final native void delete_SetOfULong_Iterator(long selfPtr);

    /**
     * SetOfUShort passes int values, so 65535 fits without a cast.
     */
    public static final native int SetOfUShort_sizeImpl(long selfPtr, SetOfUShort self);

    public static final native long SetOfUShort_begin(long selfPtr, SetOfUShort self);

    public static final native long SetOfUShort_end(long selfPtr, SetOfUShort self);

    public static final native boolean SetOfUShort_containsImpl(long selfPtr, SetOfUShort self, int value);

    public static final native boolean SetOfUShort_addImpl(long selfPtr, SetOfUShort self, int value);

    public static final native boolean SetOfUShort_removeImpl(long selfPtr, SetOfUShort self, int value);

    public static final native void SetOfUShort_clear(long selfPtr, SetOfUShort self);

    public static final native boolean SetOfUShort_hasNextImpl(long selfPtr, SetOfUShort self, long iteratorPtr, SetOfUShort.Iterator iterator);

    /**
     * Returns an int; narrowing it to short turns 65535 into -1.
     */
    public static final native int SetOfUShort_Iterator_derefUnchecked(long selfPtr, SetOfUShort.Iterator self);

    public static final native void SetOfUShort_Iterator_incrementUnchecked(long selfPtr, SetOfUShort.Iterator self);

    public static final native boolean SetOfUShort_isEmpty(long selfPtr, SetOfUShort self);

    public static final native boolean SetOfUShort_Iterator_isNot(long selfPtr, SetOfUShort.Iterator self, long otherPtr, SetOfUShort.Iterator other);

    public static final native long new_SetOfUShort__SWIG_0();

    public static final native long new_SetOfUShort__SWIG_1(long otherPtr, SetOfUShort other);

    public static final native void delete_SetOfUShort(long selfPtr);

    /**
     * Last ordered-set call; iterator release stays a separate per-address call, as in every set
     * group.
     */
    public static final native void delete_SetOfUShort_Iterator(long selfPtr);

    /**
     * Unordered-set group for boolean elements. Its calls have the same shapes as the ordered-set
     * calls, apart from the add entry point.
     */
    public static final native int UnorderedSetOfBool_sizeImpl(long selfPtr, UnorderedSetOfBool self);

    public static final native long UnorderedSetOfBool_begin(long selfPtr, UnorderedSetOfBool self);

    public static final native long UnorderedSetOfBool_end(long selfPtr, UnorderedSetOfBool self);

    public static final native boolean UnorderedSetOfBool_containsImpl(long selfPtr, UnorderedSetOfBool self, boolean value);

    /**
     * Named add, not addImpl as in the ordered sets, though it takes the same arguments and
     * returns a boolean; code that builds native call names from one group's pattern will not
     * match here.
     */
    public static final native boolean UnorderedSetOfBool_add(long selfPtr, UnorderedSetOfBool self, boolean value);

    public static final native boolean UnorderedSetOfBool_removeImpl(long selfPtr, UnorderedSetOfBool self, boolean value);

    public static final native void UnorderedSetOfBool_clear(long selfPtr, UnorderedSetOfBool self);

    public static final native boolean UnorderedSetOfBool_hasNextImpl(long selfPtr, UnorderedSetOfBool self, long iteratorPtr, UnorderedSetOfBool.Iterator iterator);

    /**
     * Reads through the iterator pair alone, as the ordered sets do; the visiting order is decided
     * by native code.
     */
    public static final native boolean UnorderedSetOfBool_Iterator_derefUnchecked(long selfPtr, UnorderedSetOfBool.Iterator self);

    /**
     * Returns void, so the passed iterator is the one that moves.
     */
    public static final native void UnorderedSetOfBool_Iterator_incrementUnchecked(long selfPtr, UnorderedSetOfBool.Iterator self);

    public static final native boolean UnorderedSetOfBool_isEmpty(long selfPtr, UnorderedSetOfBool self);

    public static final native boolean UnorderedSetOfBool_Iterator_isNot(long selfPtr, UnorderedSetOfBool.Iterator self, long otherPtr, UnorderedSetOfBool.Iterator other);

    /**
     * Only empty and copy constructors, as in the ordered sets.
     */
    public static final native long new_UnorderedSetOfBool__SWIG_0();

    public static final native long new_UnorderedSetOfBool__SWIG_1(long otherPtr, UnorderedSetOfBool other);

    public static final native void delete_UnorderedSetOfBool(long selfPtr);

    /**
     * Iterator addresses from begin and end in this group are released here, one call per address.
     */
    public static final native void delete_UnorderedSetOfBool_Iterator(long selfPtr);

    /**
     * UnorderedSetOfChar passes char values from 0 to 65535.
     */
    public static final native int UnorderedSetOfChar_sizeImpl(long selfPtr, UnorderedSetOfChar self);

    public static final native long UnorderedSetOfChar_begin(long selfPtr, UnorderedSetOfChar self);

    public static final native long UnorderedSetOfChar_end(long selfPtr, UnorderedSetOfChar self);

    public static final native boolean UnorderedSetOfChar_containsImpl(long selfPtr, UnorderedSetOfChar self, char value);

    /**
     * Also named add; 'A' passes as 65.
     */
    public static final native boolean UnorderedSetOfChar_add(long selfPtr, UnorderedSetOfChar self, char value);

    public static final native boolean UnorderedSetOfChar_removeImpl(long selfPtr, UnorderedSetOfChar self, char value);

    public static final native void UnorderedSetOfChar_clear(long selfPtr, UnorderedSetOfChar self);

    public static final native boolean UnorderedSetOfChar_hasNextImpl(long selfPtr, UnorderedSetOfChar self, long iteratorPtr, UnorderedSetOfChar.Iterator iterator);

    public static final native char UnorderedSetOfChar_Iterator_derefUnchecked(long selfPtr, UnorderedSetOfChar.Iterator self);

    public static final native void UnorderedSetOfChar_Iterator_incrementUnchecked(long selfPtr, UnorderedSetOfChar.Iterator self);

    public static final native boolean UnorderedSetOfChar_isEmpty(long selfPtr, UnorderedSetOfChar self);

    public static final native boolean UnorderedSetOfChar_Iterator_isNot(long selfPtr, UnorderedSetOfChar.Iterator self, long otherPtr, UnorderedSetOfChar.Iterator other);

    public static final native long new_UnorderedSetOfChar__SWIG_0();

    public static final native long new_UnorderedSetOfChar__SWIG_1(long otherPtr, UnorderedSetOfChar other);

    public static final native void delete_UnorderedSetOfChar(long selfPtr);

    public static final native void delete_UnorderedSetOfChar_Iterator(long selfPtr);

    /**
     * UnorderedSetOfDouble passes doubles by value.
     */
    public static final native int UnorderedSetOfDouble_sizeImpl(long selfPtr, UnorderedSetOfDouble self);

    public static final native long UnorderedSetOfDouble_begin(long selfPtr, UnorderedSetOfDouble self);

    public static final native long UnorderedSetOfDouble_end(long selfPtr, UnorderedSetOfDouble self);

    /**
     * Exact-value lookup; 0.1 + 0.2 and 0.3 are different doubles in Java.
     */
    public static final native boolean UnorderedSetOfDouble_containsImpl(long selfPtr, UnorderedSetOfDouble self, double value);

    public static final native boolean UnorderedSetOfDouble_add(long selfPtr, UnorderedSetOfDouble self, double value);

    public static final native boolean UnorderedSetOfDouble_removeImpl(long selfPtr, UnorderedSetOfDouble self, double value);

    public static final native void UnorderedSetOfDouble_clear(long selfPtr, UnorderedSetOfDouble self);

    public static final native boolean UnorderedSetOfDouble_hasNextImpl(long selfPtr, UnorderedSetOfDouble self, long iteratorPtr, UnorderedSetOfDouble.Iterator iterator);

    public static final native double UnorderedSetOfDouble_Iterator_derefUnchecked(long selfPtr, UnorderedSetOfDouble.Iterator self);

    public static final native void UnorderedSetOfDouble_Iterator_incrementUnchecked(long selfPtr, UnorderedSetOfDouble.Iterator self);

    public static final native boolean UnorderedSetOfDouble_isEmpty(long selfPtr, UnorderedSetOfDouble self);

    public static final native boolean UnorderedSetOfDouble_Iterator_isNot(long selfPtr, UnorderedSetOfDouble.Iterator self, long otherPtr, UnorderedSetOfDouble.Iterator other);

    public static final native long new_UnorderedSetOfDouble__SWIG_0();

    public static final native long new_UnorderedSetOfDouble__SWIG_1(long otherPtr, UnorderedSetOfDouble other);

    public static final native void delete_UnorderedSetOfDouble(long selfPtr);

    public static final native void delete_UnorderedSetOfDouble_Iterator(long selfPtr);

    /**
     * UnorderedSetOfFloat passes 32-bit floats, so double arguments need a cast.
     */
    public static final native int UnorderedSetOfFloat_sizeImpl(long selfPtr, UnorderedSetOfFloat self);

    public static final native long UnorderedSetOfFloat_begin(long selfPtr, UnorderedSetOfFloat self);

    public static final native long UnorderedSetOfFloat_end(long selfPtr, UnorderedSetOfFloat self);

    public static final native boolean UnorderedSetOfFloat_containsImpl(long selfPtr, UnorderedSetOfFloat self, float value);

    /**
     * Named add and returns a boolean, like the other unordered groups.
     */
    public static final native boolean UnorderedSetOfFloat_add(long selfPtr, UnorderedSetOfFloat self, float value);

    public static final native boolean UnorderedSetOfFloat_removeImpl(long selfPtr, UnorderedSetOfFloat self, float value);

    public static final native void UnorderedSetOfFloat_clear(long selfPtr, UnorderedSetOfFloat self);

    public static final native boolean UnorderedSetOfFloat_hasNextImpl(long selfPtr, UnorderedSetOfFloat self, long iteratorPtr, UnorderedSetOfFloat.Iterator iterator);

    public static final native float UnorderedSetOfFloat_Iterator_derefUnchecked(long selfPtr, UnorderedSetOfFloat.Iterator self);

    public static final native void UnorderedSetOfFloat_Iterator_incrementUnchecked(long selfPtr, UnorderedSetOfFloat.Iterator self);

    public static final native boolean UnorderedSetOfFloat_isEmpty(long selfPtr, UnorderedSetOfFloat self);

    public static final native boolean UnorderedSetOfFloat_Iterator_isNot(long selfPtr, UnorderedSetOfFloat.Iterator self, long otherPtr, UnorderedSetOfFloat.Iterator other);

    public static final native long new_UnorderedSetOfFloat__SWIG_0();

    public static final native long new_UnorderedSetOfFloat__SWIG_1(long otherPtr, UnorderedSetOfFloat other);

    public static final native void delete_UnorderedSetOfFloat(long selfPtr);

    public static final native void delete_UnorderedSetOfFloat_Iterator(long selfPtr);

    /**
     * UnorderedSetOfInt passes int values.
     */
    public static final native int UnorderedSetOfInt_sizeImpl(long selfPtr, UnorderedSetOfInt self);

    public static final native long UnorderedSetOfInt_begin(long selfPtr, UnorderedSetOfInt self);

    public static final native long UnorderedSetOfInt_end(long selfPtr, UnorderedSetOfInt self);

    public static final native boolean UnorderedSetOfInt_containsImpl(long selfPtr, UnorderedSetOfInt self, int value);

    /**
     * Returns a boolean for each int passed.
     */
    public static final native boolean UnorderedSetOfInt_add(long selfPtr, UnorderedSetOfInt self, int value);

    public static final native boolean UnorderedSetOfInt_removeImpl(long selfPtr, UnorderedSetOfInt self, int value);

    public static final native void UnorderedSetOfInt_clear(long selfPtr, UnorderedSetOfInt self);

    public static final native boolean UnorderedSetOfInt_hasNextImpl(long selfPtr, UnorderedSetOfInt self, long iteratorPtr, UnorderedSetOfInt.Iterator iterator);

    public static final native int UnorderedSetOfInt_Iterator_derefUnchecked(long selfPtr, UnorderedSetOfInt.Iterator self);

    public static final native void UnorderedSetOfInt_Iterator_incrementUnchecked(long selfPtr, UnorderedSetOfInt.Iterator self);

    public static final native boolean UnorderedSetOfInt_isEmpty(long selfPtr, UnorderedSetOfInt self);

    public static final native boolean UnorderedSetOfInt_Iterator_isNot(long selfPtr, UnorderedSetOfInt.Iterator self, long otherPtr, UnorderedSetOfInt.Iterator other);

    public static final native long new_UnorderedSetOfInt__SWIG_0();

    public static final native long new_UnorderedSetOfInt__SWIG_1(long otherPtr, UnorderedSetOfInt other);

    public static final native void delete_UnorderedSetOfInt(long selfPtr);

    public static final native void delete_UnorderedSetOfInt_Iterator(long selfPtr);

    /**
     * UnorderedSetOfLongLong passes 64-bit long values.
     */
    public static final native int UnorderedSetOfLongLong_sizeImpl(long selfPtr, UnorderedSetOfLongLong self);

    public static final native long UnorderedSetOfLongLong_begin(long selfPtr, UnorderedSetOfLongLong self);

    public static final native long UnorderedSetOfLongLong_end(long selfPtr, UnorderedSetOfLongLong self);

    public static final native boolean UnorderedSetOfLongLong_containsImpl(long selfPtr, UnorderedSetOfLongLong self, long value);

    public static final native boolean UnorderedSetOfLongLong_add(long selfPtr, UnorderedSetOfLongLong self, long value);

    public static final native boolean UnorderedSetOfLongLong_removeImpl(long selfPtr, UnorderedSetOfLongLong self, long value);

    public static final native void UnorderedSetOfLongLong_clear(long selfPtr, UnorderedSetOfLongLong self);

    public static final native boolean UnorderedSetOfLongLong_hasNextImpl(long selfPtr, UnorderedSetOfLongLong self, long iteratorPtr, UnorderedSetOfLongLong.Iterator iterator);

    /**
     * Returns a long element; because iterator addresses are longs too, keeping the two in
     * separately named variables helps avoid swapping them.
     */
    public static final native long UnorderedSetOfLongLong_Iterator_derefUnchecked(long selfPtr, UnorderedSetOfLongLong.Iterator self);

    public static final native void UnorderedSetOfLongLong_Iterator_incrementUnchecked(long selfPtr, UnorderedSetOfLongLong.Iterator self);

    public static final native boolean UnorderedSetOfLongLong_isEmpty(long selfPtr, UnorderedSetOfLongLong self);

    public static final native boolean UnorderedSetOfLongLong_Iterator_isNot(long selfPtr, UnorderedSetOfLongLong.Iterator self, long otherPtr, UnorderedSetOfLongLong.Iterator other);

    public static final native long new_UnorderedSetOfLongLong__SWIG_0();

    public static final native long new_UnorderedSetOfLongLong__SWIG_1(long otherPtr, UnorderedSetOfLongLong other);

    public static final native void delete_UnorderedSetOfLongLong(long selfPtr);

    public static final native void delete_UnorderedSetOfLongLong_Iterator(long selfPtr);

    /**
     * UnorderedSetOfLong passes 32-bit int values despite the name.
     */
    public static final native int UnorderedSetOfLong_sizeImpl(long selfPtr, UnorderedSetOfLong self);

    public static final native long UnorderedSetOfLong_begin(long selfPtr, UnorderedSetOfLong self);

    public static final native long UnorderedSetOfLong_end(long selfPtr, UnorderedSetOfLong self);

    public static final native boolean UnorderedSetOfLong_containsImpl(long selfPtr, UnorderedSetOfLong self, int value);

    /**
     * A long argument needs a cast, and (int) 4294967296L becomes 0.
     */
    public static final native boolean UnorderedSetOfLong_add(long selfPtr, UnorderedSetOfLong self, int value);

    public static final native boolean UnorderedSetOfLong_removeImpl(long selfPtr, UnorderedSetOfLong self, int value);

    public static final native void UnorderedSetOfLong_clear(long selfPtr, UnorderedSetOfLong self);

    public static final native boolean UnorderedSetOfLong_hasNextImpl(long selfPtr, UnorderedSetOfLong self, long iteratorPtr, UnorderedSetOfLong.Iterator iterator);

    public static final native int UnorderedSetOfLong_Iterator_derefUnchecked(long selfPtr, UnorderedSetOfLong.Iterator self);

    public static final native void UnorderedSetOfLong_Iterator_incrementUnchecked(long selfPtr, UnorderedSetOfLong.Iterator self);

    public static final native boolean UnorderedSetOfLong_isEmpty(long selfPtr, UnorderedSetOfLong self);

    public static final native boolean UnorderedSetOfLong_Iterator_isNot(long selfPtr, UnorderedSetOfLong.Iterator self, long otherPtr, UnorderedSetOfLong.Iterator other);

    public static final native long new_UnorderedSetOfLong__SWIG_0();

    public static final native long new_UnorderedSetOfLong__SWIG_1(long otherPtr, UnorderedSetOfLong other);

    public static final native void delete_UnorderedSetOfLong(long selfPtr);

    public static final native void delete_UnorderedSetOfLong_Iterator(long selfPtr);

    /**
     * UnorderedSetOfShort passes 16-bit shorts.
     */
    public static final native int UnorderedSetOfShort_sizeImpl(long selfPtr, UnorderedSetOfShort self);

    public static final native long UnorderedSetOfShort_begin(long selfPtr, UnorderedSetOfShort self);

    public static final native long UnorderedSetOfShort_end(long selfPtr, UnorderedSetOfShort self);

    public static final native boolean UnorderedSetOfShort_containsImpl(long selfPtr, UnorderedSetOfShort self, short value);

    /**
     * (short) 40000 becomes -25536 before the call.
     */
    public static final native boolean UnorderedSetOfShort_add(long selfPtr, UnorderedSetOfShort self, short value);

    public static final native boolean UnorderedSetOfShort_removeImpl(long selfPtr, UnorderedSetOfShort self, short value);

    public static final native void UnorderedSetOfShort_clear(long selfPtr, UnorderedSetOfShort self);

    public static final native boolean UnorderedSetOfShort_hasNextImpl(long selfPtr, UnorderedSetOfShort self, long iteratorPtr, UnorderedSetOfShort.Iterator iterator);

    public static final native short UnorderedSetOfShort_Iterator_derefUnchecked(long selfPtr, UnorderedSetOfShort.Iterator self);

    public static final native void UnorderedSetOfShort_Iterator_incrementUnchecked(long selfPtr, UnorderedSetOfShort.Iterator self);

    public static final native boolean UnorderedSetOfShort_isEmpty(long selfPtr, UnorderedSetOfShort self);

    public static final native boolean UnorderedSetOfShort_Iterator_isNot(long selfPtr, UnorderedSetOfShort.Iterator self, long otherPtr, UnorderedSetOfShort.Iterator other);

    public static final native long new_UnorderedSetOfShort__SWIG_0();

    public static final native long new_UnorderedSetOfShort__SWIG_1(long otherPtr, UnorderedSetOfShort other);

    public static final native void delete_UnorderedSetOfShort(long selfPtr);

    public static final native void delete_UnorderedSetOfShort_Iterator(long selfPtr);

    /**
     * UnorderedSetOfString passes immutable String references.
     */
    public static final native int UnorderedSetOfString_sizeImpl(long selfPtr, UnorderedSetOfString self);

    public static final native long UnorderedSetOfString_begin(long selfPtr, UnorderedSetOfString self);

    public static final native long UnorderedSetOfString_end(long selfPtr, UnorderedSetOfString self);

    public static final native boolean UnorderedSetOfString_containsImpl(long selfPtr, UnorderedSetOfString self, String value);

    /**
     * Named add; the language allows a null String argument, and no Java code tests for it.
     */
    public static final native boolean UnorderedSetOfString_add(long selfPtr, UnorderedSetOfString self, String value);

    public static final native boolean UnorderedSetOfString_removeImpl(long selfPtr, UnorderedSetOfString self, String value);

    public static final native void UnorderedSetOfString_clear(long selfPtr, UnorderedSetOfString self);

    public static final native boolean UnorderedSetOfString_hasNextImpl(long selfPtr, UnorderedSetOfString self, long iteratorPtr, UnorderedSetOfString.Iterator iterator);

    /**
     * Returns a String; compare results with equals.
     */
    public static final native String UnorderedSetOfString_Iterator_derefUnchecked(long selfPtr, UnorderedSetOfString.Iterator self);

    public static final native void UnorderedSetOfString_Iterator_incrementUnchecked(long selfPtr, UnorderedSetOfString.Iterator self);

    public static final native boolean UnorderedSetOfString_isEmpty(long selfPtr, UnorderedSetOfString self);

    public static final native boolean UnorderedSetOfString_Iterator_isNot(long selfPtr, UnorderedSetOfString.Iterator self, long otherPtr, UnorderedSetOfString.Iterator other);

    public static final native long new_UnorderedSetOfString__SWIG_0();

    public static final native long new_UnorderedSetOfString__SWIG_1(long otherPtr, UnorderedSetOfString other);

    public static final native void delete_UnorderedSetOfString(long selfPtr);

    public static final native void delete_UnorderedSetOfString_Iterator(long selfPtr);

    /**
     * UnorderedSetOfUChar passes shorts, like UnorderedSetOfShort.
     */
    public static final native int UnorderedSetOfUChar_sizeImpl(long selfPtr, UnorderedSetOfUChar self);

    public static final native long UnorderedSetOfUChar_begin(long selfPtr, UnorderedSetOfUChar self);

    public static final native long UnorderedSetOfUChar_end(long selfPtr, UnorderedSetOfUChar self);

    public static final native boolean UnorderedSetOfUChar_containsImpl(long selfPtr, UnorderedSetOfUChar self, short value);

    /**
     * A value such as 200 passes as short 200 with no cast needed from a short variable.
     */
    public static final native boolean UnorderedSetOfUChar_add(long selfPtr, UnorderedSetOfUChar self, short value);

    public static final native boolean UnorderedSetOfUChar_removeImpl(long selfPtr, UnorderedSetOfUChar self, short value);

    public static final native void UnorderedSetOfUChar_clear(long selfPtr, UnorderedSetOfUChar self);

    public static final native boolean UnorderedSetOfUChar_hasNextImpl(long selfPtr, UnorderedSetOfUChar self, long iteratorPtr, UnorderedSetOfUChar.Iterator iterator);

    public static final native short UnorderedSetOfUChar_Iterator_derefUnchecked(long selfPtr, UnorderedSetOfUChar.Iterator self);

    public static final native void UnorderedSetOfUChar_Iterator_incrementUnchecked(long selfPtr, UnorderedSetOfUChar.Iterator self);

    public static final native boolean UnorderedSetOfUChar_isEmpty(long selfPtr, UnorderedSetOfUChar self);

    public static final native boolean UnorderedSetOfUChar_Iterator_isNot(long selfPtr, UnorderedSetOfUChar.Iterator self, long otherPtr, UnorderedSetOfUChar.Iterator other);

    public static final native long new_UnorderedSetOfUChar__SWIG_0();

    public static final native long new_UnorderedSetOfUChar__SWIG_1(long otherPtr, UnorderedSetOfUChar other);

    public static final native void delete_UnorderedSetOfUChar(long selfPtr);

    public static final native void delete_UnorderedSetOfUChar_Iterator(long selfPtr);

    /**
     * UnorderedSetOfUInt passes long values, so 4294967295 fits.
     */
    public static final native int UnorderedSetOfUInt_sizeImpl(long selfPtr, UnorderedSetOfUInt self);

    public static final native long UnorderedSetOfUInt_begin(long selfPtr, UnorderedSetOfUInt self);

    public static final native long UnorderedSetOfUInt_end(long selfPtr, UnorderedSetOfUInt self);

    public static final native boolean UnorderedSetOfUInt_containsImpl(long selfPtr, UnorderedSetOfUInt self, long value);

    public static final native boolean UnorderedSetOfUInt_add(long selfPtr, UnorderedSetOfUInt self, long value);

    public static final native boolean UnorderedSetOfUInt_removeImpl(long selfPtr, UnorderedSetOfUInt self, long value);

    public static final native void UnorderedSetOfUInt_clear(long selfPtr, UnorderedSetOfUInt self);

    public static final native boolean UnorderedSetOfUInt_hasNextImpl(long selfPtr, UnorderedSetOfUInt self, long iteratorPtr, UnorderedSetOfUInt.Iterator iterator);

    /**
     * Returns a long; (int) 4294967295L would become -1.
     */
    public static final native long UnorderedSetOfUInt_Iterator_derefUnchecked(long selfPtr, UnorderedSetOfUInt.Iterator self);

    public static final native void UnorderedSetOfUInt_Iterator_incrementUnchecked(long selfPtr, UnorderedSetOfUInt.Iterator self);

    public static final native boolean UnorderedSetOfUInt_isEmpty(long selfPtr, UnorderedSetOfUInt self);

    public static final native boolean UnorderedSetOfUInt_Iterator_isNot(long selfPtr, UnorderedSetOfUInt.Iterator self, long otherPtr, UnorderedSetOfUInt.Iterator other);

    public static final native long new_UnorderedSetOfUInt__SWIG_0();

    public static final native long new_UnorderedSetOfUInt__SWIG_1(long otherPtr, UnorderedSetOfUInt other);

    public static final native void delete_UnorderedSetOfUInt(long selfPtr);

    public static final native void delete_UnorderedSetOfUInt_Iterator(long selfPtr);

    /**
     * UnorderedSetOfULongLong passes BigInteger objects.
     */
    public static final native int UnorderedSetOfULongLong_sizeImpl(long selfPtr, UnorderedSetOfULongLong self);

    public static final native long UnorderedSetOfULongLong_begin(long selfPtr, UnorderedSetOfULongLong self);

    public static final native long UnorderedSetOfULongLong_end(long selfPtr, UnorderedSetOfULongLong self);

    public static final native boolean UnorderedSetOfULongLong_containsImpl(long selfPtr, UnorderedSetOfULongLong self, BigInteger value);

    /**
     * Takes a BigInteger, so 18446744073709551615 fits the parameter although it overflows long.
     */
    public static final native boolean UnorderedSetOfULongLong_add(long selfPtr, UnorderedSetOfULongLong self, BigInteger value);

    public static final native boolean UnorderedSetOfULongLong_removeImpl(long selfPtr, UnorderedSetOfULongLong self, BigInteger value);

    public static final native void UnorderedSetOfULongLong_clear(long selfPtr, UnorderedSetOfULongLong self);

    public static final native boolean UnorderedSetOfULongLong_hasNextImpl(long selfPtr, UnorderedSetOfULongLong self, long iteratorPtr, UnorderedSetOfULongLong.Iterator iterator);

    /**
     * Returns an immutable BigInteger.
     */
    public static final native BigInteger UnorderedSetOfULongLong_Iterator_derefUnchecked(long selfPtr, UnorderedSetOfULongLong.Iterator self);

    public static final native void UnorderedSetOfULongLong_Iterator_incrementUnchecked(long selfPtr, UnorderedSetOfULongLong.Iterator self);

    public static final native boolean UnorderedSetOfULongLong_isEmpty(long selfPtr, UnorderedSetOfULongLong self);

    public static final native boolean UnorderedSetOfULongLong_Iterator_isNot(long selfPtr, UnorderedSetOfULongLong.Iterator self, long otherPtr, UnorderedSetOfULongLong.Iterator other);

    public static final native long new_UnorderedSetOfULongLong__SWIG_0();

    public static final native long new_UnorderedSetOfULongLong__SWIG_1(long otherPtr, UnorderedSetOfULongLong other);

    public static final native void delete_UnorderedSetOfULongLong(long selfPtr);

    public static final native void delete_UnorderedSetOfULongLong_Iterator(long selfPtr);

    /**
     * UnorderedSetOfULong passes long values.
     */
    public static final native int UnorderedSetOfULong_sizeImpl(long selfPtr, UnorderedSetOfULong self);

    public static final native long UnorderedSetOfULong_begin(long selfPtr, UnorderedSetOfULong self);

    public static final native long UnorderedSetOfULong_end(long selfPtr, UnorderedSetOfULong self);

    public static final native boolean UnorderedSetOfULong_containsImpl(long selfPtr, UnorderedSetOfULong self, long value);

    public static final native boolean UnorderedSetOfULong_add(long selfPtr, UnorderedSetOfULong self, long value);

    public static final native boolean UnorderedSetOfULong_removeImpl(long selfPtr, UnorderedSetOfULong self, long value);

    public static final native void UnorderedSetOfULong_clear(long selfPtr, UnorderedSetOfULong self);

    public static final native boolean UnorderedSetOfULong_hasNextImpl(long selfPtr, UnorderedSetOfULong self, long iteratorPtr, UnorderedSetOfULong.Iterator iterator);

    /**
     * Returns a long element; Long.toUnsignedString shows it without a minus sign.
     */
    public static final native long UnorderedSetOfULong_Iterator_derefUnchecked(long selfPtr, UnorderedSetOfULong.Iterator self);

    public static final native void UnorderedSetOfULong_Iterator_incrementUnchecked(long selfPtr, UnorderedSetOfULong.Iterator self);

    public static final native boolean UnorderedSetOfULong_isEmpty(long selfPtr, UnorderedSetOfULong self);

    public static final native boolean UnorderedSetOfULong_Iterator_isNot(long selfPtr, UnorderedSetOfULong.Iterator self, long otherPtr, UnorderedSetOfULong.Iterator other);

    public static final native long new_UnorderedSetOfULong__SWIG_0();

    public static final native long new_UnorderedSetOfULong__SWIG_1(long otherPtr, UnorderedSetOfULong other);

    public static final native void delete_UnorderedSetOfULong(long selfPtr);

    public static final native void delete_UnorderedSetOfULong_Iterator(long selfPtr);

    /**
     * UnorderedSetOfUShort passes int values, so 65535 fits.
     */
    public static final native int UnorderedSetOfUShort_sizeImpl(long selfPtr, UnorderedSetOfUShort self);

    public static final native long UnorderedSetOfUShort_begin(long selfPtr, UnorderedSetOfUShort self);

    public static final native long UnorderedSetOfUShort_end(long selfPtr, UnorderedSetOfUShort self);

    public static final native boolean UnorderedSetOfUShort_containsImpl(long selfPtr, UnorderedSetOfUShort self, int value);

    /**
     * Named add, taking an int.
     */
    public static final native boolean UnorderedSetOfUShort_add(long selfPtr, UnorderedSetOfUShort self, int value);

    public static final native boolean UnorderedSetOfUShort_removeImpl(long selfPtr, UnorderedSetOfUShort self, int value);

    public static final native void UnorderedSetOfUShort_clear(long selfPtr, UnorderedSetOfUShort self);

    public static final native boolean UnorderedSetOfUShort_hasNextImpl(long selfPtr, UnorderedSetOfUShort self, long iteratorPtr, UnorderedSetOfUShort.Iterator iterator);

    public static final native int UnorderedSetOfUShort_Iterator_derefUnchecked(long selfPtr, UnorderedSetOfUShort.Iterator self);

    public static final native void UnorderedSetOfUShort_Iterator_incrementUnchecked(long selfPtr, UnorderedSetOfUShort.Iterator self);

    public static final native boolean UnorderedSetOfUShort_isEmpty(long selfPtr, UnorderedSetOfUShort self);

    public static final native boolean UnorderedSetOfUShort_Iterator_isNot(long selfPtr, UnorderedSetOfUShort.Iterator self, long otherPtr, UnorderedSetOfUShort.Iterator other);

    public static final native long new_UnorderedSetOfUShort__SWIG_0();

    public static final native long new_UnorderedSetOfUShort__SWIG_1(long otherPtr, UnorderedSetOfUShort other);

    public static final native void delete_UnorderedSetOfUShort(long selfPtr);

    /**
     * Last unordered-set call; it takes the bare iterator address.
     */
    public static final native void delete_UnorderedSetOfUShort_Iterator(long selfPtr);

    /**
     * Vector group for boolean elements. Vectors are reached by int index and declare no iterator
     * calls, so they have no iterator delete. doSize returns an int.
     */
    public static final native int VectorOfBool_doSize(long selfPtr, VectorOfBool self);

    /**
     * Returns emptiness directly.
     */
    public static final native boolean VectorOfBool_isEmpty(long selfPtr, VectorOfBool self);

    /**
     * Returns void; no iterator addresses exist for vectors, so nothing else needs releasing
     * afterward.
     */
    public static final native void VectorOfBool_clear(long selfPtr, VectorOfBool self);

    /**
     * Takes a long capacity while indexes and sizes are ints. An int argument such as 100 widens
     * to 100L without a cast.
     */
    public static final native void VectorOfBool_reserve(long selfPtr, VectorOfBool self, long capacity);

    /**
     * Returns a long. Comparing it with doSize's int widens the int, so a size of 10 is compared
     * as 10L.
     */
    public static final native long VectorOfBool_capacity(long selfPtr, VectorOfBool self);

    /**
     * Reads by int index. Nothing here checks the index against doSize, so a negative index such
     * as -1 reaches native code unchanged.
     */
    public static final native boolean VectorOfBool_doGet(long selfPtr, VectorOfBool self, int index);

    /**
     * Returns a boolean as well as writing one, unlike the lists' set_unchecked, which returns
     * void.
     */
    public static final native boolean VectorOfBool_doSet(long selfPtr, VectorOfBool self, int index, boolean value);

    /**
     * The __SWIG_0 form takes only a value, while __SWIG_1 below also takes an index; the suffix
     * separates the two native entry points that share this name.
     */
    public static final native void VectorOfBool_doAdd__SWIG_0(long selfPtr, VectorOfBool self, boolean value);

    /**
     * Takes the index before the value, so doAdd__SWIG_1(self, 0, true) passes 0 as the index.
     */
    public static final native void VectorOfBool_doAdd__SWIG_1(long selfPtr, VectorOfBool self, int index, boolean value);

    /**
     * Returns the element type, unlike the lists' remove, which returns an address.
     */
    public static final native boolean VectorOfBool_doRemove(long selfPtr, VectorOfBool self, int index);

    /**
     * Takes two int indexes and returns void; a pair such as 2 and 5 crosses as two ints with no
     * Java-side check that the first is not greater than the second.
     */
    public static final native void VectorOfBool_doRemoveRange(long selfPtr, VectorOfBool self, int fromIndex, int toIndex);

    /**
     * Vectors have a single no-argument constructor, with no copy or count-and-value form.
     */
    public static final native long new_VectorOfBool();

    /**
     * Takes only the address, so it can run from a registerCleaner action.
     */
    public static final native void delete_VectorOfBool(long selfPtr);

    /**
     * VectorOfChar uses char elements from 0 to 65535.
     */
    public static final native int VectorOfChar_doSize(long selfPtr, VectorOfChar self);

    public static final native boolean VectorOfChar_isEmpty(long selfPtr, VectorOfChar self);

    public static final native void VectorOfChar_clear(long selfPtr, VectorOfChar self);

    public static final native void VectorOfChar_reserve(long selfPtr, VectorOfChar self, long capacity);

    public static final native long VectorOfChar_capacity(long selfPtr, VectorOfChar self);

    public static final native char VectorOfChar_doGet(long selfPtr, VectorOfChar self, int index);

    /**
     * Returns a char as well as writing one; 'b' passes as 98.
     */
    public static final native char VectorOfChar_doSet(long selfPtr, VectorOfChar self, int index, char value);

    public static final native void VectorOfChar_doAdd__SWIG_0(long selfPtr, VectorOfChar self, char value);

    public static final native void VectorOfChar_doAdd__SWIG_1(long selfPtr, VectorOfChar self, int index, char value);

    /**
     * Returns the removed char by value.
     */
    public static final native char VectorOfChar_doRemove(long selfPtr, VectorOfChar self, int index);

    public static final native void VectorOfChar_doRemoveRange(long selfPtr, VectorOfChar self, int fromIndex, int toIndex);

    public static final native long new_VectorOfChar();

    public static final native void delete_VectorOfChar(long selfPtr);

    /**
     * VectorOfDouble uses doubles by value.
     */
    public static final native int VectorOfDouble_doSize(long selfPtr, VectorOfDouble self);

    public static final native boolean VectorOfDouble_isEmpty(long selfPtr, VectorOfDouble self);

    public static final native void VectorOfDouble_clear(long selfPtr, VectorOfDouble self);

    public static final native void VectorOfDouble_reserve(long selfPtr, VectorOfDouble self, long capacity);

    public static final native long VectorOfDouble_capacity(long selfPtr, VectorOfDouble self);

    public static final native double VectorOfDouble_doGet(long selfPtr, VectorOfDouble self, int index);

    /**
     * Returns a double; the value written and the value returned are separate copies.
     */
    public static final native double VectorOfDouble_doSet(long selfPtr, VectorOfDouble self, int index, double value);

    public static final native void VectorOfDouble_doAdd__SWIG_0(long selfPtr, VectorOfDouble self, double value);

    public static final native void VectorOfDouble_doAdd__SWIG_1(long selfPtr, VectorOfDouble self, int index, double value);

    /**
     * Returns the removed double.
     */
    public static final native double VectorOfDouble_doRemove(long selfPtr, VectorOfDouble self, int index);

    public static final native void VectorOfDouble_doRemoveRange(long selfPtr, VectorOfDouble self, int fromIndex, int toIndex);

    public static final native long new_VectorOfDouble();

    public static final native void delete_VectorOfDouble(long selfPtr);

    /**
     * VectorOfFloat uses 32-bit floats, so doubles need a cast.
     */
    public static final native int VectorOfFloat_doSize(long selfPtr, VectorOfFloat self);

    public static final native boolean VectorOfFloat_isEmpty(long selfPtr, VectorOfFloat self);

    public static final native void VectorOfFloat_clear(long selfPtr, VectorOfFloat self);

    public static final native void VectorOfFloat_reserve(long selfPtr, VectorOfFloat self, long capacity);

    public static final native long VectorOfFloat_capacity(long selfPtr, VectorOfFloat self);

    public static final native float VectorOfFloat_doGet(long selfPtr, VectorOfFloat self, int index);

    /**
     * (float) 0.1 becomes 0.100000001490116119384765625 before the write.
     */
    public static final native float VectorOfFloat_doSet(long selfPtr, VectorOfFloat self, int index, float value);

    public static final native void VectorOfFloat_doAdd__SWIG_0(long selfPtr, VectorOfFloat self, float value);

    public static final native void VectorOfFloat_doAdd__SWIG_1(long selfPtr, VectorOfFloat self, int index, float value);

    public static final native float VectorOfFloat_doRemove(long selfPtr, VectorOfFloat self, int index);

    public static final native void VectorOfFloat_doRemoveRange(long selfPtr, VectorOfFloat self, int fromIndex, int toIndex);

    public static final native long new_VectorOfFloat();

    public static final native void delete_VectorOfFloat(long selfPtr);

    /**
     * VectorOfInt uses int elements, so index and element share the Java type int.
     */
    public static final native int VectorOfInt_doSize(long selfPtr, VectorOfInt self);

    public static final native boolean VectorOfInt_isEmpty(long selfPtr, VectorOfInt self);

    public static final native void VectorOfInt_clear(long selfPtr, VectorOfInt self);

    public static final native void VectorOfInt_reserve(long selfPtr, VectorOfInt self, long capacity);

    public static final native long VectorOfInt_capacity(long selfPtr, VectorOfInt self);

    public static final native int VectorOfInt_doGet(long selfPtr, VectorOfInt self, int index);

    /**
     * Both index and value are ints, so argument order alone separates them: doSet(self, 3, 9)
     * writes 9 at index 3.
     */
    public static final native int VectorOfInt_doSet(long selfPtr, VectorOfInt self, int index, int value);

    public static final native void VectorOfInt_doAdd__SWIG_0(long selfPtr, VectorOfInt self, int value);

    /**
     * Index first, then value, both int, so swapping them still compiles.
     */
    public static final native void VectorOfInt_doAdd__SWIG_1(long selfPtr, VectorOfInt self, int index, int value);

    /**
     * Returns the removed int; its only argument besides the pair is the index.
     */
    public static final native int VectorOfInt_doRemove(long selfPtr, VectorOfInt self, int index);

    public static final native void VectorOfInt_doRemoveRange(long selfPtr, VectorOfInt self, int fromIndex, int toIndex);

    public static final native long new_VectorOfInt();

    public static final native void delete_VectorOfInt(long selfPtr);

    /**
     * VectorOfLongLong uses 64-bit long elements.
     */
    public static final native int VectorOfLongLong_doSize(long selfPtr, VectorOfLongLong self);

    public static final native boolean VectorOfLongLong_isEmpty(long selfPtr, VectorOfLongLong self);

    public static final native void VectorOfLongLong_clear(long selfPtr, VectorOfLongLong self);

    /**
     * reserve also takes a long, so its argument and this group's elements share one Java type.
     */
    public static final native void VectorOfLongLong_reserve(long selfPtr, VectorOfLongLong self, long capacity);

    public static final native long VectorOfLongLong_capacity(long selfPtr, VectorOfLongLong self);

    public static final native long VectorOfLongLong_doGet(long selfPtr, VectorOfLongLong self, int index);

    /**
     * Index is an int and value a long, so doSet(self, 2, 2L) keeps them apart by type.
     */
    public static final native long VectorOfLongLong_doSet(long selfPtr, VectorOfLongLong self, int index, long value);

    public static final native void VectorOfLongLong_doAdd__SWIG_0(long selfPtr, VectorOfLongLong self, long value);

    public static final native void VectorOfLongLong_doAdd__SWIG_1(long selfPtr, VectorOfLongLong self, int index, long value);

    public static final native long VectorOfLongLong_doRemove(long selfPtr, VectorOfLongLong self, int index);

    public static final native void VectorOfLongLong_doRemoveRange(long selfPtr, VectorOfLongLong self, int fromIndex, int toIndex);

    public static final native long new_VectorOfLongLong();

    public static final native void delete_VectorOfLongLong(long selfPtr);

    /**
     * VectorOfLong uses 32-bit int elements despite the name.
     */
    public static final native int VectorOfLong_doSize(long selfPtr, VectorOfLong self);

    public static final native boolean VectorOfLong_isEmpty(long selfPtr, VectorOfLong self);

    public static final native void VectorOfLong_clear(long selfPtr, VectorOfLong self);

    public static final native void VectorOfLong_reserve(long selfPtr, VectorOfLong self, long capacity);

    public static final native long VectorOfLong_capacity(long selfPtr, VectorOfLong self);

    public static final native int VectorOfLong_doGet(long selfPtr, VectorOfLong self, int index);

    /**
     * Index and value are both int, so their order must be kept by the caller.
     */
    public static final native int VectorOfLong_doSet(long selfPtr, VectorOfLong self, int index, int value);

    public static final native void VectorOfLong_doAdd__SWIG_0(long selfPtr, VectorOfLong self, int value);

    public static final native void VectorOfLong_doAdd__SWIG_1(long selfPtr, VectorOfLong self, int index, int value);

    public static final native int VectorOfLong_doRemove(long selfPtr, VectorOfLong self, int index);

    public static final native void VectorOfLong_doRemoveRange(long selfPtr, VectorOfLong self, int fromIndex, int toIndex);

    public static final native long new_VectorOfLong();

    public static final native void delete_VectorOfLong(long selfPtr);

    /**
     * VectorOfShort uses 16-bit shorts.
     */
    public static final native int VectorOfShort_doSize(long selfPtr, VectorOfShort self);

    public static final native boolean VectorOfShort_isEmpty(long selfPtr, VectorOfShort self);

    public static final native void VectorOfShort_clear(long selfPtr, VectorOfShort self);

    public static final native void VectorOfShort_reserve(long selfPtr, VectorOfShort self, long capacity);

    public static final native long VectorOfShort_capacity(long selfPtr, VectorOfShort self);

    public static final native short VectorOfShort_doGet(long selfPtr, VectorOfShort self, int index);

    /**
     * Returns a short; (short) 40000 passes as -25536.
     */
    public static final native short VectorOfShort_doSet(long selfPtr, VectorOfShort self, int index, short value);

    public static final native void VectorOfShort_doAdd__SWIG_0(long selfPtr, VectorOfShort self, short value);

    public static final native void VectorOfShort_doAdd__SWIG_1(long selfPtr, VectorOfShort self, int index, short value);

    public static final native short VectorOfShort_doRemove(long selfPtr, VectorOfShort self, int index);

    public static final native void VectorOfShort_doRemoveRange(long selfPtr, VectorOfShort self, int fromIndex, int toIndex);

    public static final native long new_VectorOfShort();

    public static final native void delete_VectorOfShort(long selfPtr);

    /**
     * VectorOfSizeT uses Java long elements and has no list, set or unordered-set counterpart
     * here.
     */
    public static final native int VectorOfSizeT_doSize(long selfPtr, VectorOfSizeT self);

    public static final native boolean VectorOfSizeT_isEmpty(long selfPtr, VectorOfSizeT self);

    public static final native void VectorOfSizeT_clear(long selfPtr, VectorOfSizeT self);

    public static final native void VectorOfSizeT_reserve(long selfPtr, VectorOfSizeT self, long capacity);

    public static final native long VectorOfSizeT_capacity(long selfPtr, VectorOfSizeT self);

    /**
     * Returns a long element by int index.
     */
    public static final native long VectorOfSizeT_doGet(long selfPtr, VectorOfSizeT self, int index);

    public static final native long VectorOfSizeT_doSet(long selfPtr, VectorOfSizeT self, int index, long value);

    public static final native void VectorOfSizeT_doAdd__SWIG_0(long selfPtr, VectorOfSizeT self, long value);

    public static final native void VectorOfSizeT_doAdd__SWIG_1(long selfPtr, VectorOfSizeT self, int index, long value);

    /**
     * Returns the removed long.
     */
    public static final native long VectorOfSizeT_doRemove(long selfPtr, VectorOfSizeT self, int index);

    public static final native void VectorOfSizeT_doRemoveRange(long selfPtr, VectorOfSizeT self, int fromIndex, int toIndex);

    public static final native long new_VectorOfSizeT();

    public static final native void delete_VectorOfSizeT(long selfPtr);

    /**
     * VectorOfString uses immutable String references.
     */
    public static final native int VectorOfString_doSize(long selfPtr, VectorOfString self);

    public static final native boolean VectorOfString_isEmpty(long selfPtr, VectorOfString self);

    public static final native void VectorOfString_clear(long selfPtr, VectorOfString self);

    public static final native void VectorOfString_reserve(long selfPtr, VectorOfString self, long capacity);

    public static final native long VectorOfString_capacity(long selfPtr, VectorOfString self);

    public static final native String VectorOfString_doGet(long selfPtr, VectorOfString self, int index);

    /**
     * Returns a String as well as writing one; compare returned Strings with equals.
     */
    public static final native String VectorOfString_doSet(long selfPtr, VectorOfString self, int index, String value);

    public static final native void VectorOfString_doAdd__SWIG_0(long selfPtr, VectorOfString self, String value);

    public static final native void VectorOfString_doAdd__SWIG_1(long selfPtr, VectorOfString self, int index, String value);

    /**
     * Returns the removed String.
     */
    public static final native String VectorOfString_doRemove(long selfPtr, VectorOfString self, int index);

    public static final native void VectorOfString_doRemoveRange(long selfPtr, VectorOfString self, int fromIndex, int toIndex);

    public static final native long new_VectorOfString();

    public static final native void delete_VectorOfString(long selfPtr);

    /**
     * VectorOfUChar uses shorts, like VectorOfShort.
     */
    public static final native int VectorOfUChar_doSize(long selfPtr, VectorOfUChar self);

    public static final native boolean VectorOfUChar_isEmpty(long selfPtr, VectorOfUChar self);

    public static final native void VectorOfUChar_clear(long selfPtr, VectorOfUChar self);

    public static final native void VectorOfUChar_reserve(long selfPtr, VectorOfUChar self, long capacity);

    public static final native long VectorOfUChar_capacity(long selfPtr, VectorOfUChar self);

    public static final native short VectorOfUChar_doGet(long selfPtr, VectorOfUChar self, int index);

    /**
     * Returns a short; 255 passes without a sign change.
     */
    public static final native short VectorOfUChar_doSet(long selfPtr, VectorOfUChar self, int index, short value);

    public static final native void VectorOfUChar_doAdd__SWIG_0(long selfPtr, VectorOfUChar self, short value);

    public static final native void VectorOfUChar_doAdd__SWIG_1(long selfPtr, VectorOfUChar self, int index, short value);

    public static final native short VectorOfUChar_doRemove(long selfPtr, VectorOfUChar self, int index);

    public static final native void VectorOfUChar_doRemoveRange(long selfPtr, VectorOfUChar self, int fromIndex, int toIndex);

    public static final native long new_VectorOfUChar();

    public static final native void delete_VectorOfUChar(long selfPtr);

    /**
     * VectorOfUInt uses long elements, so 4294967295 fits.
     */
    public static final native int VectorOfUInt_doSize(long selfPtr, VectorOfUInt self);

    public static final native boolean VectorOfUInt_isEmpty(long selfPtr, VectorOfUInt self);

    public static final native void VectorOfUInt_clear(long selfPtr, VectorOfUInt self);

    public static final native void VectorOfUInt_reserve(long selfPtr, VectorOfUInt self, long capacity);

    public static final native long VectorOfUInt_capacity(long selfPtr, VectorOfUInt self);

    public static final native long VectorOfUInt_doGet(long selfPtr, VectorOfUInt self, int index);

    /**
     * Returns a long element; casting it to int keeps only the low 32 bits.
     */
    public static final native long VectorOfUInt_doSet(long selfPtr, VectorOfUInt self, int index, long value);

    public static final native void VectorOfUInt_doAdd__SWIG_0(long selfPtr, VectorOfUInt self, long value);

    public static final native void VectorOfUInt_doAdd__SWIG_1(long selfPtr, VectorOfUInt self, int index, long value);

    public static final native long VectorOfUInt_doRemove(long selfPtr, VectorOfUInt self, int index);

    public static final native void VectorOfUInt_doRemoveRange(long selfPtr, VectorOfUInt self, int fromIndex, int toIndex);

    public static final native long new_VectorOfUInt();

    public static final native void delete_VectorOfUInt(long selfPtr);

    /**
     * VectorOfULongLong uses BigInteger elements.
     */
    public static final native int VectorOfULongLong_doSize(long selfPtr, VectorOfULongLong self);

    public static final native boolean VectorOfULongLong_isEmpty(long selfPtr, VectorOfULongLong self);

    public static final native void VectorOfULongLong_clear(long selfPtr, VectorOfULongLong self);

    public static final native void VectorOfULongLong_reserve(long selfPtr, VectorOfULongLong self, long capacity);

    public static final native long VectorOfULongLong_capacity(long selfPtr, VectorOfULongLong self);

    public static final native BigInteger VectorOfULongLong_doGet(long selfPtr, VectorOfULongLong self, int index);

    /**
     * Takes and returns BigInteger objects, both immutable, so a returned value can be kept
     * without copying.
     */
    public static final native BigInteger VectorOfULongLong_doSet(long selfPtr, VectorOfULongLong self, int index, BigInteger value);

    public static final native void VectorOfULongLong_doAdd__SWIG_0(long selfPtr, VectorOfULongLong self, BigInteger value);

    public static final native void VectorOfULongLong_doAdd__SWIG_1(long selfPtr, VectorOfULongLong self, int index, BigInteger value);

    /**
     * Returns the removed BigInteger.
     */
    public static final native BigInteger VectorOfULongLong_doRemove(long selfPtr, VectorOfULongLong self, int index);

    public static final native void VectorOfULongLong_doRemoveRange(long selfPtr, VectorOfULongLong self, int fromIndex, int toIndex);

    public static final native long new_VectorOfULongLong();

    public static final native void delete_VectorOfULongLong(long selfPtr);

    /**
     * VectorOfULong uses long elements.
     */
    public static final native int VectorOfULong_doSize(long selfPtr, VectorOfULong self);

    public static final native boolean VectorOfULong_isEmpty(long selfPtr, VectorOfULong self);

    public static final native void VectorOfULong_clear(long selfPtr, VectorOfULong self);

    public static final native void VectorOfULong_reserve(long selfPtr, VectorOfULong self, long capacity);

    public static final native long VectorOfULong_capacity(long selfPtr, VectorOfULong self);

    public static final native long VectorOfULong_doGet(long selfPtr, VectorOfULong self, int index);

    /**
     * Index is an int and value a long, so the two are kept apart by type.
     */
    public static final native long VectorOfULong_doSet(long selfPtr, VectorOfULong self, int index, long value);

    public static final native void VectorOfULong_doAdd__SWIG_0(long selfPtr, VectorOfULong self, long value);

    public static final native void VectorOfULong_doAdd__SWIG_1(long selfPtr, VectorOfULong self, int index, long value);

    public static final native long VectorOfULong_doRemove(long selfPtr, VectorOfULong self, int index);

    public static final native void VectorOfULong_doRemoveRange(long selfPtr, VectorOfULong self, int fromIndex, int toIndex);

    public static final native long new_VectorOfULong();

    public static final native void delete_VectorOfULong(long selfPtr);

    /**
     * VectorOfUShort uses int elements, so 65535 fits.
     */
    public static final native int VectorOfUShort_doSize(long selfPtr, VectorOfUShort self);

    public static final native boolean VectorOfUShort_isEmpty(long selfPtr, VectorOfUShort self);

    public static final native void VectorOfUShort_clear(long selfPtr, VectorOfUShort self);

    public static final native void VectorOfUShort_reserve(long selfPtr, VectorOfUShort self, long capacity);

    public static final native long VectorOfUShort_capacity(long selfPtr, VectorOfUShort self);

    public static final native int VectorOfUShort_doGet(long selfPtr, VectorOfUShort self, int index);

    /**
     * Index and value are both int, so their order alone separates them.
     */
    public static final native int VectorOfUShort_doSet(long selfPtr, VectorOfUShort self, int index, int value);

    public static final native void VectorOfUShort_doAdd__SWIG_0(long selfPtr, VectorOfUShort self, int value);

    public static final native void VectorOfUShort_doAdd__SWIG_1(long selfPtr, VectorOfUShort self, int index, int value);

    public static final native int VectorOfUShort_doRemove(long selfPtr, VectorOfUShort self, int index);

    /**
     * Last vector call; like the others in the group, it takes two int indexes.
     */
    public static final native void VectorOfUShort_doRemoveRange(long selfPtr, VectorOfUShort self, int fromIndex, int toIndex);

    public static final native long new_VectorOfUShort();

    /**
     * Takes only the address, for use from a registerCleaner action.
     */
    public static final native void delete_VectorOfUShort(long selfPtr);

    /**
     * The class declares no instance fields, so whichever branch runs, the object ends with no
     * state of its own.
     */
    public BasicJNI() {
        // Short-circuit order matches registerCleaner: PatchProxy is called only when the field is
        // non-null, and the early return happens only when the a field of its result is true.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198005).a) {
            // Returning here skips nothing else, since the constructor body has no further
            // statements.
            return;
        }
    }

    // Loads the native bridge unless a hotfix patch takes over; a missing library is ignored.
    static {
        // Same gating as registerCleaner, with null in place of a target object because the static
        // initializer has no instance.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 198004).a) {
            // Catches only UnsatisfiedLinkError, so class initialization completes even when the
            // library cannot be found; any other error thrown by loadLibrary still propagates and
            // fails initialization.
            try {
                // On Android this name resolves to the file libmiddle-bridge.so. A native method
                // links only if this call or another load of the same library has succeeded;
                // otherwise each native call throws UnsatisfiedLinkError when made.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
