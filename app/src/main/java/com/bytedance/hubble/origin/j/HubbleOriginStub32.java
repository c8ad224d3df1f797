/*
 * Provides one hundred static entry points, stub0 through stub99, and each passes a fixed integer
 * index and its own parameters straight to HubbleOriginStubManager, returning whatever Object that
 * call gives back. Stubs without a leading Object parameter call realInvokeSJ, and stubs whose
 * first parameter is the Object target call realInvokeJ with that object placed right after the
 * index. The index also encodes the call shape. From 10 upward the tens digit equals the total
 * parameter count: the first five of each ten take only ints, and the last five take target plus
 * one int fewer. The class holds no state and checks nothing, so index and arguments reach the
 * manager exactly as given.
 */
package com.bytedance.hubble.origin.j;

import com.bytedance.hubble.HubbleOriginStubManager;

// Each stub forwards its arguments to HubbleOriginStubManager under its own index.
public class HubbleOriginStub32 {
    /**
     * Indices 0 through 9 form the only block of ten sharing one shape. None takes an argument, so
     * realInvokeSJ receives just the index, and the method name a caller invokes is the only thing
     * telling these ten apart.
     */
    public static Object stub0() {
        return HubbleOriginStubManager.realInvokeSJ(0);
    }
    public static Object stub1() {
        return HubbleOriginStubManager.realInvokeSJ(1);
    }
    public static Object stub2() {
        return HubbleOriginStubManager.realInvokeSJ(2);
    }
    public static Object stub3() {
        return HubbleOriginStubManager.realInvokeSJ(3);
    }
    public static Object stub4() {
        return HubbleOriginStubManager.realInvokeSJ(4);
    }
    public static Object stub5() {
        return HubbleOriginStubManager.realInvokeSJ(5);
    }
    public static Object stub6() {
        return HubbleOriginStubManager.realInvokeSJ(6);
    }
    public static Object stub7() {
        return HubbleOriginStubManager.realInvokeSJ(7);
    }
    public static Object stub8() {
        return HubbleOriginStubManager.realInvokeSJ(8);
    }
    public static Object stub9() {
        return HubbleOriginStubManager.realInvokeSJ(9);
    }
    /**
     * From here the tens digit gives the parameter count. Indices 10 to 14 pass one int through
     * realInvokeSJ, so stub12(7) reaches the manager as index 12 followed by 7. The int is handed
     * over untouched, with no range check or conversion in this class.
     */
    public static Object stub10(int value1) {
        return HubbleOriginStubManager.realInvokeSJ(10, value1);
    }
    public static Object stub11(int value1) {
        return HubbleOriginStubManager.realInvokeSJ(11, value1);
    }
    public static Object stub12(int value1) {
        return HubbleOriginStubManager.realInvokeSJ(12, value1);
    }
    public static Object stub13(int value1) {
        return HubbleOriginStubManager.realInvokeSJ(13, value1);
    }
    public static Object stub14(int value1) {
        return HubbleOriginStubManager.realInvokeSJ(14, value1);
    }
    /**
     * Indices 15 to 19 take a target object and nothing else, one parameter in total, matching
     * tens digit 1. The target is forwarded as given, so a null target reaches realInvokeJ as
     * null, and this class does not reject it.
     */
    public static Object stub15(Object target) {
        return HubbleOriginStubManager.realInvokeJ(15, target);
    }
    public static Object stub16(Object target) {
        return HubbleOriginStubManager.realInvokeJ(16, target);
    }
    public static Object stub17(Object target) {
        return HubbleOriginStubManager.realInvokeJ(17, target);
    }
    public static Object stub18(Object target) {
        return HubbleOriginStubManager.realInvokeJ(18, target);
    }
    public static Object stub19(Object target) {
        return HubbleOriginStubManager.realInvokeJ(19, target);
    }
    /**
     * Indices 25 to 29 sit above 20 to 24 in the source, but dispatch depends only on the literal
     * passed and not on method order. Reordering methods changes nothing, while editing a literal
     * reroutes the call. Each takes target plus one int, two parameters for tens digit 2.
     */
    public static Object stub25(Object target, int value1) {
        return HubbleOriginStubManager.realInvokeJ(25, target, value1);
    }
    public static Object stub26(Object target, int value1) {
        return HubbleOriginStubManager.realInvokeJ(26, target, value1);
    }
    public static Object stub27(Object target, int value1) {
        return HubbleOriginStubManager.realInvokeJ(27, target, value1);
    }
    public static Object stub28(Object target, int value1) {
        return HubbleOriginStubManager.realInvokeJ(28, target, value1);
    }
    public static Object stub29(Object target, int value1) {
        return HubbleOriginStubManager.realInvokeJ(29, target, value1);
    }
    /**
     * Indices 20 to 24 are the two-int static forms for tens digit 2. For example, stub21(3, 4)
     * calls realInvokeSJ with 21, 3, 4, keeping the order the caller used.
     */
    public static Object stub20(int value1, int value2) {
        return HubbleOriginStubManager.realInvokeSJ(20, value1, value2);
    }
    public static Object stub21(int value1, int value2) {
        return HubbleOriginStubManager.realInvokeSJ(21, value1, value2);
    }
    public static Object stub22(int value1, int value2) {
        return HubbleOriginStubManager.realInvokeSJ(22, value1, value2);
    }
    public static Object stub23(int value1, int value2) {
        return HubbleOriginStubManager.realInvokeSJ(23, value1, value2);
    }
    public static Object stub24(int value1, int value2) {
        return HubbleOriginStubManager.realInvokeSJ(24, value1, value2);
    }
    /**
     * Indices 30 to 34 pass three ints with no target. Compare 35 to 39 below, which also carry
     * three parameters but spend one on the target, so they have one int fewer.
     */
    public static Object stub30(int value1, int value2, int value3) {
        return HubbleOriginStubManager.realInvokeSJ(30, value1, value2, value3);
    }
    public static Object stub31(int value1, int value2, int value3) {
        return HubbleOriginStubManager.realInvokeSJ(31, value1, value2, value3);
    }
    public static Object stub32(int value1, int value2, int value3) {
        return HubbleOriginStubManager.realInvokeSJ(32, value1, value2, value3);
    }
    public static Object stub33(int value1, int value2, int value3) {
        return HubbleOriginStubManager.realInvokeSJ(33, value1, value2, value3);
    }
    public static Object stub34(int value1, int value2, int value3) {
        return HubbleOriginStubManager.realInvokeSJ(34, value1, value2, value3);
    }
    /**
     * For target stubs the object always comes first after the index, ahead of the ints. So
     * stub37(obj, 1, 2) becomes realInvokeJ(37, obj, 1, 2), and the manager sees the same ordering
     * in every J call.
     */
    public static Object stub35(Object target, int value1, int value2) {
        return HubbleOriginStubManager.realInvokeJ(35, target, value1, value2);
    }
    public static Object stub36(Object target, int value1, int value2) {
        return HubbleOriginStubManager.realInvokeJ(36, target, value1, value2);
    }
    public static Object stub37(Object target, int value1, int value2) {
        return HubbleOriginStubManager.realInvokeJ(37, target, value1, value2);
    }
    public static Object stub38(Object target, int value1, int value2) {
        return HubbleOriginStubManager.realInvokeJ(38, target, value1, value2);
    }
    public static Object stub39(Object target, int value1, int value2) {
        return HubbleOriginStubManager.realInvokeJ(39, target, value1, value2);
    }
    /**
     * These are the four-int static stubs. The index is all that separates stub40 from stub44,
     * since their signatures are identical. A caller that picks the wrong method name gets the
     * wrong index with no compile-time error.
     */
    public static Object stub40(int value1, int value2, int value3, int value4) {
        return HubbleOriginStubManager.realInvokeSJ(40, value1, value2, value3, value4);
    }
    public static Object stub41(int value1, int value2, int value3, int value4) {
        return HubbleOriginStubManager.realInvokeSJ(41, value1, value2, value3, value4);
    }
    public static Object stub42(int value1, int value2, int value3, int value4) {
        return HubbleOriginStubManager.realInvokeSJ(42, value1, value2, value3, value4);
    }
    public static Object stub43(int value1, int value2, int value3, int value4) {
        return HubbleOriginStubManager.realInvokeSJ(43, value1, value2, value3, value4);
    }
    public static Object stub44(int value1, int value2, int value3, int value4) {
        return HubbleOriginStubManager.realInvokeSJ(44, value1, value2, value3, value4);
    }
    /**
     * As a worked check of the shape code, stub47 takes target plus three ints, four parameters in
     * total, and 47 has tens digit 4. The same rule holds for every index from 10 upward.
     */
    public static Object stub45(Object target, int value1, int value2, int value3) {
        return HubbleOriginStubManager.realInvokeJ(45, target, value1, value2, value3);
    }
    public static Object stub46(Object target, int value1, int value2, int value3) {
        return HubbleOriginStubManager.realInvokeJ(46, target, value1, value2, value3);
    }
    public static Object stub47(Object target, int value1, int value2, int value3) {
        return HubbleOriginStubManager.realInvokeJ(47, target, value1, value2, value3);
    }
    public static Object stub48(Object target, int value1, int value2, int value3) {
        return HubbleOriginStubManager.realInvokeJ(48, target, value1, value2, value3);
    }
    public static Object stub49(Object target, int value1, int value2, int value3) {
        return HubbleOriginStubManager.realInvokeJ(49, target, value1, value2, value3);
    }
    /**
     * Five ints go to realInvokeSJ in the order declared, so value1 is always the first value
     * after the index.
     */
    public static Object stub50(int value1, int value2, int value3, int value4, int value5) {
        return HubbleOriginStubManager.realInvokeSJ(50, value1, value2, value3, value4, value5);
    }
    public static Object stub51(int value1, int value2, int value3, int value4, int value5) {
        return HubbleOriginStubManager.realInvokeSJ(51, value1, value2, value3, value4, value5);
    }
    public static Object stub52(int value1, int value2, int value3, int value4, int value5) {
        return HubbleOriginStubManager.realInvokeSJ(52, value1, value2, value3, value4, value5);
    }
    public static Object stub53(int value1, int value2, int value3, int value4, int value5) {
        return HubbleOriginStubManager.realInvokeSJ(53, value1, value2, value3, value4, value5);
    }
    public static Object stub54(int value1, int value2, int value3, int value4, int value5) {
        return HubbleOriginStubManager.realInvokeSJ(54, value1, value2, value3, value4, value5);
    }
    /**
     * Indices 55 to 59 hand target and four ints to realInvokeJ. Nothing is cached between calls,
     * so each invocation reaches the manager afresh with the current arguments.
     */
    public static Object stub55(Object target, int value1, int value2, int value3, int value4) {
        return HubbleOriginStubManager.realInvokeJ(55, target, value1, value2, value3, value4);
    }
    public static Object stub56(Object target, int value1, int value2, int value3, int value4) {
        return HubbleOriginStubManager.realInvokeJ(56, target, value1, value2, value3, value4);
    }
    public static Object stub57(Object target, int value1, int value2, int value3, int value4) {
        return HubbleOriginStubManager.realInvokeJ(57, target, value1, value2, value3, value4);
    }
    public static Object stub58(Object target, int value1, int value2, int value3, int value4) {
        return HubbleOriginStubManager.realInvokeJ(58, target, value1, value2, value3, value4);
    }
    public static Object stub59(Object target, int value1, int value2, int value3, int value4) {
        return HubbleOriginStubManager.realInvokeJ(59, target, value1, value2, value3, value4);
    }
    /**
     * Like 25 to 29, the target stubs 65 to 69 precede their static partners in the source. Each
     * passes target and five ints, six parameters to match tens digit 6.
     */
    public static Object stub65(Object target, int value1, int value2, int value3, int value4, int value5) {
        return HubbleOriginStubManager.realInvokeJ(65, target, value1, value2, value3, value4, value5);
    }
    public static Object stub66(Object target, int value1, int value2, int value3, int value4, int value5) {
        return HubbleOriginStubManager.realInvokeJ(66, target, value1, value2, value3, value4, value5);
    }
    public static Object stub67(Object target, int value1, int value2, int value3, int value4, int value5) {
        return HubbleOriginStubManager.realInvokeJ(67, target, value1, value2, value3, value4, value5);
    }
    public static Object stub68(Object target, int value1, int value2, int value3, int value4, int value5) {
        return HubbleOriginStubManager.realInvokeJ(68, target, value1, value2, value3, value4, value5);
    }
    public static Object stub69(Object target, int value1, int value2, int value3, int value4, int value5) {
        return HubbleOriginStubManager.realInvokeJ(69, target, value1, value2, value3, value4, value5);
    }
    /**
     * Indices 60 to 64 are the six-int static stubs for the same digit. For example, stub60(1, 2,
     * 3, 4, 5, 6) reaches realInvokeSJ as 60 followed by 1 through 6.
     */
    public static Object stub60(int value1, int value2, int value3, int value4, int value5, int value6) {
        return HubbleOriginStubManager.realInvokeSJ(60, value1, value2, value3, value4, value5, value6);
    }
    public static Object stub61(int value1, int value2, int value3, int value4, int value5, int value6) {
        return HubbleOriginStubManager.realInvokeSJ(61, value1, value2, value3, value4, value5, value6);
    }
    public static Object stub62(int value1, int value2, int value3, int value4, int value5, int value6) {
        return HubbleOriginStubManager.realInvokeSJ(62, value1, value2, value3, value4, value5, value6);
    }
    public static Object stub63(int value1, int value2, int value3, int value4, int value5, int value6) {
        return HubbleOriginStubManager.realInvokeSJ(63, value1, value2, value3, value4, value5, value6);
    }
    public static Object stub64(int value1, int value2, int value3, int value4, int value5, int value6) {
        return HubbleOriginStubManager.realInvokeSJ(64, value1, value2, value3, value4, value5, value6);
    }
    /**
     * Seven ints, no target. Every value parameter is declared int, so a caller holding a long
     * must cast it first. A caller holding an Integer that is null fails on unboxing at the call
     * site, before any stub code runs.
     */
    public static Object stub70(int value1, int value2, int value3, int value4, int value5, int value6, int value7) {
        return HubbleOriginStubManager.realInvokeSJ(70, value1, value2, value3, value4, value5, value6, value7);
    }
    public static Object stub71(int value1, int value2, int value3, int value4, int value5, int value6, int value7) {
        return HubbleOriginStubManager.realInvokeSJ(71, value1, value2, value3, value4, value5, value6, value7);
    }
    public static Object stub72(int value1, int value2, int value3, int value4, int value5, int value6, int value7) {
        return HubbleOriginStubManager.realInvokeSJ(72, value1, value2, value3, value4, value5, value6, value7);
    }
    public static Object stub73(int value1, int value2, int value3, int value4, int value5, int value6, int value7) {
        return HubbleOriginStubManager.realInvokeSJ(73, value1, value2, value3, value4, value5, value6, value7);
    }
    public static Object stub74(int value1, int value2, int value3, int value4, int value5, int value6, int value7) {
        return HubbleOriginStubManager.realInvokeSJ(74, value1, value2, value3, value4, value5, value6, value7);
    }
    /**
     * Indices 75 to 79 carry target and six ints, seven parameters for tens digit 7.
     */
    public static Object stub75(Object target, int value1, int value2, int value3, int value4, int value5, int value6) {
        return HubbleOriginStubManager.realInvokeJ(75, target, value1, value2, value3, value4, value5, value6);
    }
    public static Object stub76(Object target, int value1, int value2, int value3, int value4, int value5, int value6) {
        return HubbleOriginStubManager.realInvokeJ(76, target, value1, value2, value3, value4, value5, value6);
    }
    public static Object stub77(Object target, int value1, int value2, int value3, int value4, int value5, int value6) {
        return HubbleOriginStubManager.realInvokeJ(77, target, value1, value2, value3, value4, value5, value6);
    }
    public static Object stub78(Object target, int value1, int value2, int value3, int value4, int value5, int value6) {
        return HubbleOriginStubManager.realInvokeJ(78, target, value1, value2, value3, value4, value5, value6);
    }
    public static Object stub79(Object target, int value1, int value2, int value3, int value4, int value5, int value6) {
        return HubbleOriginStubManager.realInvokeJ(79, target, value1, value2, value3, value4, value5, value6);
    }
    /**
     * Eight ints per call. realInvokeSJ must accept eight values after the index for these calls
     * to compile.
     */
    public static Object stub80(int value1, int value2, int value3, int value4, int value5, int value6, int value7, int value8) {
        return HubbleOriginStubManager.realInvokeSJ(80, value1, value2, value3, value4, value5, value6, value7, value8);
    }
    public static Object stub81(int value1, int value2, int value3, int value4, int value5, int value6, int value7, int value8) {
        return HubbleOriginStubManager.realInvokeSJ(81, value1, value2, value3, value4, value5, value6, value7, value8);
    }
    public static Object stub82(int value1, int value2, int value3, int value4, int value5, int value6, int value7, int value8) {
        return HubbleOriginStubManager.realInvokeSJ(82, value1, value2, value3, value4, value5, value6, value7, value8);
    }
    public static Object stub83(int value1, int value2, int value3, int value4, int value5, int value6, int value7, int value8) {
        return HubbleOriginStubManager.realInvokeSJ(83, value1, value2, value3, value4, value5, value6, value7, value8);
    }
    public static Object stub84(int value1, int value2, int value3, int value4, int value5, int value6, int value7, int value8) {
        return HubbleOriginStubManager.realInvokeSJ(84, value1, value2, value3, value4, value5, value6, value7, value8);
    }
    /**
     * Indices 85 to 89 take target plus seven ints. The object leads, then value1 to value7 follow
     * in declared order.
     */
    public static Object stub85(Object target, int value1, int value2, int value3, int value4, int value5, int value6, int value7) {
        return HubbleOriginStubManager.realInvokeJ(85, target, value1, value2, value3, value4, value5, value6, value7);
    }
    public static Object stub86(Object target, int value1, int value2, int value3, int value4, int value5, int value6, int value7) {
        return HubbleOriginStubManager.realInvokeJ(86, target, value1, value2, value3, value4, value5, value6, value7);
    }
    public static Object stub87(Object target, int value1, int value2, int value3, int value4, int value5, int value6, int value7) {
        return HubbleOriginStubManager.realInvokeJ(87, target, value1, value2, value3, value4, value5, value6, value7);
    }
    public static Object stub88(Object target, int value1, int value2, int value3, int value4, int value5, int value6, int value7) {
        return HubbleOriginStubManager.realInvokeJ(88, target, value1, value2, value3, value4, value5, value6, value7);
    }
    public static Object stub89(Object target, int value1, int value2, int value3, int value4, int value5, int value6, int value7) {
        return HubbleOriginStubManager.realInvokeJ(89, target, value1, value2, value3, value4, value5, value6, value7);
    }
    /**
     * Nine ints is the widest static form in the class, and 90 to 94 are the only stubs with that
     * many.
     */
    public static Object stub90(int value1, int value2, int value3, int value4, int value5, int value6, int value7, int value8, int value9) {
        return HubbleOriginStubManager.realInvokeSJ(90, value1, value2, value3, value4, value5, value6, value7, value8, value9);
    }
    public static Object stub91(int value1, int value2, int value3, int value4, int value5, int value6, int value7, int value8, int value9) {
        return HubbleOriginStubManager.realInvokeSJ(91, value1, value2, value3, value4, value5, value6, value7, value8, value9);
    }
    public static Object stub92(int value1, int value2, int value3, int value4, int value5, int value6, int value7, int value8, int value9) {
        return HubbleOriginStubManager.realInvokeSJ(92, value1, value2, value3, value4, value5, value6, value7, value8, value9);
    }
    public static Object stub93(int value1, int value2, int value3, int value4, int value5, int value6, int value7, int value8, int value9) {
        return HubbleOriginStubManager.realInvokeSJ(93, value1, value2, value3, value4, value5, value6, value7, value8, value9);
    }
    public static Object stub94(int value1, int value2, int value3, int value4, int value5, int value6, int value7, int value8, int value9) {
        return HubbleOriginStubManager.realInvokeSJ(94, value1, value2, value3, value4, value5, value6, value7, value8, value9);
    }
    /**
     * The final target block, 95 to 99, takes target and eight ints. That is nine parameters in
     * total, the widest target form here.
     */
    public static Object stub95(Object target, int value1, int value2, int value3, int value4, int value5, int value6, int value7, int value8) {
        return HubbleOriginStubManager.realInvokeJ(95, target, value1, value2, value3, value4, value5, value6, value7, value8);
    }
    public static Object stub96(Object target, int value1, int value2, int value3, int value4, int value5, int value6, int value7, int value8) {
        return HubbleOriginStubManager.realInvokeJ(96, target, value1, value2, value3, value4, value5, value6, value7, value8);
    }
    public static Object stub97(Object target, int value1, int value2, int value3, int value4, int value5, int value6, int value7, int value8) {
        return HubbleOriginStubManager.realInvokeJ(97, target, value1, value2, value3, value4, value5, value6, value7, value8);
    }
    public static Object stub98(Object target, int value1, int value2, int value3, int value4, int value5, int value6, int value7, int value8) {
        return HubbleOriginStubManager.realInvokeJ(98, target, value1, value2, value3, value4, value5, value6, value7, value8);
    }
    /**
     * stub99 carries the largest index in the class. Every index from 0 to 99 appears on exactly
     * one method, so a new stub needs an index above 99. Reusing an existing one would send two
     * methods to the manager with the same index.
     */
    public static Object stub99(Object target, int value1, int value2, int value3, int value4, int value5, int value6, int value7, int value8) {
        return HubbleOriginStubManager.realInvokeJ(99, target, value1, value2, value3, value4, value5, value6, value7, value8);
    }
}
