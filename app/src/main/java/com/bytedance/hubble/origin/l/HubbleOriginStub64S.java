/*
 * Forwards calls to HubbleOriginStubManager.realInvokeL through one static method per integer id
 * from 3400 to 3499, and turns whatever that call returns into a short. Each method copies its
 * parameters, in declared order, into a new Object array and passes that array along with an id
 * equal to the digits in its own name. The ids come in ten blocks of ten, and the parameter count
 * rises by one per block: 3400 to 3409 take none and 3490 to 3499 take nine. The class keeps no
 * state, so calls can come in any order and from any number of callers.
 */
package com.bytedance.hubble.origin.l;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * Has only static methods and no fields, so callers never need an instance. To find the parameter
 * count for an id, subtract 3400 and take the tens digit. For example, 3437 minus 3400 is 37,
 * whose tens digit is 3, so stub3437 takes three Objects.
 */
public class HubbleOriginStub64S {
    /**
     * Start of the zero-argument block, ids 3400 to 3409. The array is still built here, with
     * length zero, so realInvokeL always gets a non-null array, even when there is nothing to
     * pass.
     */
    public static short stub3400() {
        // Casting an Object to the primitive short means unboxing. The returned value must be a
        // Short: a null return throws NullPointerException, and an Integer or Byte throws
        // ClassCastException even if its value fits in 16 bits.
        return (short) HubbleOriginStubManager.realInvokeL(3400, new Object[]{});
    }

    /**
     * Same body as stub3400 except for the constant 3401. Within a block, the id is the only thing
     * that tells these methods apart, so it must match the name.
     */
    public static short stub3401() {
        return (short) HubbleOriginStubManager.realInvokeL(3401, new Object[]{});
    }

    public static short stub3402() {
        return (short) HubbleOriginStubManager.realInvokeL(3402, new Object[]{});
    }

    public static short stub3403() {
        return (short) HubbleOriginStubManager.realInvokeL(3403, new Object[]{});
    }

    /**
     * Like every method in the class, this builds a fresh array on each call, so realInvokeL can
     * change its contents without affecting earlier or later calls.
     */
    public static short stub3404() {
        return (short) HubbleOriginStubManager.realInvokeL(3404, new Object[]{});
    }

    public static short stub3405() {
        return (short) HubbleOriginStubManager.realInvokeL(3405, new Object[]{});
    }

    public static short stub3406() {
        return (short) HubbleOriginStubManager.realInvokeL(3406, new Object[]{});
    }

    public static short stub3407() {
        return (short) HubbleOriginStubManager.realInvokeL(3407, new Object[]{});
    }

    public static short stub3408() {
        return (short) HubbleOriginStubManager.realInvokeL(3408, new Object[]{});
    }

    /**
     * Last zero-argument method. The id 3409 minus 3400 is 9, tens digit 0, which agrees with the
     * empty parameter list.
     */
    public static short stub3409() {
        return (short) HubbleOriginStubManager.realInvokeL(3409, new Object[]{});
    }

    /**
     * Start of the one-argument block, ids 3410 to 3419. The array initializer always makes one
     * slot, so when o is null the array has length one and holds null at index 0; the array itself
     * is never null.
     */
    public static short stub3410(Object o) {
        return (short) HubbleOriginStubManager.realInvokeL(3410, new Object[]{o});
    }

    /**
     * Any reference type, or a boxed primitive, can be passed as o. The declared type is Object,
     * so no type checking happens before realInvokeL gets the value.
     */
    public static short stub3411(Object o) {
        return (short) HubbleOriginStubManager.realInvokeL(3411, new Object[]{o});
    }

    public static short stub3412(Object o) {
        return (short) HubbleOriginStubManager.realInvokeL(3412, new Object[]{o});
    }

    public static short stub3413(Object o) {
        return (short) HubbleOriginStubManager.realInvokeL(3413, new Object[]{o});
    }

    public static short stub3414(Object o) {
        return (short) HubbleOriginStubManager.realInvokeL(3414, new Object[]{o});
    }

    public static short stub3415(Object o) {
        return (short) HubbleOriginStubManager.realInvokeL(3415, new Object[]{o});
    }

    public static short stub3416(Object o) {
        return (short) HubbleOriginStubManager.realInvokeL(3416, new Object[]{o});
    }

    public static short stub3417(Object o) {
        return (short) HubbleOriginStubManager.realInvokeL(3417, new Object[]{o});
    }

    public static short stub3418(Object o) {
        return (short) HubbleOriginStubManager.realInvokeL(3418, new Object[]{o});
    }

    /**
     * Last one-argument method. For 3419, 19 has tens digit 1, which matches the single parameter.
     */
    public static short stub3419(Object o) {
        return (short) HubbleOriginStubManager.realInvokeL(3419, new Object[]{o});
    }

    /**
     * Start of the two-argument block, ids 3420 to 3429. Index 0 holds o and index 1 holds o1, so
     * swapping arguments at a call site changes which value realInvokeL finds at each position.
     */
    public static short stub3420(Object o, Object o1) {
        return (short) HubbleOriginStubManager.realInvokeL(3420, new Object[]{o, o1});
    }

    public static short stub3421(Object o, Object o1) {
        return (short) HubbleOriginStubManager.realInvokeL(3421, new Object[]{o, o1});
    }

    public static short stub3422(Object o, Object o1) {
        return (short) HubbleOriginStubManager.realInvokeL(3422, new Object[]{o, o1});
    }

    /**
     * The positional order from the parameter list carries over unchanged; nothing here sorts,
     * filters or drops null values.
     */
    public static short stub3423(Object o, Object o1) {
        return (short) HubbleOriginStubManager.realInvokeL(3423, new Object[]{o, o1});
    }

    public static short stub3424(Object o, Object o1) {
        return (short) HubbleOriginStubManager.realInvokeL(3424, new Object[]{o, o1});
    }

    public static short stub3425(Object o, Object o1) {
        return (short) HubbleOriginStubManager.realInvokeL(3425, new Object[]{o, o1});
    }

    public static short stub3426(Object o, Object o1) {
        return (short) HubbleOriginStubManager.realInvokeL(3426, new Object[]{o, o1});
    }

    public static short stub3427(Object o, Object o1) {
        return (short) HubbleOriginStubManager.realInvokeL(3427, new Object[]{o, o1});
    }

    public static short stub3428(Object o, Object o1) {
        return (short) HubbleOriginStubManager.realInvokeL(3428, new Object[]{o, o1});
    }

    /**
     * Last two-argument method, id 3429, array length 2.
     */
    public static short stub3429(Object o, Object o1) {
        return (short) HubbleOriginStubManager.realInvokeL(3429, new Object[]{o, o1});
    }

    /**
     * Start of the three-argument block, ids 3430 to 3439. The array length, 3, is the tens digit
     * of 3430 minus 3400, the same rule used for every block.
     */
    public static short stub3430(Object o, Object o1, Object o2) {
        return (short) HubbleOriginStubManager.realInvokeL(3430, new Object[]{o, o1, o2});
    }

    public static short stub3431(Object o, Object o1, Object o2) {
        return (short) HubbleOriginStubManager.realInvokeL(3431, new Object[]{o, o1, o2});
    }

    /**
     * Works like the rest of its block: o, o1 and o2 go to indexes 0, 1 and 2, and the short comes
     * from unboxing the result.
     */
    public static short stub3432(Object o, Object o1, Object o2) {
        return (short) HubbleOriginStubManager.realInvokeL(3432, new Object[]{o, o1, o2});
    }

    public static short stub3433(Object o, Object o1, Object o2) {
        return (short) HubbleOriginStubManager.realInvokeL(3433, new Object[]{o, o1, o2});
    }

    public static short stub3434(Object o, Object o1, Object o2) {
        return (short) HubbleOriginStubManager.realInvokeL(3434, new Object[]{o, o1, o2});
    }

    public static short stub3435(Object o, Object o1, Object o2) {
        return (short) HubbleOriginStubManager.realInvokeL(3435, new Object[]{o, o1, o2});
    }

    public static short stub3436(Object o, Object o1, Object o2) {
        return (short) HubbleOriginStubManager.realInvokeL(3436, new Object[]{o, o1, o2});
    }

    public static short stub3437(Object o, Object o1, Object o2) {
        return (short) HubbleOriginStubManager.realInvokeL(3437, new Object[]{o, o1, o2});
    }

    public static short stub3438(Object o, Object o1, Object o2) {
        return (short) HubbleOriginStubManager.realInvokeL(3438, new Object[]{o, o1, o2});
    }

    /**
     * Last three-argument method, id 3439. The next id, 3440, starts the four-argument block.
     */
    public static short stub3439(Object o, Object o1, Object o2) {
        return (short) HubbleOriginStubManager.realInvokeL(3439, new Object[]{o, o1, o2});
    }

    /**
     * Start of the four-argument block, ids 3440 to 3449, with o3 added at index 3.
     */
    public static short stub3440(Object o, Object o1, Object o2, Object o3) {
        return (short) HubbleOriginStubManager.realInvokeL(3440, new Object[]{o, o1, o2, o3});
    }

    public static short stub3441(Object o, Object o1, Object o2, Object o3) {
        return (short) HubbleOriginStubManager.realInvokeL(3441, new Object[]{o, o1, o2, o3});
    }

    public static short stub3442(Object o, Object o1, Object o2, Object o3) {
        return (short) HubbleOriginStubManager.realInvokeL(3442, new Object[]{o, o1, o2, o3});
    }

    public static short stub3443(Object o, Object o1, Object o2, Object o3) {
        return (short) HubbleOriginStubManager.realInvokeL(3443, new Object[]{o, o1, o2, o3});
    }

    /**
     * For 3444, 44 has tens digit 4, which matches the four parameters and the four-element array.
     */
    public static short stub3444(Object o, Object o1, Object o2, Object o3) {
        return (short) HubbleOriginStubManager.realInvokeL(3444, new Object[]{o, o1, o2, o3});
    }

    public static short stub3445(Object o, Object o1, Object o2, Object o3) {
        return (short) HubbleOriginStubManager.realInvokeL(3445, new Object[]{o, o1, o2, o3});
    }

    public static short stub3446(Object o, Object o1, Object o2, Object o3) {
        return (short) HubbleOriginStubManager.realInvokeL(3446, new Object[]{o, o1, o2, o3});
    }

    public static short stub3447(Object o, Object o1, Object o2, Object o3) {
        return (short) HubbleOriginStubManager.realInvokeL(3447, new Object[]{o, o1, o2, o3});
    }

    public static short stub3448(Object o, Object o1, Object o2, Object o3) {
        return (short) HubbleOriginStubManager.realInvokeL(3448, new Object[]{o, o1, o2, o3});
    }

    /**
     * Last four-argument method, id 3449.
     */
    public static short stub3449(Object o, Object o1, Object o2, Object o3) {
        return (short) HubbleOriginStubManager.realInvokeL(3449, new Object[]{o, o1, o2, o3});
    }

    /**
     * Start of the five-argument block, ids 3450 to 3459. o4 goes to index 4, the last slot of a
     * length-5 array.
     */
    public static short stub3450(Object o, Object o1, Object o2, Object o3, Object o4) {
        return (short) HubbleOriginStubManager.realInvokeL(3450, new Object[]{o, o1, o2, o3, o4});
    }

    public static short stub3451(Object o, Object o1, Object o2, Object o3, Object o4) {
        return (short) HubbleOriginStubManager.realInvokeL(3451, new Object[]{o, o1, o2, o3, o4});
    }

    public static short stub3452(Object o, Object o1, Object o2, Object o3, Object o4) {
        return (short) HubbleOriginStubManager.realInvokeL(3452, new Object[]{o, o1, o2, o3, o4});
    }

    public static short stub3453(Object o, Object o1, Object o2, Object o3, Object o4) {
        return (short) HubbleOriginStubManager.realInvokeL(3453, new Object[]{o, o1, o2, o3, o4});
    }

    public static short stub3454(Object o, Object o1, Object o2, Object o3, Object o4) {
        return (short) HubbleOriginStubManager.realInvokeL(3454, new Object[]{o, o1, o2, o3, o4});
    }

    /**
     * For 3455, 55 has tens digit 5, so five Objects go into the array in declared order.
     */
    public static short stub3455(Object o, Object o1, Object o2, Object o3, Object o4) {
        return (short) HubbleOriginStubManager.realInvokeL(3455, new Object[]{o, o1, o2, o3, o4});
    }

    public static short stub3456(Object o, Object o1, Object o2, Object o3, Object o4) {
        return (short) HubbleOriginStubManager.realInvokeL(3456, new Object[]{o, o1, o2, o3, o4});
    }

    public static short stub3457(Object o, Object o1, Object o2, Object o3, Object o4) {
        return (short) HubbleOriginStubManager.realInvokeL(3457, new Object[]{o, o1, o2, o3, o4});
    }

    public static short stub3458(Object o, Object o1, Object o2, Object o3, Object o4) {
        return (short) HubbleOriginStubManager.realInvokeL(3458, new Object[]{o, o1, o2, o3, o4});
    }

    /**
     * Last five-argument method, id 3459. The methods after it wrap their signatures over two
     * lines, but they work the same way.
     */
    public static short stub3459(Object o, Object o1, Object o2, Object o3, Object o4) {
        return (short) HubbleOriginStubManager.realInvokeL(3459, new Object[]{o, o1, o2, o3, o4});
    }

    /**
     * Start of the six-argument block, ids 3460 to 3469. The parameter list and the call are split
     * across lines only for formatting; o5 becomes index 5.
     */
    public static short stub3460(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5) {
        // The receiver and the method call sit on separate lines, but this is still one
        // expression: realInvokeL runs first and its result is then unboxed to short.
        return (short) HubbleOriginStubManager
                .realInvokeL(3460, new Object[]{o, o1, o2, o3, o4, o5});
    }

    public static short stub3461(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3461, new Object[]{o, o1, o2, o3, o4, o5});
    }

    public static short stub3462(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3462, new Object[]{o, o1, o2, o3, o4, o5});
    }

    /**
     * For 3463, 63 has tens digit 6, giving a six-element array.
     */
    public static short stub3463(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3463, new Object[]{o, o1, o2, o3, o4, o5});
    }

    public static short stub3464(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3464, new Object[]{o, o1, o2, o3, o4, o5});
    }

    public static short stub3465(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3465, new Object[]{o, o1, o2, o3, o4, o5});
    }

    public static short stub3466(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3466, new Object[]{o, o1, o2, o3, o4, o5});
    }

    public static short stub3467(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3467, new Object[]{o, o1, o2, o3, o4, o5});
    }

    public static short stub3468(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3468, new Object[]{o, o1, o2, o3, o4, o5});
    }

    /**
     * Last six-argument method, id 3469.
     */
    public static short stub3469(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3469, new Object[]{o, o1, o2, o3, o4, o5});
    }

    /**
     * Start of the seven-argument block, ids 3470 to 3479, with o6 added at index 6.
     */
    public static short stub3470(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3470, new Object[]{o, o1, o2, o3, o4, o5, o6});
    }

    public static short stub3471(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3471, new Object[]{o, o1, o2, o3, o4, o5, o6});
    }

    public static short stub3472(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3472, new Object[]{o, o1, o2, o3, o4, o5, o6});
    }

    public static short stub3473(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3473, new Object[]{o, o1, o2, o3, o4, o5, o6});
    }

    /**
     * For 3474, 74 has tens digit 7, giving a seven-element array from o through o6.
     */
    public static short stub3474(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3474, new Object[]{o, o1, o2, o3, o4, o5, o6});
    }

    public static short stub3475(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3475, new Object[]{o, o1, o2, o3, o4, o5, o6});
    }

    public static short stub3476(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3476, new Object[]{o, o1, o2, o3, o4, o5, o6});
    }

    public static short stub3477(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3477, new Object[]{o, o1, o2, o3, o4, o5, o6});
    }

    public static short stub3478(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3478, new Object[]{o, o1, o2, o3, o4, o5, o6});
    }

    /**
     * Last seven-argument method, id 3479.
     */
    public static short stub3479(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3479, new Object[]{o, o1, o2, o3, o4, o5, o6});
    }

    /**
     * Start of the eight-argument block, ids 3480 to 3489. o7 fills index 7 of a length-8 array.
     */
    public static short stub3480(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6, Object o7) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3480, new Object[]{o, o1, o2, o3, o4, o5, o6, o7});
    }

    public static short stub3481(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6, Object o7) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3481, new Object[]{o, o1, o2, o3, o4, o5, o6, o7});
    }

    public static short stub3482(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6, Object o7) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3482, new Object[]{o, o1, o2, o3, o4, o5, o6, o7});
    }

    public static short stub3483(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6, Object o7) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3483, new Object[]{o, o1, o2, o3, o4, o5, o6, o7});
    }

    public static short stub3484(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6, Object o7) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3484, new Object[]{o, o1, o2, o3, o4, o5, o6, o7});
    }

    /**
     * For 3485, 85 has tens digit 8, matching eight parameters.
     */
    public static short stub3485(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6, Object o7) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3485, new Object[]{o, o1, o2, o3, o4, o5, o6, o7});
    }

    public static short stub3486(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6, Object o7) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3486, new Object[]{o, o1, o2, o3, o4, o5, o6, o7});
    }

    public static short stub3487(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6, Object o7) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3487, new Object[]{o, o1, o2, o3, o4, o5, o6, o7});
    }

    public static short stub3488(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6, Object o7) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3488, new Object[]{o, o1, o2, o3, o4, o5, o6, o7});
    }

    /**
     * Last eight-argument method, id 3489.
     */
    public static short stub3489(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6, Object o7) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3489, new Object[]{o, o1, o2, o3, o4, o5, o6, o7});
    }

    /**
     * Start of the nine-argument block, ids 3490 to 3499, the largest parameter count here. The id
     * and the array go on separate lines only to keep line length down.
     */
    public static short stub3490(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6, Object o7, Object o8) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3490,
                        new Object[]{o, o1, o2, o3, o4, o5, o6, o7, o8});
    }

    public static short stub3491(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6, Object o7, Object o8) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3491,
                        new Object[]{o, o1, o2, o3, o4, o5, o6, o7, o8});
    }

    public static short stub3492(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6, Object o7, Object o8) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3492,
                        new Object[]{o, o1, o2, o3, o4, o5, o6, o7, o8});
    }

    public static short stub3493(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6, Object o7, Object o8) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3493,
                        new Object[]{o, o1, o2, o3, o4, o5, o6, o7, o8});
    }

    /**
     * For 3494, 94 has tens digit 9, so o through o8 fill indexes 0 to 8.
     */
    public static short stub3494(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6, Object o7, Object o8) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3494,
                        new Object[]{o, o1, o2, o3, o4, o5, o6, o7, o8});
    }

    public static short stub3495(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6, Object o7, Object o8) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3495,
                        new Object[]{o, o1, o2, o3, o4, o5, o6, o7, o8});
    }

    public static short stub3496(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6, Object o7, Object o8) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3496,
                        new Object[]{o, o1, o2, o3, o4, o5, o6, o7, o8});
    }

    public static short stub3497(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6, Object o7, Object o8) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3497,
                        new Object[]{o, o1, o2, o3, o4, o5, o6, o7, o8});
    }

    public static short stub3498(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6, Object o7, Object o8) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3498,
                        new Object[]{o, o1, o2, o3, o4, o5, o6, o7, o8});
    }

    /**
     * Last method in the class and the top of its id range. No method here passes 3500 or any id
     * above it.
     */
    public static short stub3499(Object o, Object o1, Object o2, Object o3, Object o4,
            Object o5, Object o6, Object o7, Object o8) {
        return (short) HubbleOriginStubManager
                .realInvokeL(3499,
                        new Object[]{o, o1, o2, o3, o4, o5, o6, o7, o8});
    }
}
