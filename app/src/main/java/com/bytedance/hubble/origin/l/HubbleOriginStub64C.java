/*
 * Provides static entry points that each return a char, one per integer id from 2900 to 2999, with
 * no gaps or repeats. Each method passes its id to HubbleOriginStubManager.realInvokeL, followed
 * by its own Object arguments in declared order, and narrows the returned value to char. The ids
 * come in blocks of ten, and the tens digit of (id minus 2900) equals the number of arguments. The
 * class has no fields, so its methods share no state here and need no particular call order.
 */
package com.bytedance.hubble.origin.l;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * Char-returning stubs that forward their arguments to HubbleOriginStubManager under a fixed stub id.
 */
public class HubbleOriginStub64C {
    /**
     * The zero-argument block, 2900 to 2909, starts here. Within a block the id literal is the
     * only difference between stubs. If a method is copied and its literal is left unchanged, two
     * stubs send the same id.
     */
    public static char stub2900() {
        // The cast narrows realInvokeL's result to char. If the result is a wider integer type,
        // only its low 16 bits survive, so 65601 (65536 plus 65) becomes 65, the char 'A'. If the
        // result is an Object, Java unboxes it through Character. That throws ClassCastException
        // for any other type and NullPointerException for null.
        return (char) HubbleOriginStubManager.realInvokeL(2900);
    }

    public static char stub2901() {
        return (char) HubbleOriginStubManager.realInvokeL(2901);
    }

    /**
     * The method's numeric suffix and the id it sends must stay equal, here both 2902. The method
     * name is the only way a caller chooses which id is sent.
     */
    public static char stub2902() {
        return (char) HubbleOriginStubManager.realInvokeL(2902);
    }

    /**
     * No try or catch surrounds the call, so anything realInvokeL throws reaches the caller of the
     * stub unchanged.
     */
    public static char stub2903() {
        return (char) HubbleOriginStubManager.realInvokeL(2903);
    }

    public static char stub2904() {
        return (char) HubbleOriginStubManager.realInvokeL(2904);
    }

    /**
     * The only input is the constant id, so two calls send identical arguments. Any difference
     * between the chars they return comes from realInvokeL's side of the call.
     */
    public static char stub2905() {
        return (char) HubbleOriginStubManager.realInvokeL(2905);
    }

    public static char stub2906() {
        return (char) HubbleOriginStubManager.realInvokeL(2906);
    }

    public static char stub2907() {
        return (char) HubbleOriginStubManager.realInvokeL(2907);
    }

    public static char stub2908() {
        return (char) HubbleOriginStubManager.realInvokeL(2908);
    }

    /**
     * This is the last zero-argument stub. The next id, 2910, opens the one-argument block and
     * keeps the rule that the tens digit of (id minus 2900) gives the argument count.
     */
    public static char stub2909() {
        return (char) HubbleOriginStubManager.realInvokeL(2909);
    }

    /**
     * The one-argument block covers 2910 to 2919. The parameter is declared Object, so a primitive
     * passed at the call site is boxed before it arrives. For example, an int 7 comes in as an
     * Integer.
     */
    public static char stub2910(java.lang.Object o) {
        // The argument is forwarded without a null check. A null o therefore reaches realInvokeL
        // as null, and the outcome is decided there.
        return (char) HubbleOriginStubManager.realInvokeL(2910, o);
    }

    public static char stub2911(java.lang.Object o) {
        return (char) HubbleOriginStubManager.realInvokeL(2911, o);
    }

    public static char stub2912(java.lang.Object o) {
        return (char) HubbleOriginStubManager.realInvokeL(2912, o);
    }

    public static char stub2913(java.lang.Object o) {
        return (char) HubbleOriginStubManager.realInvokeL(2913, o);
    }

    /**
     * Stubs in this block differ only in their id literal. Which stub a caller picks decides where
     * the single argument is routed, in this case id 2914.
     */
    public static char stub2914(java.lang.Object o) {
        return (char) HubbleOriginStubManager.realInvokeL(2914, o);
    }

    public static char stub2915(java.lang.Object o) {
        return (char) HubbleOriginStubManager.realInvokeL(2915, o);
    }

    public static char stub2916(java.lang.Object o) {
        return (char) HubbleOriginStubManager.realInvokeL(2916, o);
    }

    public static char stub2917(java.lang.Object o) {
        return (char) HubbleOriginStubManager.realInvokeL(2917, o);
    }

    public static char stub2918(java.lang.Object o) {
        return (char) HubbleOriginStubManager.realInvokeL(2918, o);
    }

    /**
     * This is the last one-argument stub. Its suffix 19 has tens digit 1, matching the single
     * parameter.
     */
    public static char stub2919(java.lang.Object o) {
        return (char) HubbleOriginStubManager.realInvokeL(2919, o);
    }

    /**
     * The two-argument block covers 2920 to 2929. The arguments o and o1 keep their declared order
     * in the call, so swapping them at a call site swaps them in what realInvokeL receives.
     */
    public static char stub2920(java.lang.Object o, java.lang.Object o1) {
        return (char) HubbleOriginStubManager.realInvokeL(2920, o, o1);
    }

    public static char stub2921(java.lang.Object o, java.lang.Object o1) {
        return (char) HubbleOriginStubManager.realInvokeL(2921, o, o1);
    }

    public static char stub2922(java.lang.Object o, java.lang.Object o1) {
        return (char) HubbleOriginStubManager.realInvokeL(2922, o, o1);
    }

    /**
     * A check of the numbering rule: 2923 minus 2900 is 23, whose tens digit is 2, and the
     * signature declares two parameters.
     */
    public static char stub2923(java.lang.Object o, java.lang.Object o1) {
        return (char) HubbleOriginStubManager.realInvokeL(2923, o, o1);
    }

    public static char stub2924(java.lang.Object o, java.lang.Object o1) {
        return (char) HubbleOriginStubManager.realInvokeL(2924, o, o1);
    }

    public static char stub2925(java.lang.Object o, java.lang.Object o1) {
        return (char) HubbleOriginStubManager.realInvokeL(2925, o, o1);
    }

    public static char stub2926(java.lang.Object o, java.lang.Object o1) {
        return (char) HubbleOriginStubManager.realInvokeL(2926, o, o1);
    }

    public static char stub2927(java.lang.Object o, java.lang.Object o1) {
        return (char) HubbleOriginStubManager.realInvokeL(2927, o, o1);
    }

    public static char stub2928(java.lang.Object o, java.lang.Object o1) {
        return (char) HubbleOriginStubManager.realInvokeL(2928, o, o1);
    }

    public static char stub2929(java.lang.Object o, java.lang.Object o1) {
        return (char) HubbleOriginStubManager.realInvokeL(2929, o, o1);
    }

    /**
     * The three-argument block covers 2930 to 2939. The call passes the id first, then o, o1 and
     * o2 in that order, with no reordering or conversion beyond boxing at the call site.
     */
    public static char stub2930(java.lang.Object o, java.lang.Object o1, java.lang.Object o2) {
        return (char) HubbleOriginStubManager.realInvokeL(2930, o, o1, o2);
    }

    public static char stub2931(java.lang.Object o, java.lang.Object o1, java.lang.Object o2) {
        return (char) HubbleOriginStubManager.realInvokeL(2931, o, o1, o2);
    }

    public static char stub2932(java.lang.Object o, java.lang.Object o1, java.lang.Object o2) {
        return (char) HubbleOriginStubManager.realInvokeL(2932, o, o1, o2);
    }

    public static char stub2933(java.lang.Object o, java.lang.Object o1, java.lang.Object o2) {
        return (char) HubbleOriginStubManager.realInvokeL(2933, o, o1, o2);
    }

    public static char stub2934(java.lang.Object o, java.lang.Object o1, java.lang.Object o2) {
        return (char) HubbleOriginStubManager.realInvokeL(2934, o, o1, o2);
    }

    /**
     * As in every stub here, the arguments pass straight through without being read, so their
     * contents never affect which id is sent.
     */
    public static char stub2935(java.lang.Object o, java.lang.Object o1, java.lang.Object o2) {
        return (char) HubbleOriginStubManager.realInvokeL(2935, o, o1, o2);
    }

    public static char stub2936(java.lang.Object o, java.lang.Object o1, java.lang.Object o2) {
        return (char) HubbleOriginStubManager.realInvokeL(2936, o, o1, o2);
    }

    public static char stub2937(java.lang.Object o, java.lang.Object o1, java.lang.Object o2) {
        return (char) HubbleOriginStubManager.realInvokeL(2937, o, o1, o2);
    }

    public static char stub2938(java.lang.Object o, java.lang.Object o1, java.lang.Object o2) {
        return (char) HubbleOriginStubManager.realInvokeL(2938, o, o1, o2);
    }

    public static char stub2939(java.lang.Object o, java.lang.Object o1, java.lang.Object o2) {
        return (char) HubbleOriginStubManager.realInvokeL(2939, o, o1, o2);
    }

    /**
     * The four-argument block covers 2940 to 2949. For example, stub2947(a, b, c, d) calls
     * realInvokeL(2947, a, b, c, d), and the caller sees the returned value only after it has been
     * narrowed to char.
     */
    public static char stub2940(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3) {
        return (char) HubbleOriginStubManager.realInvokeL(2940, o, o1, o2, o3);
    }

    public static char stub2941(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3) {
        return (char) HubbleOriginStubManager.realInvokeL(2941, o, o1, o2, o3);
    }

    public static char stub2942(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3) {
        return (char) HubbleOriginStubManager.realInvokeL(2942, o, o1, o2, o3);
    }

    public static char stub2943(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3) {
        return (char) HubbleOriginStubManager.realInvokeL(2943, o, o1, o2, o3);
    }

    public static char stub2944(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3) {
        return (char) HubbleOriginStubManager.realInvokeL(2944, o, o1, o2, o3);
    }

    public static char stub2945(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3) {
        return (char) HubbleOriginStubManager.realInvokeL(2945, o, o1, o2, o3);
    }

    /**
     * The cast rule from the zero-argument block holds here as well. A wider integer result loses
     * all but its low 16 bits, so a caller cannot detect truncation from the char alone.
     */
    public static char stub2946(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3) {
        return (char) HubbleOriginStubManager.realInvokeL(2946, o, o1, o2, o3);
    }

    public static char stub2947(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3) {
        return (char) HubbleOriginStubManager.realInvokeL(2947, o, o1, o2, o3);
    }

    public static char stub2948(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3) {
        return (char) HubbleOriginStubManager.realInvokeL(2948, o, o1, o2, o3);
    }

    public static char stub2949(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3) {
        return (char) HubbleOriginStubManager.realInvokeL(2949, o, o1, o2, o3);
    }

    /**
     * The five-argument block covers 2950 to 2959. The signatures now wrap onto a second line, but
     * each body is still the same single forwarding call.
     */
    public static char stub2950(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4) {
        return (char) HubbleOriginStubManager.realInvokeL(2950, o, o1, o2, o3, o4);
    }

    public static char stub2951(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4) {
        return (char) HubbleOriginStubManager.realInvokeL(2951, o, o1, o2, o3, o4);
    }

    public static char stub2952(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4) {
        // The id 2952 gives 52 after subtracting 2900, and its tens digit 5 matches the five
        // parameters o through o4.
        return (char) HubbleOriginStubManager.realInvokeL(2952, o, o1, o2, o3, o4);
    }

    public static char stub2953(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4) {
        return (char) HubbleOriginStubManager.realInvokeL(2953, o, o1, o2, o3, o4);
    }

    public static char stub2954(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4) {
        return (char) HubbleOriginStubManager.realInvokeL(2954, o, o1, o2, o3, o4);
    }

    public static char stub2955(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4) {
        return (char) HubbleOriginStubManager.realInvokeL(2955, o, o1, o2, o3, o4);
    }

    public static char stub2956(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4) {
        return (char) HubbleOriginStubManager.realInvokeL(2956, o, o1, o2, o3, o4);
    }

    public static char stub2957(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4) {
        return (char) HubbleOriginStubManager.realInvokeL(2957, o, o1, o2, o3, o4);
    }

    public static char stub2958(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4) {
        return (char) HubbleOriginStubManager.realInvokeL(2958, o, o1, o2, o3, o4);
    }

    public static char stub2959(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4) {
        return (char) HubbleOriginStubManager.realInvokeL(2959, o, o1, o2, o3, o4);
    }

    /**
     * The six-argument block covers 2960 to 2969. Compared with the previous block, the extra
     * parameter o5 is appended and passed last, after o4.
     */
    public static char stub2960(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5) {
        return (char) HubbleOriginStubManager.realInvokeL(2960, o, o1, o2, o3, o4, o5);
    }

    public static char stub2961(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5) {
        return (char) HubbleOriginStubManager.realInvokeL(2961, o, o1, o2, o3, o4, o5);
    }

    public static char stub2962(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5) {
        return (char) HubbleOriginStubManager.realInvokeL(2962, o, o1, o2, o3, o4, o5);
    }

    public static char stub2963(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5) {
        return (char) HubbleOriginStubManager.realInvokeL(2963, o, o1, o2, o3, o4, o5);
    }

    public static char stub2964(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5) {
        // Every argument is forwarded by reference as an Object. Any object the caller passes is
        // the same object realInvokeL receives, unless a primitive was boxed at the call site.
        return (char) HubbleOriginStubManager.realInvokeL(2964, o, o1, o2, o3, o4, o5);
    }

    public static char stub2965(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5) {
        return (char) HubbleOriginStubManager.realInvokeL(2965, o, o1, o2, o3, o4, o5);
    }

    public static char stub2966(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5) {
        return (char) HubbleOriginStubManager.realInvokeL(2966, o, o1, o2, o3, o4, o5);
    }

    public static char stub2967(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5) {
        return (char) HubbleOriginStubManager.realInvokeL(2967, o, o1, o2, o3, o4, o5);
    }

    public static char stub2968(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5) {
        return (char) HubbleOriginStubManager.realInvokeL(2968, o, o1, o2, o3, o4, o5);
    }

    public static char stub2969(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5) {
        return (char) HubbleOriginStubManager.realInvokeL(2969, o, o1, o2, o3, o4, o5);
    }

    /**
     * The seven-argument block covers 2970 to 2979. Parameters are named o, then o1 through o6, so
     * the count is one more than the highest suffix.
     */
    public static char stub2970(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6) {
        return (char) HubbleOriginStubManager.realInvokeL(2970, o, o1, o2, o3, o4, o5, o6);
    }

    public static char stub2971(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6) {
        return (char) HubbleOriginStubManager.realInvokeL(2971, o, o1, o2, o3, o4, o5, o6);
    }

    public static char stub2972(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6) {
        return (char) HubbleOriginStubManager.realInvokeL(2972, o, o1, o2, o3, o4, o5, o6);
    }

    public static char stub2973(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6) {
        return (char) HubbleOriginStubManager.realInvokeL(2973, o, o1, o2, o3, o4, o5, o6);
    }

    public static char stub2974(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6) {
        return (char) HubbleOriginStubManager.realInvokeL(2974, o, o1, o2, o3, o4, o5, o6);
    }

    public static char stub2975(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6) {
        return (char) HubbleOriginStubManager.realInvokeL(2975, o, o1, o2, o3, o4, o5, o6);
    }

    /**
     * The tens digit of 76 is 7, matching the seven parameters. Adding or removing a parameter
     * here without moving the stub to a matching id would break the numbering rule the class
     * follows.
     */
    public static char stub2976(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6) {
        return (char) HubbleOriginStubManager.realInvokeL(2976, o, o1, o2, o3, o4, o5, o6);
    }

    public static char stub2977(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6) {
        return (char) HubbleOriginStubManager.realInvokeL(2977, o, o1, o2, o3, o4, o5, o6);
    }

    public static char stub2978(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6) {
        return (char) HubbleOriginStubManager.realInvokeL(2978, o, o1, o2, o3, o4, o5, o6);
    }

    public static char stub2979(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6) {
        return (char) HubbleOriginStubManager.realInvokeL(2979, o, o1, o2, o3, o4, o5, o6);
    }

    /**
     * The eight-argument block covers 2980 to 2989. The parameter o7 is appended last, and the
     * pattern of id first, then arguments, is unchanged.
     */
    public static char stub2980(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6, java.lang.Object o7) {
        return (char) HubbleOriginStubManager.realInvokeL(2980, o, o1, o2, o3, o4, o5, o6, o7);
    }

    public static char stub2981(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6, java.lang.Object o7) {
        return (char) HubbleOriginStubManager.realInvokeL(2981, o, o1, o2, o3, o4, o5, o6, o7);
    }

    public static char stub2982(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6, java.lang.Object o7) {
        return (char) HubbleOriginStubManager.realInvokeL(2982, o, o1, o2, o3, o4, o5, o6, o7);
    }

    public static char stub2983(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6, java.lang.Object o7) {
        return (char) HubbleOriginStubManager.realInvokeL(2983, o, o1, o2, o3, o4, o5, o6, o7);
    }

    public static char stub2984(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6, java.lang.Object o7) {
        return (char) HubbleOriginStubManager.realInvokeL(2984, o, o1, o2, o3, o4, o5, o6, o7);
    }

    public static char stub2985(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6, java.lang.Object o7) {
        return (char) HubbleOriginStubManager.realInvokeL(2985, o, o1, o2, o3, o4, o5, o6, o7);
    }

    public static char stub2986(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6, java.lang.Object o7) {
        // This call sends id 2986 with eight arguments. Whatever comes back is cast to char just
        // as in the smaller blocks, with the same unboxing or narrowing rules.
        return (char) HubbleOriginStubManager.realInvokeL(2986, o, o1, o2, o3, o4, o5, o6, o7);
    }

    public static char stub2987(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6, java.lang.Object o7) {
        return (char) HubbleOriginStubManager.realInvokeL(2987, o, o1, o2, o3, o4, o5, o6, o7);
    }

    public static char stub2988(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6, java.lang.Object o7) {
        return (char) HubbleOriginStubManager.realInvokeL(2988, o, o1, o2, o3, o4, o5, o6, o7);
    }

    public static char stub2989(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6, java.lang.Object o7) {
        return (char) HubbleOriginStubManager.realInvokeL(2989, o, o1, o2, o3, o4, o5, o6, o7);
    }

    /**
     * The nine-argument block covers 2990 to 2999 and is the largest argument count in the class.
     * A caller needing ten or more Object arguments has no method here to call.
     */
    public static char stub2990(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6, java.lang.Object o7, java.lang.Object o8) {
        return (char) HubbleOriginStubManager.realInvokeL(2990, o, o1, o2, o3, o4, o5, o6, o7, o8);
    }

    public static char stub2991(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6, java.lang.Object o7, java.lang.Object o8) {
        return (char) HubbleOriginStubManager.realInvokeL(2991, o, o1, o2, o3, o4, o5, o6, o7, o8);
    }

    public static char stub2992(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6, java.lang.Object o7, java.lang.Object o8) {
        return (char) HubbleOriginStubManager.realInvokeL(2992, o, o1, o2, o3, o4, o5, o6, o7, o8);
    }

    public static char stub2993(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6, java.lang.Object o7, java.lang.Object o8) {
        return (char) HubbleOriginStubManager.realInvokeL(2993, o, o1, o2, o3, o4, o5, o6, o7, o8);
    }

    public static char stub2994(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6, java.lang.Object o7, java.lang.Object o8) {
        // The arguments run o, o1 through o8, nine in all. Their positions in the call are fixed
        // by the parameter list, not by the runtime types of the values.
        return (char) HubbleOriginStubManager.realInvokeL(2994, o, o1, o2, o3, o4, o5, o6, o7, o8);
    }

    public static char stub2995(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6, java.lang.Object o7, java.lang.Object o8) {
        return (char) HubbleOriginStubManager.realInvokeL(2995, o, o1, o2, o3, o4, o5, o6, o7, o8);
    }

    public static char stub2996(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6, java.lang.Object o7, java.lang.Object o8) {
        return (char) HubbleOriginStubManager.realInvokeL(2996, o, o1, o2, o3, o4, o5, o6, o7, o8);
    }

    public static char stub2997(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6, java.lang.Object o7, java.lang.Object o8) {
        return (char) HubbleOriginStubManager.realInvokeL(2997, o, o1, o2, o3, o4, o5, o6, o7, o8);
    }

    public static char stub2998(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6, java.lang.Object o7, java.lang.Object o8) {
        return (char) HubbleOriginStubManager.realInvokeL(2998, o, o1, o2, o3, o4, o5, o6, o7, o8);
    }

    /**
     * This is the highest id in the class. It closes the run of 100 consecutive stubs that began
     * at 2900 with the zero-argument stub2900.
     */
    public static char stub2999(java.lang.Object o, java.lang.Object o1, java.lang.Object o2, java.lang.Object o3,
            java.lang.Object o4, java.lang.Object o5, java.lang.Object o6, java.lang.Object o7, java.lang.Object o8) {
        // The final forward sends 2999 and nine arguments. This matches the numbering rule, since
        // 2999 minus 2900 is 99, whose tens digit is 9.
        return (char) HubbleOriginStubManager.realInvokeL(2999, o, o1, o2, o3, o4, o5, o6, o7, o8);
    }
}
