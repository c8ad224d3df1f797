/*
 * Gives callers one hundred static entry points, stub3000 through stub3099, each returning a
 * double. Every method does the same single step: it calls HubbleOriginStubManager.realInvokeL
 * with an integer equal to its own name's numeric suffix, then its Object parameters in order, and
 * casts what comes back to double. The methods fall into ten blocks of ten that differ only in how
 * many parameters they take, from none for 3000 to 3009 up to nine for 3090 to 3099. The class
 * keeps no fields and no state, so its methods need no particular call order and share nothing
 * among themselves.
 */
package com.bytedance.hubble.origin.l;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * Declares no constructor, so Java supplies a public no-argument one, but every member is static
 * and callers use the class name directly. The integer literal handed to realInvokeL is the only
 * value in a call that tells one stub apart from another stub of the same arity, so each literal
 * must keep matching its method name. Renumbering a method without its literal, or copying a body
 * into a neighbour without editing the number, would send the call under a different number and
 * still compile.
 */
public class HubbleOriginStub64D {
    /**
     * First of the zero-parameter block, 3000 to 3009, where the manager receives only the number.
     * The cast to double applies to whatever realInvokeL returns; if that return type is a
     * reference such as Object, Java checks that the value is a Double and unboxes it, so a null
     * result throws NullPointerException and another boxed type such as Integer throws
     * ClassCastException instead of being converted. If it returns a primitive, the cast is an
     * ordinary numeric widening or conversion.
     */
    public static double stub3000() {
        return (double)HubbleOriginStubManager.realInvokeL(3000);
    }

    public static double stub3001() {
        return (double)HubbleOriginStubManager.realInvokeL(3001);
    }

    public static double stub3002() {
        return (double)HubbleOriginStubManager.realInvokeL(3002);
    }

    public static double stub3003() {
        return (double)HubbleOriginStubManager.realInvokeL(3003);
    }

    /**
     * Same shape as stub3000 with the number 3004; since there are no parameters, the number is
     * the entire input this method contributes to the call.
     */
    public static double stub3004() {
        return (double)HubbleOriginStubManager.realInvokeL(3004);
    }

    public static double stub3005() {
        return (double)HubbleOriginStubManager.realInvokeL(3005);
    }

    public static double stub3006() {
        return (double)HubbleOriginStubManager.realInvokeL(3006);
    }

    public static double stub3007() {
        return (double)HubbleOriginStubManager.realInvokeL(3007);
    }

    public static double stub3008() {
        return (double)HubbleOriginStubManager.realInvokeL(3008);
    }

    public static double stub3009() {
        return (double)HubbleOriginStubManager.realInvokeL(3009);
    }

    /**
     * Start of the one-parameter block, 3010 to 3019. The tens digit of the offset from 3000
     * equals the parameter count, for example stub3014 has offset 14, tens digit 1, and forwards
     * exactly one argument. The argument is passed on untouched, null included, because this
     * method does no checking of its own.
     */
    public static double stub3010(Object arg1) {
        return (double)HubbleOriginStubManager.realInvokeL(3010,arg1);
    }

    public static double stub3011(Object arg1) {
        return (double)HubbleOriginStubManager.realInvokeL(3011,arg1);
    }

    public static double stub3012(Object arg1) {
        return (double)HubbleOriginStubManager.realInvokeL(3012,arg1);
    }

    public static double stub3013(Object arg1) {
        return (double)HubbleOriginStubManager.realInvokeL(3013,arg1);
    }

    public static double stub3014(Object arg1) {
        return (double)HubbleOriginStubManager.realInvokeL(3014,arg1);
    }

    public static double stub3015(Object arg1) {
        return (double)HubbleOriginStubManager.realInvokeL(3015,arg1);
    }

    public static double stub3016(Object arg1) {
        return (double)HubbleOriginStubManager.realInvokeL(3016,arg1);
    }

    public static double stub3017(Object arg1) {
        return (double)HubbleOriginStubManager.realInvokeL(3017,arg1);
    }

    public static double stub3018(Object arg1) {
        return (double)HubbleOriginStubManager.realInvokeL(3018,arg1);
    }

    public static double stub3019(Object arg1) {
        return (double)HubbleOriginStubManager.realInvokeL(3019,arg1);
    }

    /**
     * Start of the two-parameter block, 3020 to 3029. arg1 and arg2 reach the manager in
     * declaration order right after the number, so reordering the parameters here would reorder
     * them for the manager as well.
     */
    public static double stub3020(Object arg1,Object arg2) {
        return (double)HubbleOriginStubManager.realInvokeL(3020,arg1,arg2);
    }

    public static double stub3021(Object arg1,Object arg2) {
        return (double)HubbleOriginStubManager.realInvokeL(3021,arg1,arg2);
    }

    public static double stub3022(Object arg1,Object arg2) {
        return (double)HubbleOriginStubManager.realInvokeL(3022,arg1,arg2);
    }

    public static double stub3023(Object arg1,Object arg2) {
        return (double)HubbleOriginStubManager.realInvokeL(3023,arg1,arg2);
    }

    public static double stub3024(Object arg1,Object arg2) {
        return (double)HubbleOriginStubManager.realInvokeL(3024,arg1,arg2);
    }

    public static double stub3025(Object arg1,Object arg2) {
        return (double)HubbleOriginStubManager.realInvokeL(3025,arg1,arg2);
    }

    public static double stub3026(Object arg1,Object arg2) {
        return (double)HubbleOriginStubManager.realInvokeL(3026,arg1,arg2);
    }

    public static double stub3027(Object arg1,Object arg2) {
        return (double)HubbleOriginStubManager.realInvokeL(3027,arg1,arg2);
    }

    public static double stub3028(Object arg1,Object arg2) {
        return (double)HubbleOriginStubManager.realInvokeL(3028,arg1,arg2);
    }

    public static double stub3029(Object arg1,Object arg2) {
        return (double)HubbleOriginStubManager.realInvokeL(3029,arg1,arg2);
    }

    /**
     * Start of the three-parameter block, 3030 to 3039; stub3036 has offset 36, tens digit 3, and
     * forwards arg1, arg2 and arg3 after the number 3036.
     */
    public static double stub3030(Object arg1,Object arg2,Object arg3) {
        return (double)HubbleOriginStubManager.realInvokeL(3030,arg1,arg2,arg3);
    }

    public static double stub3031(Object arg1,Object arg2,Object arg3) {
        return (double)HubbleOriginStubManager.realInvokeL(3031,arg1,arg2,arg3);
    }

    public static double stub3032(Object arg1,Object arg2,Object arg3) {
        return (double)HubbleOriginStubManager.realInvokeL(3032,arg1,arg2,arg3);
    }

    public static double stub3033(Object arg1,Object arg2,Object arg3) {
        return (double)HubbleOriginStubManager.realInvokeL(3033,arg1,arg2,arg3);
    }

    public static double stub3034(Object arg1,Object arg2,Object arg3) {
        return (double)HubbleOriginStubManager.realInvokeL(3034,arg1,arg2,arg3);
    }

    public static double stub3035(Object arg1,Object arg2,Object arg3) {
        return (double)HubbleOriginStubManager.realInvokeL(3035,arg1,arg2,arg3);
    }

    public static double stub3036(Object arg1,Object arg2,Object arg3) {
        return (double)HubbleOriginStubManager.realInvokeL(3036,arg1,arg2,arg3);
    }

    public static double stub3037(Object arg1,Object arg2,Object arg3) {
        return (double)HubbleOriginStubManager.realInvokeL(3037,arg1,arg2,arg3);
    }

    public static double stub3038(Object arg1,Object arg2,Object arg3) {
        return (double)HubbleOriginStubManager.realInvokeL(3038,arg1,arg2,arg3);
    }

    public static double stub3039(Object arg1,Object arg2,Object arg3) {
        return (double)HubbleOriginStubManager.realInvokeL(3039,arg1,arg2,arg3);
    }

    /**
     * Start of the four-parameter block, 3040 to 3049. Because the parameters are typed Object, a
     * caller passing primitives has them autoboxed before the call, for example an int 5 arrives
     * as an Integer, so realInvokeL receives boxed values from these stubs, never primitives.
     */
    public static double stub3040(Object arg1,Object arg2,Object arg3,Object arg4) {
        return (double)HubbleOriginStubManager.realInvokeL(3040,arg1,arg2,arg3,arg4);
    }

    public static double stub3041(Object arg1,Object arg2,Object arg3,Object arg4) {
        return (double)HubbleOriginStubManager.realInvokeL(3041,arg1,arg2,arg3,arg4);
    }

    public static double stub3042(Object arg1,Object arg2,Object arg3,Object arg4) {
        return (double)HubbleOriginStubManager.realInvokeL(3042,arg1,arg2,arg3,arg4);
    }

    public static double stub3043(Object arg1,Object arg2,Object arg3,Object arg4) {
        return (double)HubbleOriginStubManager.realInvokeL(3043,arg1,arg2,arg3,arg4);
    }

    public static double stub3044(Object arg1,Object arg2,Object arg3,Object arg4) {
        return (double)HubbleOriginStubManager.realInvokeL(3044,arg1,arg2,arg3,arg4);
    }

    public static double stub3045(Object arg1,Object arg2,Object arg3,Object arg4) {
        return (double)HubbleOriginStubManager.realInvokeL(3045,arg1,arg2,arg3,arg4);
    }

    public static double stub3046(Object arg1,Object arg2,Object arg3,Object arg4) {
        return (double)HubbleOriginStubManager.realInvokeL(3046,arg1,arg2,arg3,arg4);
    }

    public static double stub3047(Object arg1,Object arg2,Object arg3,Object arg4) {
        return (double)HubbleOriginStubManager.realInvokeL(3047,arg1,arg2,arg3,arg4);
    }

    public static double stub3048(Object arg1,Object arg2,Object arg3,Object arg4) {
        return (double)HubbleOriginStubManager.realInvokeL(3048,arg1,arg2,arg3,arg4);
    }

    public static double stub3049(Object arg1,Object arg2,Object arg3,Object arg4) {
        return (double)HubbleOriginStubManager.realInvokeL(3049,arg1,arg2,arg3,arg4);
    }

    /**
     * Start of the five-parameter block, 3050 to 3059; the number stays first and the five
     * arguments follow it, six values in total reaching realInvokeL.
     */
    public static double stub3050(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5) {
        return (double)HubbleOriginStubManager.realInvokeL(3050,arg1,arg2,arg3,arg4,arg5);
    }

    public static double stub3051(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5) {
        return (double)HubbleOriginStubManager.realInvokeL(3051,arg1,arg2,arg3,arg4,arg5);
    }

    public static double stub3052(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5) {
        return (double)HubbleOriginStubManager.realInvokeL(3052,arg1,arg2,arg3,arg4,arg5);
    }

    public static double stub3053(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5) {
        return (double)HubbleOriginStubManager.realInvokeL(3053,arg1,arg2,arg3,arg4,arg5);
    }

    public static double stub3054(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5) {
        return (double)HubbleOriginStubManager.realInvokeL(3054,arg1,arg2,arg3,arg4,arg5);
    }

    /**
     * Offset 55 from 3000 gives tens digit 5, matching its five parameters; the units digit only
     * picks the slot within the block and does not change the arity.
     */
    public static double stub3055(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5) {
        return (double)HubbleOriginStubManager.realInvokeL(3055,arg1,arg2,arg3,arg4,arg5);
    }

    public static double stub3056(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5) {
        return (double)HubbleOriginStubManager.realInvokeL(3056,arg1,arg2,arg3,arg4,arg5);
    }

    public static double stub3057(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5) {
        return (double)HubbleOriginStubManager.realInvokeL(3057,arg1,arg2,arg3,arg4,arg5);
    }

    public static double stub3058(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5) {
        return (double)HubbleOriginStubManager.realInvokeL(3058,arg1,arg2,arg3,arg4,arg5);
    }

    public static double stub3059(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5) {
        return (double)HubbleOriginStubManager.realInvokeL(3059,arg1,arg2,arg3,arg4,arg5);
    }

    /**
     * Start of the six-parameter block, 3060 to 3069, forwarding the number and then arg1 through
     * arg6 in order.
     */
    public static double stub3060(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6) {
        return (double)HubbleOriginStubManager.realInvokeL(3060,arg1,arg2,arg3,arg4,arg5,arg6);
    }

    public static double stub3061(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6) {
        return (double)HubbleOriginStubManager.realInvokeL(3061,arg1,arg2,arg3,arg4,arg5,arg6);
    }

    public static double stub3062(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6) {
        return (double)HubbleOriginStubManager.realInvokeL(3062,arg1,arg2,arg3,arg4,arg5,arg6);
    }

    public static double stub3063(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6) {
        return (double)HubbleOriginStubManager.realInvokeL(3063,arg1,arg2,arg3,arg4,arg5,arg6);
    }

    public static double stub3064(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6) {
        return (double)HubbleOriginStubManager.realInvokeL(3064,arg1,arg2,arg3,arg4,arg5,arg6);
    }

    public static double stub3065(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6) {
        return (double)HubbleOriginStubManager.realInvokeL(3065,arg1,arg2,arg3,arg4,arg5,arg6);
    }

    public static double stub3066(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6) {
        return (double)HubbleOriginStubManager.realInvokeL(3066,arg1,arg2,arg3,arg4,arg5,arg6);
    }

    public static double stub3067(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6) {
        return (double)HubbleOriginStubManager.realInvokeL(3067,arg1,arg2,arg3,arg4,arg5,arg6);
    }

    public static double stub3068(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6) {
        return (double)HubbleOriginStubManager.realInvokeL(3068,arg1,arg2,arg3,arg4,arg5,arg6);
    }

    public static double stub3069(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6) {
        return (double)HubbleOriginStubManager.realInvokeL(3069,arg1,arg2,arg3,arg4,arg5,arg6);
    }

    /**
     * Start of the seven-parameter block, 3070 to 3079. As in every block, the declared parameter
     * count and the number of values forwarded after the literal are equal, so a caller must
     * supply all seven, even if some are null.
     */
    public static double stub3070(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7) {
        return (double)HubbleOriginStubManager.realInvokeL(3070,arg1,arg2,arg3,arg4,arg5,arg6,arg7);
    }

    public static double stub3071(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7) {
        return (double)HubbleOriginStubManager.realInvokeL(3071,arg1,arg2,arg3,arg4,arg5,arg6,arg7);
    }

    public static double stub3072(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7) {
        return (double)HubbleOriginStubManager.realInvokeL(3072,arg1,arg2,arg3,arg4,arg5,arg6,arg7);
    }

    public static double stub3073(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7) {
        return (double)HubbleOriginStubManager.realInvokeL(3073,arg1,arg2,arg3,arg4,arg5,arg6,arg7);
    }

    public static double stub3074(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7) {
        return (double)HubbleOriginStubManager.realInvokeL(3074,arg1,arg2,arg3,arg4,arg5,arg6,arg7);
    }

    public static double stub3075(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7) {
        return (double)HubbleOriginStubManager.realInvokeL(3075,arg1,arg2,arg3,arg4,arg5,arg6,arg7);
    }

    public static double stub3076(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7) {
        return (double)HubbleOriginStubManager.realInvokeL(3076,arg1,arg2,arg3,arg4,arg5,arg6,arg7);
    }

    public static double stub3077(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7) {
        return (double)HubbleOriginStubManager.realInvokeL(3077,arg1,arg2,arg3,arg4,arg5,arg6,arg7);
    }

    public static double stub3078(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7) {
        return (double)HubbleOriginStubManager.realInvokeL(3078,arg1,arg2,arg3,arg4,arg5,arg6,arg7);
    }

    public static double stub3079(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7) {
        return (double)HubbleOriginStubManager.realInvokeL(3079,arg1,arg2,arg3,arg4,arg5,arg6,arg7);
    }

    /**
     * Start of the eight-parameter block, 3080 to 3089; stub3083 has offset 83, tens digit 8,
     * eight arguments after the number 3083.
     */
    public static double stub3080(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7,Object arg8) {
        return (double)HubbleOriginStubManager.realInvokeL(3080,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8);
    }

    public static double stub3081(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7,Object arg8) {
        return (double)HubbleOriginStubManager.realInvokeL(3081,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8);
    }

    public static double stub3082(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7,Object arg8) {
        return (double)HubbleOriginStubManager.realInvokeL(3082,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8);
    }

    public static double stub3083(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7,Object arg8) {
        return (double)HubbleOriginStubManager.realInvokeL(3083,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8);
    }

    public static double stub3084(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7,Object arg8) {
        return (double)HubbleOriginStubManager.realInvokeL(3084,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8);
    }

    public static double stub3085(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7,Object arg8) {
        return (double)HubbleOriginStubManager.realInvokeL(3085,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8);
    }

    public static double stub3086(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7,Object arg8) {
        return (double)HubbleOriginStubManager.realInvokeL(3086,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8);
    }

    public static double stub3087(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7,Object arg8) {
        return (double)HubbleOriginStubManager.realInvokeL(3087,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8);
    }

    public static double stub3088(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7,Object arg8) {
        return (double)HubbleOriginStubManager.realInvokeL(3088,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8);
    }

    public static double stub3089(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7,Object arg8) {
        return (double)HubbleOriginStubManager.realInvokeL(3089,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8);
    }

    /**
     * Start of the nine-parameter block, 3090 to 3099, the largest arity in this class. A caller
     * that needs to forward ten arguments finds no matching stub here, since no method declares
     * more than nine parameters.
     */
    public static double stub3090(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7,Object arg8,Object arg9) {
        return (double)HubbleOriginStubManager.realInvokeL(3090,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8,arg9);
    }

    public static double stub3091(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7,Object arg8,Object arg9) {
        return (double)HubbleOriginStubManager.realInvokeL(3091,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8,arg9);
    }

    public static double stub3092(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7,Object arg8,Object arg9) {
        return (double)HubbleOriginStubManager.realInvokeL(3092,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8,arg9);
    }

    public static double stub3093(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7,Object arg8,Object arg9) {
        return (double)HubbleOriginStubManager.realInvokeL(3093,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8,arg9);
    }

    /**
     * Offset 94 from 3000 gives tens digit 9 and units digit 4, the fifth stub of the
     * nine-parameter block; the arguments are forwarded as nine separate values, not wrapped into
     * an array by this method.
     */
    public static double stub3094(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7,Object arg8,Object arg9) {
        return (double)HubbleOriginStubManager.realInvokeL(3094,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8,arg9);
    }

    public static double stub3095(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7,Object arg8,Object arg9) {
        return (double)HubbleOriginStubManager.realInvokeL(3095,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8,arg9);
    }

    public static double stub3096(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7,Object arg8,Object arg9) {
        return (double)HubbleOriginStubManager.realInvokeL(3096,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8,arg9);
    }

    public static double stub3097(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7,Object arg8,Object arg9) {
        return (double)HubbleOriginStubManager.realInvokeL(3097,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8,arg9);
    }

    public static double stub3098(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7,Object arg8,Object arg9) {
        return (double)HubbleOriginStubManager.realInvokeL(3098,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8,arg9);
    }

    /**
     * Last method of the class: offset 99 gives tens digit 9, so nine parameters, and units digit
     * 9, so the final slot of its block. The numbers used here run contiguously from 3000 to 3099
     * with no gaps or repeats, so any new stub placed in this class needs a number outside that
     * range to avoid colliding with an existing one.
     */
    public static double stub3099(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7,Object arg8,Object arg9) {
        return (double)HubbleOriginStubManager.realInvokeL(3099,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8,arg9);
    }
}
