/*
 * Gives callers one hundred static entry points, each of which sends a fixed integer id and any
 * Object arguments it receives to HubbleOriginStubManager.realInvokeL, then returns the result
 * cast to float. Nothing here keeps state between calls, and no method checks, copies or changes
 * its arguments, so the id is all that distinguishes one call from another. The ids run from 3100
 * to 3199 in ten blocks of ten, and the block sets the argument count: (id - 3100) / 10 with
 * integer division gives the number of parameters. Every stub has the same shape, so a caller
 * chooses a stub by its id and by the number of Objects it has to pass.
 */
package com.bytedance.hubble.origin.l;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * Has no fields and only static methods, so nothing depends on an instance, and calls from several
 * threads share no data in this class. Every method body is a single call, which makes the class a
 * fixed table from id to argument count. Changing a stub's parameter list without changing the id
 * it sends breaks the rule that the block sets the argument count.
 */
public class HubbleOriginStub64F {
    /**
     * First block: ids 3100 to 3109 take no arguments, so realInvokeL receives only the id. Worked
     * case: for stub3100, (3100 - 3100) / 10 = 0 parameters, which matches the empty parameter
     * list.
     */
    public static float stub3100() {
        // The cast is the only work this method does after the call. Whatever realInvokeL returns
        // has to be accepted by a cast to float. Nothing here catches anything, so an exception
        // thrown by the call or by the cast reaches the caller as it is.
        return (float)HubbleOriginStubManager.realInvokeL(3100);
    }

    /**
     * Within a block, stubs differ only in the last digit of the id they send. stub3101 is the
     * same as stub3100 apart from passing 3101, so mixing up two stubs in one block changes only
     * the id realInvokeL sees.
     */
    public static float stub3101() {
        return (float) HubbleOriginStubManager.realInvokeL(3101);
    }

    public static float stub3102() {
        return (float) HubbleOriginStubManager.realInvokeL(3102);
    }

    public static float stub3103() {
        return (float) HubbleOriginStubManager.realInvokeL(3103);
    }

    public static float stub3104() {
        return (float) HubbleOriginStubManager.realInvokeL(3104);
    }

    public static float stub3105() {
        return (float) HubbleOriginStubManager.realInvokeL(3105);
    }

    public static float stub3106() {
        return (float) HubbleOriginStubManager.realInvokeL(3106);
    }

    public static float stub3107() {
        return (float) HubbleOriginStubManager.realInvokeL(3107);
    }

    public static float stub3108() {
        return (float) HubbleOriginStubManager.realInvokeL(3108);
    }

    /**
     * Last of the zero-argument stubs. The next id, 3110, starts the block that forwards exactly
     * one argument.
     */
    public static float stub3109() {
        return (float) HubbleOriginStubManager.realInvokeL(3109);
    }

    /**
     * Second block, ids 3110 to 3119: the one parameter goes straight through after the id. A null
     * argument is therefore passed on as null rather than rejected here. Check: (3110 - 3100) / 10
     * = 1 parameter.
     */
    public static float stub3110(Object param1) {
        return (float) HubbleOriginStubManager.realInvokeL(3110, param1);
    }

    public static float stub3111(Object param1) {
        return (float) HubbleOriginStubManager.realInvokeL(3111, param1);
    }

    public static float stub3112(Object param1) {
        return (float) HubbleOriginStubManager.realInvokeL(3112, param1);
    }

    public static float stub3113(Object param1) {
        return (float) HubbleOriginStubManager.realInvokeL(3113, param1);
    }

    public static float stub3114(Object param1) {
        return (float) HubbleOriginStubManager.realInvokeL(3114, param1);
    }

    /**
     * Middle of the one-argument block. The Object parameter type means primitives given at a call
     * site are boxed before they reach this method, and they stay boxed when forwarded.
     */
    public static float stub3115(Object param1) {
        return (float) HubbleOriginStubManager.realInvokeL(3115, param1);
    }

    public static float stub3116(Object param1) {
        return (float) HubbleOriginStubManager.realInvokeL(3116, param1);
    }

    public static float stub3117(Object param1) {
        return (float) HubbleOriginStubManager.realInvokeL(3117, param1);
    }

    public static float stub3118(Object param1) {
        return (float) HubbleOriginStubManager.realInvokeL(3118, param1);
    }

    public static float stub3119(Object param1) {
        return (float) HubbleOriginStubManager.realInvokeL(3119, param1);
    }

    /**
     * Third block, ids 3120 to 3129, takes two arguments and forwards them in declaration order
     * right after the id. Swapping param1 and param2 at a call site swaps them for realInvokeL
     * too, because nothing here labels or reorders them.
     */
    public static float stub3120(Object param1, Object param2) {
        return (float) HubbleOriginStubManager.realInvokeL(3120, param1, param2);
    }

    public static float stub3121(Object param1, Object param2) {
        return (float) HubbleOriginStubManager.realInvokeL(3121, param1, param2);
    }

    public static float stub3122(Object param1, Object param2) {
        return (float) HubbleOriginStubManager.realInvokeL(3122, param1, param2);
    }

    public static float stub3123(Object param1, Object param2) {
        return (float) HubbleOriginStubManager.realInvokeL(3123, param1, param2);
    }

    public static float stub3124(Object param1, Object param2) {
        return (float) HubbleOriginStubManager.realInvokeL(3124, param1, param2);
    }

    public static float stub3125(Object param1, Object param2) {
        return (float) HubbleOriginStubManager.realInvokeL(3125, param1, param2);
    }

    public static float stub3126(Object param1, Object param2) {
        return (float) HubbleOriginStubManager.realInvokeL(3126, param1, param2);
    }

    /**
     * Same two-argument form as the rest of the block; 3127 is sent with the two parameters
     * exactly as given.
     */
    public static float stub3127(Object param1, Object param2) {
        return (float) HubbleOriginStubManager.realInvokeL(3127, param1, param2);
    }

    public static float stub3128(Object param1, Object param2) {
        return (float) HubbleOriginStubManager.realInvokeL(3128, param1, param2);
    }

    public static float stub3129(Object param1, Object param2) {
        return (float) HubbleOriginStubManager.realInvokeL(3129, param1, param2);
    }

    /**
     * Fourth block, ids 3130 to 3139, takes three arguments. Worked case: (3130 - 3100) / 10 = 3,
     * matching param1 to param3. The id always comes first, followed by the parameters in order.
     */
    public static float stub3130(Object param1, Object param2, Object param3) {
        return (float) HubbleOriginStubManager.realInvokeL(3130, param1, param2, param3);
    }

    public static float stub3131(Object param1, Object param2, Object param3) {
        return (float) HubbleOriginStubManager.realInvokeL(3131, param1, param2, param3);
    }

    public static float stub3132(Object param1, Object param2, Object param3) {
        return (float) HubbleOriginStubManager.realInvokeL(3132, param1, param2, param3);
    }

    public static float stub3133(Object param1, Object param2, Object param3) {
        return (float) HubbleOriginStubManager.realInvokeL(3133, param1, param2, param3);
    }

    public static float stub3134(Object param1, Object param2, Object param3) {
        return (float) HubbleOriginStubManager.realInvokeL(3134, param1, param2, param3);
    }

    public static float stub3135(Object param1, Object param2, Object param3) {
        return (float) HubbleOriginStubManager.realInvokeL(3135, param1, param2, param3);
    }

    /**
     * A three-argument stub in the middle of its block; it differs from stub3130 only in sending
     * 3136.
     */
    public static float stub3136(Object param1, Object param2, Object param3) {
        return (float) HubbleOriginStubManager.realInvokeL(3136, param1, param2, param3);
    }

    public static float stub3137(Object param1, Object param2, Object param3) {
        return (float) HubbleOriginStubManager.realInvokeL(3137, param1, param2, param3);
    }

    public static float stub3138(Object param1, Object param2, Object param3) {
        return (float) HubbleOriginStubManager.realInvokeL(3138, param1, param2, param3);
    }

    public static float stub3139(Object param1, Object param2, Object param3) {
        return (float) HubbleOriginStubManager.realInvokeL(3139, param1, param2, param3);
    }

    /**
     * Fifth block, ids 3140 to 3149, takes four arguments. Worked case from inside the block:
     * stub3147 gives (3147 - 3100) / 10 = 47 / 10 = 4 with integer division, and its signature has
     * four Object parameters, so the last digit never affects the count.
     */
    public static float stub3140(Object param1, Object param2, Object param3, Object param4) {
        return (float) HubbleOriginStubManager.realInvokeL(3140, param1, param2, param3, param4);
    }

    public static float stub3141(Object param1, Object param2, Object param3, Object param4) {
        return (float) HubbleOriginStubManager.realInvokeL(3141, param1, param2, param3, param4);
    }

    public static float stub3142(Object param1, Object param2, Object param3, Object param4) {
        return (float) HubbleOriginStubManager.realInvokeL(3142, param1, param2, param3, param4);
    }

    public static float stub3143(Object param1, Object param2, Object param3, Object param4) {
        return (float) HubbleOriginStubManager.realInvokeL(3143, param1, param2, param3, param4);
    }

    public static float stub3144(Object param1, Object param2, Object param3, Object param4) {
        return (float) HubbleOriginStubManager.realInvokeL(3144, param1, param2, param3, param4);
    }

    public static float stub3145(Object param1, Object param2, Object param3, Object param4) {
        return (float) HubbleOriginStubManager.realInvokeL(3145, param1, param2, param3, param4);
    }

    public static float stub3146(Object param1, Object param2, Object param3, Object param4) {
        return (float) HubbleOriginStubManager.realInvokeL(3146, param1, param2, param3, param4);
    }

    public static float stub3147(Object param1, Object param2, Object param3, Object param4) {
        return (float) HubbleOriginStubManager.realInvokeL(3147, param1, param2, param3, param4);
    }

    /**
     * A four-argument stub near the end of its block. Like every stub, it only returns what the
     * cast produces from the call.
     */
    public static float stub3148(Object param1, Object param2, Object param3, Object param4) {
        return (float) HubbleOriginStubManager.realInvokeL(3148, param1, param2, param3, param4);
    }

    public static float stub3149(Object param1, Object param2, Object param3, Object param4) {
        return (float) HubbleOriginStubManager.realInvokeL(3149, param1, param2, param3, param4);
    }

    /**
     * Sixth block, ids 3150 to 3159, takes five arguments: (3150 - 3100) / 10 = 5. Each parameter
     * is passed in the position it is declared, after the id.
     */
    public static float stub3150(Object param1, Object param2, Object param3, Object param4, Object param5) {
        return (float) HubbleOriginStubManager.realInvokeL(3150, param1, param2, param3, param4, param5);
    }

    public static float stub3151(Object param1, Object param2, Object param3, Object param4, Object param5) {
        return (float) HubbleOriginStubManager.realInvokeL(3151, param1, param2, param3, param4, param5);
    }

    public static float stub3152(Object param1, Object param2, Object param3, Object param4, Object param5) {
        return (float) HubbleOriginStubManager.realInvokeL(3152, param1, param2, param3, param4, param5);
    }

    public static float stub3153(Object param1, Object param2, Object param3, Object param4, Object param5) {
        return (float) HubbleOriginStubManager.realInvokeL(3153, param1, param2, param3, param4, param5);
    }

    public static float stub3154(Object param1, Object param2, Object param3, Object param4, Object param5) {
        return (float) HubbleOriginStubManager.realInvokeL(3154, param1, param2, param3, param4, param5);
    }

    public static float stub3155(Object param1, Object param2, Object param3, Object param4, Object param5) {
        return (float) HubbleOriginStubManager.realInvokeL(3155, param1, param2, param3, param4, param5);
    }

    public static float stub3156(Object param1, Object param2, Object param3, Object param4, Object param5) {
        return (float) HubbleOriginStubManager.realInvokeL(3156, param1, param2, param3, param4, param5);
    }

    public static float stub3157(Object param1, Object param2, Object param3, Object param4, Object param5) {
        return (float) HubbleOriginStubManager.realInvokeL(3157, param1, param2, param3, param4, param5);
    }

    /**
     * Five-argument stub near the end of its block, sending 3158 with the parameters in
     * declaration order.
     */
    public static float stub3158(Object param1, Object param2, Object param3, Object param4, Object param5) {
        return (float) HubbleOriginStubManager.realInvokeL(3158, param1, param2, param3, param4, param5);
    }

    public static float stub3159(Object param1, Object param2, Object param3, Object param4, Object param5) {
        return (float) HubbleOriginStubManager.realInvokeL(3159, param1, param2, param3, param4, param5);
    }

    /**
     * Seventh block, ids 3160 to 3169, takes six arguments. Worked case: stub3165 gives (3165 -
     * 3100) / 10 = 65 / 10 = 6, matching param1 to param6.
     */
    public static float stub3160(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6) {
        return (float) HubbleOriginStubManager.realInvokeL(3160, param1, param2, param3, param4, param5, param6);
    }

    public static float stub3161(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6) {
        return (float) HubbleOriginStubManager.realInvokeL(3161, param1, param2, param3, param4, param5, param6);
    }

    public static float stub3162(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6) {
        return (float) HubbleOriginStubManager.realInvokeL(3162, param1, param2, param3, param4, param5, param6);
    }

    public static float stub3163(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6) {
        return (float) HubbleOriginStubManager.realInvokeL(3163, param1, param2, param3, param4, param5, param6);
    }

    public static float stub3164(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6) {
        return (float) HubbleOriginStubManager.realInvokeL(3164, param1, param2, param3, param4, param5, param6);
    }

    public static float stub3165(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6) {
        return (float) HubbleOriginStubManager.realInvokeL(3165, param1, param2, param3, param4, param5, param6);
    }

    public static float stub3166(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6) {
        return (float) HubbleOriginStubManager.realInvokeL(3166, param1, param2, param3, param4, param5, param6);
    }

    public static float stub3167(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6) {
        return (float) HubbleOriginStubManager.realInvokeL(3167, param1, param2, param3, param4, param5, param6);
    }

    public static float stub3168(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6) {
        return (float) HubbleOriginStubManager.realInvokeL(3168, param1, param2, param3, param4, param5, param6);
    }

    public static float stub3169(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6) {
        return (float) HubbleOriginStubManager.realInvokeL(3169, param1, param2, param3, param4, param5, param6);
    }

    /**
     * Eighth block, ids 3170 to 3179, takes seven arguments: (3170 - 3100) / 10 = 7. The forwarded
     * list is the id followed by param1 through param7, with nothing added or left out.
     */
    public static float stub3170(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7) {
        return (float) HubbleOriginStubManager.realInvokeL(3170, param1, param2, param3, param4, param5, param6, param7);
    }

    public static float stub3171(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7) {
        return (float) HubbleOriginStubManager.realInvokeL(3171, param1, param2, param3, param4, param5, param6, param7);
    }

    public static float stub3172(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7) {
        return (float) HubbleOriginStubManager.realInvokeL(3172, param1, param2, param3, param4, param5, param6, param7);
    }

    public static float stub3173(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7) {
        return (float) HubbleOriginStubManager.realInvokeL(3173, param1, param2, param3, param4, param5, param6, param7);
    }

    public static float stub3174(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7) {
        return (float) HubbleOriginStubManager.realInvokeL(3174, param1, param2, param3, param4, param5, param6, param7);
    }

    public static float stub3175(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7) {
        return (float) HubbleOriginStubManager.realInvokeL(3175, param1, param2, param3, param4, param5, param6, param7);
    }

    /**
     * Seven-argument stub in the middle of its block. The only thing that separates it from
     * stub3170 is the id 3176.
     */
    public static float stub3176(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7) {
        return (float) HubbleOriginStubManager.realInvokeL(3176, param1, param2, param3, param4, param5, param6, param7);
    }

    public static float stub3177(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7) {
        return (float) HubbleOriginStubManager.realInvokeL(3177, param1, param2, param3, param4, param5, param6, param7);
    }

    public static float stub3178(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7) {
        return (float) HubbleOriginStubManager.realInvokeL(3178, param1, param2, param3, param4, param5, param6, param7);
    }

    public static float stub3179(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7) {
        return (float) HubbleOriginStubManager.realInvokeL(3179, param1, param2, param3, param4, param5, param6, param7);
    }

    /**
     * Ninth block, ids 3180 to 3189, takes eight arguments. Worked case: stub3184 gives (3184 -
     * 3100) / 10 = 84 / 10 = 8, which matches its eight Object parameters.
     */
    public static float stub3180(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8) {
        return (float) HubbleOriginStubManager.realInvokeL(3180, param1, param2, param3, param4, param5, param6, param7, param8);
    }

    public static float stub3181(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8) {
        return (float) HubbleOriginStubManager.realInvokeL(3181, param1, param2, param3, param4, param5, param6, param7, param8);
    }

    public static float stub3182(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8) {
        return (float) HubbleOriginStubManager.realInvokeL(3182, param1, param2, param3, param4, param5, param6, param7, param8);
    }

    public static float stub3183(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8) {
        return (float) HubbleOriginStubManager.realInvokeL(3183, param1, param2, param3, param4, param5, param6, param7, param8);
    }

    public static float stub3184(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8) {
        return (float) HubbleOriginStubManager.realInvokeL(3184, param1, param2, param3, param4, param5, param6, param7, param8);
    }

    public static float stub3185(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8) {
        return (float) HubbleOriginStubManager.realInvokeL(3185, param1, param2, param3, param4, param5, param6, param7, param8);
    }

    public static float stub3186(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8) {
        return (float) HubbleOriginStubManager.realInvokeL(3186, param1, param2, param3, param4, param5, param6, param7, param8);
    }

    public static float stub3187(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8) {
        return (float) HubbleOriginStubManager.realInvokeL(3187, param1, param2, param3, param4, param5, param6, param7, param8);
    }

    /**
     * Eight-argument stub, second to last in its block, forwarding 3188 with all eight parameters
     * in order.
     */
    public static float stub3188(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8) {
        return (float) HubbleOriginStubManager.realInvokeL(3188, param1, param2, param3, param4, param5, param6, param7, param8);
    }

    public static float stub3189(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8) {
        return (float) HubbleOriginStubManager.realInvokeL(3189, param1, param2, param3, param4, param5, param6, param7, param8);
    }

    /**
     * Tenth and last block, ids 3190 to 3199, has the largest argument count in this class: (3190
     * - 3100) / 10 = 9 parameters, forwarded after the id in declaration order.
     */
    public static float stub3190(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8, Object param9) {
        return (float) HubbleOriginStubManager.realInvokeL(3190, param1, param2, param3, param4, param5, param6, param7, param8, param9);
    }

    public static float stub3191(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8, Object param9) {
        return (float) HubbleOriginStubManager.realInvokeL(3191, param1, param2, param3, param4, param5, param6, param7, param8, param9);
    }

    public static float stub3192(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8, Object param9) {
        return (float) HubbleOriginStubManager.realInvokeL(3192, param1, param2, param3, param4, param5, param6, param7, param8, param9);
    }

    public static float stub3193(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8, Object param9) {
        return (float) HubbleOriginStubManager.realInvokeL(3193, param1, param2, param3, param4, param5, param6, param7, param8, param9);
    }

    public static float stub3194(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8, Object param9) {
        return (float) HubbleOriginStubManager.realInvokeL(3194, param1, param2, param3, param4, param5, param6, param7, param8, param9);
    }

    public static float stub3195(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8, Object param9) {
        return (float) HubbleOriginStubManager.realInvokeL(3195, param1, param2, param3, param4, param5, param6, param7, param8, param9);
    }

    public static float stub3196(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8, Object param9) {
        return (float) HubbleOriginStubManager.realInvokeL(3196, param1, param2, param3, param4, param5, param6, param7, param8, param9);
    }

    public static float stub3197(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8, Object param9) {
        return (float) HubbleOriginStubManager.realInvokeL(3197, param1, param2, param3, param4, param5, param6, param7, param8, param9);
    }

    public static float stub3198(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8, Object param9) {
        return (float) HubbleOriginStubManager.realInvokeL(3198, param1, param2, param3, param4, param5, param6, param7, param8, param9);
    }

    /**
     * Highest id in this class. Checking the rule at the upper end: (3199 - 3100) / 10 = 99 / 10 =
     * 9 with integer division, so this stub takes nine arguments like the rest of its block.
     */
    public static float stub3199(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8, Object param9) {
        return (float) HubbleOriginStubManager.realInvokeL(3199, param1, param2, param3, param4, param5, param6, param7, param8, param9);
    }
}
