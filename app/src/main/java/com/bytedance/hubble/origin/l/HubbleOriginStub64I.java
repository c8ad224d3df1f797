/*
 * Forwards calls from one hundred static int-returning methods to
 * HubbleOriginStubManager.realInvokeL. Each call is tagged with a fixed integer id equal to the
 * number in the method's own name, running from 3200 to 3299 with no gaps or repeats. The ids come
 * in blocks of ten per argument count, so the count for any id is (id − 3200) / 10 in integer
 * division. For example, 3247 gives 47 / 10 = 4, and stub3247 indeed takes four parameters. Every
 * method passes its Object arguments on unchanged, in declared order, right after the id, and
 * turns the Object that comes back into an int by casting to Integer and unboxing. The class has
 * no fields, so no call depends on an earlier one and the stubs need no set-up or call order of
 * their own.
 */
package com.bytedance.hubble.origin.l;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * The class declares no fields and no constructor, so only its static methods are used. The id
 * literal each method passes is the only data telling one method from another, and it always
 * matches the digits in the method name.
 */
public class HubbleOriginStub64I {

    /**
     * With no parameters, only the id 3200 reaches realInvokeL. The returned Object is cast to
     * Integer and then unboxed, so a null result throws NullPointerException and a non-Integer
     * result throws ClassCastException, both inside this method before the caller gets a value.
     */
    public static int stub3200() {
        return (Integer) HubbleOriginStubManager.realInvokeL(3200);
    }

    /**
     * Same shape as stub3200, with 3201 as the only difference. Neighbouring stubs in a block
     * differ by nothing but this literal, so editing a name without its literal, or the reverse,
     * would break the name-equals-id match that every other method here keeps.
     */
    public static int stub3201() {
        return (Integer) HubbleOriginStubManager.realInvokeL(3201);
    }

    public static int stub3202() {
        return (Integer) HubbleOriginStubManager.realInvokeL(3202);
    }

    /**
     * Id 3203 is position 3 of the zero-argument block 3200–3209. (3203 − 3200) / 10 = 0, which
     * matches its empty parameter list.
     */
    public static int stub3203() {
        return (Integer) HubbleOriginStubManager.realInvokeL(3203);
    }

    public static int stub3204() {
        return (Integer) HubbleOriginStubManager.realInvokeL(3204);
    }

    public static int stub3205() {
        return (Integer) HubbleOriginStubManager.realInvokeL(3205);
    }

    public static int stub3206() {
        return (Integer) HubbleOriginStubManager.realInvokeL(3206);
    }

    /**
     * Like the other zero-argument stubs, this sends only the id 3207 and passes realInvokeL's
     * result back through the Integer cast.
     */
    public static int stub3207() {
        return (Integer) HubbleOriginStubManager.realInvokeL(3207);
    }

    public static int stub3208() {
        return (Integer) HubbleOriginStubManager.realInvokeL(3208);
    }

    /**
     * Id 3209 closes the zero-argument block, and 3210 already starts the one-argument block. Any
     * new zero-argument stub would therefore need an id outside 3200–3299 or a shift of every
     * later block.
     */
    public static int stub3209() {
        return (Integer) HubbleOriginStubManager.realInvokeL(3209);
    }

    /**
     * First one-argument stub, since (3210 − 3200) / 10 = 1. param0 is typed Object, so a
     * primitive from the caller is boxed before the call, and a null is passed to realInvokeL as
     * null with no check here.
     */
    public static int stub3210(Object param0) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3210, param0);
    }

    /**
     * Passes id 3211 and then param0. The single argument follows the id directly, so realInvokeL
     * receives two values in all.
     */
    public static int stub3211(Object param0) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3211, param0);
    }

    public static int stub3212(Object param0) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3212, param0);
    }

    public static int stub3213(Object param0) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3213, param0);
    }

    /**
     * Id 3214 is in the middle of the one-argument block. The 4 in the ones place does not affect
     * the argument count, which comes only from the tens digit.
     */
    public static int stub3214(Object param0) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3214, param0);
    }

    public static int stub3215(Object param0) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3215, param0);
    }

    public static int stub3216(Object param0) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3216, param0);
    }

    public static int stub3217(Object param0) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3217, param0);
    }

    public static int stub3218(Object param0) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3218, param0);
    }

    /**
     * Id 3219 is the last one-argument stub. Like every method here it adds nothing to param0 and
     * changes nothing in the result except the Integer cast and unboxing.
     */
    public static int stub3219(Object param0) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3219, param0);
    }

    /**
     * Start of the two-argument block 3220–3229. param0 is passed before param1, so realInvokeL
     * sees the id and then both arguments in declared order.
     */
    public static int stub3220(Object param0, Object param1) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3220, param0, param1);
    }

    public static int stub3221(Object param0, Object param1) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3221, param0, param1);
    }

    public static int stub3222(Object param0, Object param1) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3222, param0, param1);
    }

    /**
     * Id 3223 with two arguments, checked by (3223 − 3200) / 10 = 2. Swapping param0 and param1 in
     * this call would swap them for realInvokeL as well.
     */
    public static int stub3223(Object param0, Object param1) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3223, param0, param1);
    }

    public static int stub3224(Object param0, Object param1) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3224, param0, param1);
    }

    public static int stub3225(Object param0, Object param1) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3225, param0, param1);
    }

    public static int stub3226(Object param0, Object param1) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3226, param0, param1);
    }

    public static int stub3227(Object param0, Object param1) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3227, param0, param1);
    }

    public static int stub3228(Object param0, Object param1) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3228, param0, param1);
    }

    public static int stub3229(Object param0, Object param1) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3229, param0, param1);
    }

    /**
     * Start of the three-argument block 3230–3239, checked by (3230 − 3200) / 10 = 3. Four values
     * go to realInvokeL: the id followed by param0, param1 and param2.
     */
    public static int stub3230(Object param0, Object param1, Object param2) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3230, param0, param1, param2);
    }

    public static int stub3231(Object param0, Object param1, Object param2) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3231, param0, param1, param2);
    }

    public static int stub3232(Object param0, Object param1, Object param2) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3232, param0, param1, param2);
    }

    public static int stub3233(Object param0, Object param1, Object param2) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3233, param0, param1, param2);
    }

    /**
     * Id 3234 passes three arguments. If realInvokeL returns a Long or Short rather than an
     * Integer, the cast fails with ClassCastException and no widening or narrowing is tried.
     */
    public static int stub3234(Object param0, Object param1, Object param2) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3234, param0, param1, param2);
    }

    public static int stub3235(Object param0, Object param1, Object param2) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3235, param0, param1, param2);
    }

    public static int stub3236(Object param0, Object param1, Object param2) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3236, param0, param1, param2);
    }

    public static int stub3237(Object param0, Object param1, Object param2) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3237, param0, param1, param2);
    }

    public static int stub3238(Object param0, Object param1, Object param2) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3238, param0, param1, param2);
    }

    public static int stub3239(Object param0, Object param1, Object param2) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3239, param0, param1, param2);
    }

    /**
     * Start of the four-argument block 3240–3249. For example, stub3245 gives (3245 − 3200) / 10 =
     * 4, because integer division drops the remainder 5.
     */
    public static int stub3240(Object param0, Object param1, Object param2, Object param3) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3240, param0, param1, param2, param3);
    }

    public static int stub3241(Object param0, Object param1, Object param2, Object param3) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3241, param0, param1, param2, param3);
    }

    public static int stub3242(Object param0, Object param1, Object param2, Object param3) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3242, param0, param1, param2, param3);
    }

    public static int stub3243(Object param0, Object param1, Object param2, Object param3) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3243, param0, param1, param2, param3);
    }

    /**
     * Id 3244 passes param0 through param3 in that order. Null arguments are forwarded as they
     * are, with no check in this method.
     */
    public static int stub3244(Object param0, Object param1, Object param2, Object param3) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3244, param0, param1, param2, param3);
    }

    public static int stub3245(Object param0, Object param1, Object param2, Object param3) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3245, param0, param1, param2, param3);
    }

    public static int stub3246(Object param0, Object param1, Object param2, Object param3) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3246, param0, param1, param2, param3);
    }

    public static int stub3247(Object param0, Object param1, Object param2, Object param3) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3247, param0, param1, param2, param3);
    }

    public static int stub3248(Object param0, Object param1, Object param2, Object param3) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3248, param0, param1, param2, param3);
    }

    public static int stub3249(Object param0, Object param1, Object param2, Object param3) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3249, param0, param1, param2, param3);
    }

    /**
     * Start of the five-argument block 3250–3259. The parameter list wraps onto a second line, but
     * the method still takes exactly five Object values.
     */
    public static int stub3250(Object param0, Object param1, Object param2, Object param3,
            Object param4) {
        // Sends id 3250 and then param0 to param4, six values in all. The count matches (3250 −
        // 3200) / 10 = 5.
        return (Integer) HubbleOriginStubManager.realInvokeL(3250, param0, param1, param2, param3, param4);
    }

    public static int stub3251(Object param0, Object param1, Object param2, Object param3,
            Object param4) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3251, param0, param1, param2, param3, param4);
    }

    public static int stub3252(Object param0, Object param1, Object param2, Object param3,
            Object param4) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3252, param0, param1, param2, param3, param4);
    }

    public static int stub3253(Object param0, Object param1, Object param2, Object param3,
            Object param4) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3253, param0, param1, param2, param3, param4);
    }

    /**
     * Id 3254 in the five-argument block. The int return type means callers never see null; a null
     * from realInvokeL becomes a NullPointerException at the unboxing step instead.
     */
    public static int stub3254(Object param0, Object param1, Object param2, Object param3,
            Object param4) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3254, param0, param1, param2, param3, param4);
    }

    public static int stub3255(Object param0, Object param1, Object param2, Object param3,
            Object param4) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3255, param0, param1, param2, param3, param4);
    }

    public static int stub3256(Object param0, Object param1, Object param2, Object param3,
            Object param4) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3256, param0, param1, param2, param3, param4);
    }

    public static int stub3257(Object param0, Object param1, Object param2, Object param3,
            Object param4) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3257, param0, param1, param2, param3, param4);
    }

    public static int stub3258(Object param0, Object param1, Object param2, Object param3,
            Object param4) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3258, param0, param1, param2, param3, param4);
    }

    public static int stub3259(Object param0, Object param1, Object param2, Object param3,
            Object param4) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3259, param0, param1, param2, param3, param4);
    }

    /**
     * Start of the six-argument block 3260–3269, checked by (3260 − 3200) / 10 = 6.
     */
    public static int stub3260(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5) {
        // The argument list continues on the next line with param5. This call therefore passes
        // seven values: the id 3260 and six arguments.
        return (Integer) HubbleOriginStubManager.realInvokeL(3260, param0, param1, param2, param3, param4,
                param5);
    }

    public static int stub3261(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3261, param0, param1, param2, param3, param4,
                param5);
    }

    public static int stub3262(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3262, param0, param1, param2, param3, param4,
                param5);
    }

    public static int stub3263(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3263, param0, param1, param2, param3, param4,
                param5);
    }

    /**
     * Id 3264 passes six arguments. As in every stub, the Integer cast applies to whatever
     * realInvokeL returns for this id, and the result is not checked or changed further.
     */
    public static int stub3264(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3264, param0, param1, param2, param3, param4,
                param5);
    }

    public static int stub3265(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3265, param0, param1, param2, param3, param4,
                param5);
    }

    public static int stub3266(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3266, param0, param1, param2, param3, param4,
                param5);
    }

    public static int stub3267(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3267, param0, param1, param2, param3, param4,
                param5);
    }

    public static int stub3268(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3268, param0, param1, param2, param3, param4,
                param5);
    }

    public static int stub3269(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3269, param0, param1, param2, param3, param4,
                param5);
    }

    /**
     * Start of the seven-argument block 3270–3279, where (3270 − 3200) / 10 = 7.
     */
    public static int stub3270(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6) {
        // Id 3270 plus param0 through param6 make eight values for realInvokeL. param5 and param6
        // sit on the wrapped line but stay in declared order.
        return (Integer) HubbleOriginStubManager.realInvokeL(3270, param0, param1, param2, param3, param4,
                param5, param6);
    }

    public static int stub3271(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3271, param0, param1, param2, param3, param4,
                param5, param6);
    }

    public static int stub3272(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3272, param0, param1, param2, param3, param4,
                param5, param6);
    }

    public static int stub3273(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3273, param0, param1, param2, param3, param4,
                param5, param6);
    }

    public static int stub3274(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3274, param0, param1, param2, param3, param4,
                param5, param6);
    }

    /**
     * Id 3275 in the seven-argument block. (3275 − 3200) / 10 = 7 after dropping the remainder 5,
     * which matches its seven parameters.
     */
    public static int stub3275(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3275, param0, param1, param2, param3, param4,
                param5, param6);
    }

    public static int stub3276(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3276, param0, param1, param2, param3, param4,
                param5, param6);
    }

    public static int stub3277(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3277, param0, param1, param2, param3, param4,
                param5, param6);
    }

    public static int stub3278(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3278, param0, param1, param2, param3, param4,
                param5, param6);
    }

    public static int stub3279(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3279, param0, param1, param2, param3, param4,
                param5, param6);
    }

    /**
     * Start of the eight-argument block 3280–3289. For example, stub3288 gives (3288 − 3200) / 10
     * = 8.
     */
    public static int stub3280(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6, Object param7) {
        // Sends id 3280 and then param0 to param7, nine values in total. The last three arguments
        // are on the wrapped line.
        return (Integer) HubbleOriginStubManager.realInvokeL(3280, param0, param1, param2, param3, param4,
                param5, param6, param7);
    }

    public static int stub3281(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6, Object param7) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3281, param0, param1, param2, param3, param4,
                param5, param6, param7);
    }

    public static int stub3282(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6, Object param7) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3282, param0, param1, param2, param3, param4,
                param5, param6, param7);
    }

    public static int stub3283(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6, Object param7) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3283, param0, param1, param2, param3, param4,
                param5, param6, param7);
    }

    public static int stub3284(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6, Object param7) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3284, param0, param1, param2, param3, param4,
                param5, param6, param7);
    }

    /**
     * Id 3285 passes eight arguments. A ClassCastException or NullPointerException from the result
     * conversion propagates straight to the caller, because this method has no try block.
     */
    public static int stub3285(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6, Object param7) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3285, param0, param1, param2, param3, param4,
                param5, param6, param7);
    }

    public static int stub3286(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6, Object param7) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3286, param0, param1, param2, param3, param4,
                param5, param6, param7);
    }

    public static int stub3287(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6, Object param7) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3287, param0, param1, param2, param3, param4,
                param5, param6, param7);
    }

    public static int stub3288(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6, Object param7) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3288, param0, param1, param2, param3, param4,
                param5, param6, param7);
    }

    public static int stub3289(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6, Object param7) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3289, param0, param1, param2, param3, param4,
                param5, param6, param7);
    }

    /**
     * Start of the nine-argument block 3290–3299, the largest argument count in this class. No
     * stub here takes ten or more arguments.
     */
    public static int stub3290(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6, Object param7, Object param8) {
        // Id 3290 plus nine arguments means ten values reach realInvokeL, with param5 to param8 on
        // the continuation line.
        return (Integer) HubbleOriginStubManager.realInvokeL(3290, param0, param1, param2, param3, param4,
                param5, param6, param7, param8);
    }

    public static int stub3291(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6, Object param7, Object param8) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3291, param0, param1, param2, param3, param4,
                param5, param6, param7, param8);
    }

    public static int stub3292(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6, Object param7, Object param8) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3292, param0, param1, param2, param3, param4,
                param5, param6, param7, param8);
    }

    public static int stub3293(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6, Object param7, Object param8) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3293, param0, param1, param2, param3, param4,
                param5, param6, param7, param8);
    }

    public static int stub3294(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6, Object param7, Object param8) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3294, param0, param1, param2, param3, param4,
                param5, param6, param7, param8);
    }

    /**
     * Id 3295 in the nine-argument block. (3295 − 3200) / 10 = 9, which matches its nine
     * parameters.
     */
    public static int stub3295(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6, Object param7, Object param8) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3295, param0, param1, param2, param3, param4,
                param5, param6, param7, param8);
    }

    public static int stub3296(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6, Object param7, Object param8) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3296, param0, param1, param2, param3, param4,
                param5, param6, param7, param8);
    }

    public static int stub3297(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6, Object param7, Object param8) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3297, param0, param1, param2, param3, param4,
                param5, param6, param7, param8);
    }

    public static int stub3298(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6, Object param7, Object param8) {
        return (Integer) HubbleOriginStubManager.realInvokeL(3298, param0, param1, param2, param3, param4,
                param5, param6, param7, param8);
    }

    /**
     * Second-to-last stub, id 3298, with the same nine-argument forwarding and Integer conversion
     * as the rest of its block.
     */
    public static int stub3299(Object param0, Object param1, Object param2, Object param3,
            Object param4, Object param5, Object param6, Object param7, Object param8) {
        // Last stub. Id 3299 gives (3299 − 3200) / 10 = 9 arguments, matching its parameters, so
        // 3299 is the highest id this class ever passes to realInvokeL.
        return (Integer) HubbleOriginStubManager.realInvokeL(3299, param0, param1, param2, param3, param4,
                param5, param6, param7, param8);
    }

}
