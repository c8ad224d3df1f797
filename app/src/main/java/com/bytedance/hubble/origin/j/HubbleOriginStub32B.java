/*
 * Exposes one hundred static methods, each of which forwards its arguments to
 * HubbleOriginStubManager under a fixed integer id equal to the number in its own name, then casts
 * the result to a byte. Methods whose first parameter is an Object call realInvokeJ with that
 * object ahead of the ints, and every other method calls realInvokeSJ with ints only. The class
 * holds no fields, so its methods share no state here and need no call order. What each id means,
 * and what is done with the arguments, is decided entirely inside the manager.
 */
package com.bytedance.hubble.origin.j;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * The ids follow one layout. In each block of ten, ids ending 0 to 4 take only ints, and ids
 * ending 5 to 9 take an Object plus ints. The tens digit gives the total argument count. Block 100
 * to 109 is the exception: all ten of its methods take nothing. For example, 147 is in the 140s
 * and ends in 7, so it takes an Object and three ints, four arguments in all.
 */
public class HubbleOriginStub32B {
    /**
     * Takes no arguments, so the id 100 is the only thing the manager receives that tells this
     * call apart from stub101 through stub109.
     */
    public static byte stub100() {
        // If realInvokeSJ yields a wider integer, the cast keeps only its low eight bits as a
        // signed value. So 300 comes back as 44 and 200 as -56, with no exception thrown for the
        // overflow.
        return (byte)HubbleOriginStubManager.realInvokeSJ(100);
    }

    public static byte stub101() {
        return (byte)HubbleOriginStubManager.realInvokeSJ(101);
    }

    public static byte stub102() {
        return (byte)HubbleOriginStubManager.realInvokeSJ(102);
    }

    public static byte stub103() {
        return (byte)HubbleOriginStubManager.realInvokeSJ(103);
    }

    public static byte stub104() {
        return (byte)HubbleOriginStubManager.realInvokeSJ(104);
    }

    /**
     * Ids 105 to 109 keep the same empty signature as 100 to 104. In every later block, ids ending
     * 5 to 9 take an Object instead.
     */
    public static byte stub105() {
        return (byte)HubbleOriginStubManager.realInvokeSJ(105);
    }

    public static byte stub106() {
        return (byte)HubbleOriginStubManager.realInvokeSJ(106);
    }

    public static byte stub107() {
        return (byte)HubbleOriginStubManager.realInvokeSJ(107);
    }

    public static byte stub108() {
        return (byte)HubbleOriginStubManager.realInvokeSJ(108);
    }

    /**
     * Last of the no-argument stubs. Every id from 100 to 109 goes through realInvokeSJ with
     * nothing after it.
     */
    public static byte stub109() {
        return (byte)HubbleOriginStubManager.realInvokeSJ(109);
    }

    /**
     * Declared before stub110 even though its id is higher. Source order has no effect on what is
     * sent, because each stub writes its own id as a literal.
     */
    public static byte stub115(Object obj) {
        // realInvokeJ gets the Object first, right after the id. obj is passed on without any null
        // check, so a null reaches the manager unchanged.
        return (byte)HubbleOriginStubManager.realInvokeJ(115, obj);
    }

    public static byte stub116(Object obj) {
        return (byte)HubbleOriginStubManager.realInvokeJ(116, obj);
    }

    public static byte stub117(Object obj) {
        return (byte)HubbleOriginStubManager.realInvokeJ(117, obj);
    }

    public static byte stub118(Object obj) {
        return (byte)HubbleOriginStubManager.realInvokeJ(118, obj);
    }

    /**
     * The 110s block splits into an Object-only half (115 to 119) and an int-only half (110 to
     * 114). Both halves take one argument, which matches the tens digit 1.
     */
    public static byte stub119(Object obj) {
        return (byte)HubbleOriginStubManager.realInvokeJ(119, obj);
    }

    /**
     * Single-int form of realInvokeSJ. The id is a literal, not derived from the method's
     * position, so renumbering a stub means editing both its name and the id passed here.
     */
    public static byte stub110(int i0) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(110, i0);
    }

    public static byte stub111(int i0) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(111, i0);
    }

    public static byte stub112(int i0) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(112, i0);
    }

    public static byte stub113(int i0) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(113, i0);
    }

    public static byte stub114(int i0) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(114, i0);
    }

    /**
     * Two ints and the tens digit 2 agree. Callers pick a stub by id, and the parameter list must
     * match what the manager expects for that id.
     */
    public static byte stub120(int i0, int i1) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(120, i0, i1);
    }

    public static byte stub121(int i0, int i1) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(121, i0, i1);
    }

    public static byte stub122(int i0, int i1) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(122, i0, i1);
    }

    public static byte stub123(int i0, int i1) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(123, i0, i1);
    }

    /**
     * Last int-only stub of the 120s. The ints go through in declaration order, i0 then i1, so
     * swapping them here would change what the manager sees.
     */
    public static byte stub124(int i0, int i1) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(124, i0, i1);
    }

    /**
     * An Object and one int make two arguments, the same total as the int-only stubs 120 to 124.
     * The Object always leads, so realInvokeJ is the entry point.
     */
    public static byte stub125(Object obj, int i0) {
        return (byte)HubbleOriginStubManager.realInvokeJ(125, obj, i0);
    }

    public static byte stub126(Object obj, int i0) {
        return (byte)HubbleOriginStubManager.realInvokeJ(126, obj, i0);
    }

    public static byte stub127(Object obj, int i0) {
        return (byte)HubbleOriginStubManager.realInvokeJ(127, obj, i0);
    }

    public static byte stub128(Object obj, int i0) {
        return (byte)HubbleOriginStubManager.realInvokeJ(128, obj, i0);
    }

    /**
     * Last of the 120s. Both the reference and the int are forwarded unchanged, and only the
     * result is narrowed.
     */
    public static byte stub129(Object obj, int i0) {
        return (byte)HubbleOriginStubManager.realInvokeJ(129, obj, i0);
    }

    /**
     * Three ints for the 130s. The leading int in the realInvokeSJ call is always the id, so the
     * manager sees four ints in total.
     */
    public static byte stub130(int i0, int i1, int i2) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(130, i0, i1, i2);
    }

    public static byte stub131(int i0, int i1, int i2) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(131, i0, i1, i2);
    }

    public static byte stub132(int i0, int i1, int i2) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(132, i0, i1, i2);
    }

    public static byte stub133(int i0, int i1, int i2) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(133, i0, i1, i2);
    }

    public static byte stub134(int i0, int i1, int i2) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(134, i0, i1, i2);
    }

    /**
     * An Object plus three ints, four arguments in all, matching the int-only stubs 140 to 144
     * above.
     */
    public static byte stub135(Object obj, int i0, int i1) {
        return (byte)HubbleOriginStubManager.realInvokeJ(135, obj, i0, i1);
    }

    public static byte stub136(Object obj, int i0, int i1) {
        return (byte)HubbleOriginStubManager.realInvokeJ(136, obj, i0, i1);
    }

    public static byte stub137(Object obj, int i0, int i1) {
        return (byte)HubbleOriginStubManager.realInvokeJ(137, obj, i0, i1);
    }

    public static byte stub138(Object obj, int i0, int i1) {
        return (byte)HubbleOriginStubManager.realInvokeJ(138, obj, i0, i1);
    }

    public static byte stub139(Object obj, int i0, int i1) {
        return (byte)HubbleOriginStubManager.realInvokeJ(139, obj, i0, i1);
    }

    /**
     * Four ints for the 140s. Any int value passes through unchanged, and nothing here clamps or
     * validates the range.
     */
    public static byte stub140(int i0, int i1, int i2, int i3) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(140, i0, i1, i2, i3);
    }

    public static byte stub141(int i0, int i1, int i2, int i3) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(141, i0, i1, i2, i3);
    }

    public static byte stub142(int i0, int i1, int i2, int i3) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(142, i0, i1, i2, i3);
    }

    public static byte stub143(int i0, int i1, int i2, int i3) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(143, i0, i1, i2, i3);
    }

    public static byte stub144(int i0, int i1, int i2, int i3) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(144, i0, i1, i2, i3);
    }

    public static byte stub145(Object obj, int i0, int i1, int i2) {
        return (byte)HubbleOriginStubManager.realInvokeJ(145, obj, i0, i1, i2);
    }

    public static byte stub146(Object obj, int i0, int i1, int i2) {
        return (byte)HubbleOriginStubManager.realInvokeJ(146, obj, i0, i1, i2);
    }

    public static byte stub147(Object obj, int i0, int i1, int i2) {
        return (byte)HubbleOriginStubManager.realInvokeJ(147, obj, i0, i1, i2);
    }

    public static byte stub148(Object obj, int i0, int i1, int i2) {
        return (byte)HubbleOriginStubManager.realInvokeJ(148, obj, i0, i1, i2);
    }

    public static byte stub149(Object obj, int i0, int i1, int i2) {
        return (byte)HubbleOriginStubManager.realInvokeJ(149, obj, i0, i1, i2);
    }

    /**
     * As in the 110s, the Object-taking half of the 150s is declared ahead of the int-only half,
     * 150 to 154. The id sent still matches the method name.
     */
    public static byte stub155(Object obj, int i0, int i1, int i2, int i3) {
        // Five arguments reach realInvokeJ after the id: obj, then four ints in order.
        return (byte)HubbleOriginStubManager.realInvokeJ(155, obj, i0, i1, i2, i3);
    }

    public static byte stub156(Object obj, int i0, int i1, int i2, int i3) {
        return (byte)HubbleOriginStubManager.realInvokeJ(156, obj, i0, i1, i2, i3);
    }

    public static byte stub157(Object obj, int i0, int i1, int i2, int i3) {
        return (byte)HubbleOriginStubManager.realInvokeJ(157, obj, i0, i1, i2, i3);
    }

    public static byte stub158(Object obj, int i0, int i1, int i2, int i3) {
        return (byte)HubbleOriginStubManager.realInvokeJ(158, obj, i0, i1, i2, i3);
    }

    public static byte stub159(Object obj, int i0, int i1, int i2, int i3) {
        return (byte)HubbleOriginStubManager.realInvokeJ(159, obj, i0, i1, i2, i3);
    }

    /**
     * Five ints, the int-only half of the 150s. Their results are cast to byte exactly like every
     * other stub in this class.
     */
    public static byte stub150(int i0, int i1, int i2, int i3, int i4) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(150, i0, i1, i2, i3, i4);
    }

    public static byte stub151(int i0, int i1, int i2, int i3, int i4) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(151, i0, i1, i2, i3, i4);
    }

    public static byte stub152(int i0, int i1, int i2, int i3, int i4) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(152, i0, i1, i2, i3, i4);
    }

    public static byte stub153(int i0, int i1, int i2, int i3, int i4) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(153, i0, i1, i2, i3, i4);
    }

    public static byte stub154(int i0, int i1, int i2, int i3, int i4) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(154, i0, i1, i2, i3, i4);
    }

    /**
     * Six ints for the 160s. From here on, each block adds one int to both halves.
     */
    public static byte stub160(int i0, int i1, int i2, int i3, int i4, int i5) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(160, i0, i1, i2, i3, i4, i5);
    }

    public static byte stub161(int i0, int i1, int i2, int i3, int i4, int i5) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(161, i0, i1, i2, i3, i4, i5);
    }

    public static byte stub162(int i0, int i1, int i2, int i3, int i4, int i5) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(162, i0, i1, i2, i3, i4, i5);
    }

    public static byte stub163(int i0, int i1, int i2, int i3, int i4, int i5) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(163, i0, i1, i2, i3, i4, i5);
    }

    public static byte stub164(int i0, int i1, int i2, int i3, int i4, int i5) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(164, i0, i1, i2, i3, i4, i5);
    }

    /**
     * An Object plus five ints, six arguments in total, matching stub160 through stub164.
     */
    public static byte stub165(Object obj, int i0, int i1, int i2, int i3, int i4) {
        return (byte)HubbleOriginStubManager.realInvokeJ(165, obj, i0, i1, i2, i3, i4);
    }

    public static byte stub166(Object obj, int i0, int i1, int i2, int i3, int i4) {
        return (byte)HubbleOriginStubManager.realInvokeJ(166, obj, i0, i1, i2, i3, i4);
    }

    public static byte stub167(Object obj, int i0, int i1, int i2, int i3, int i4) {
        return (byte)HubbleOriginStubManager.realInvokeJ(167, obj, i0, i1, i2, i3, i4);
    }

    public static byte stub168(Object obj, int i0, int i1, int i2, int i3, int i4) {
        return (byte)HubbleOriginStubManager.realInvokeJ(168, obj, i0, i1, i2, i3, i4);
    }

    public static byte stub169(Object obj, int i0, int i1, int i2, int i3, int i4) {
        return (byte)HubbleOriginStubManager.realInvokeJ(169, obj, i0, i1, i2, i3, i4);
    }

    /**
     * Seven ints for the 170s. realInvokeSJ receives eight ints in all once the leading id is
     * counted.
     */
    public static byte stub170(int i0, int i1, int i2, int i3, int i4, int i5, int i6) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(170, i0, i1, i2, i3, i4, i5, i6);
    }

    public static byte stub171(int i0, int i1, int i2, int i3, int i4, int i5, int i6) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(171, i0, i1, i2, i3, i4, i5, i6);
    }

    public static byte stub172(int i0, int i1, int i2, int i3, int i4, int i5, int i6) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(172, i0, i1, i2, i3, i4, i5, i6);
    }

    public static byte stub173(int i0, int i1, int i2, int i3, int i4, int i5, int i6) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(173, i0, i1, i2, i3, i4, i5, i6);
    }

    public static byte stub174(int i0, int i1, int i2, int i3, int i4, int i5, int i6) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(174, i0, i1, i2, i3, i4, i5, i6);
    }

    /**
     * An Object plus six ints, seven arguments in all, the Object-taking half of the 170s.
     */
    public static byte stub175(Object obj, int i0, int i1, int i2, int i3, int i4, int i5) {
        return (byte)HubbleOriginStubManager.realInvokeJ(175, obj, i0, i1, i2, i3, i4, i5);
    }

    public static byte stub176(Object obj, int i0, int i1, int i2, int i3, int i4, int i5) {
        return (byte)HubbleOriginStubManager.realInvokeJ(176, obj, i0, i1, i2, i3, i4, i5);
    }

    public static byte stub177(Object obj, int i0, int i1, int i2, int i3, int i4, int i5) {
        return (byte)HubbleOriginStubManager.realInvokeJ(177, obj, i0, i1, i2, i3, i4, i5);
    }

    public static byte stub178(Object obj, int i0, int i1, int i2, int i3, int i4, int i5) {
        return (byte)HubbleOriginStubManager.realInvokeJ(178, obj, i0, i1, i2, i3, i4, i5);
    }

    public static byte stub179(Object obj, int i0, int i1, int i2, int i3, int i4, int i5) {
        return (byte)HubbleOriginStubManager.realInvokeJ(179, obj, i0, i1, i2, i3, i4, i5);
    }

    /**
     * Eight ints for the 180s. The argument order in the call mirrors the parameter order exactly.
     */
    public static byte stub180(int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(180, i0, i1, i2, i3, i4, i5, i6, i7);
    }

    public static byte stub181(int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(181, i0, i1, i2, i3, i4, i5, i6, i7);
    }

    public static byte stub182(int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(182, i0, i1, i2, i3, i4, i5, i6, i7);
    }

    public static byte stub183(int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(183, i0, i1, i2, i3, i4, i5, i6, i7);
    }

    public static byte stub184(int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(184, i0, i1, i2, i3, i4, i5, i6, i7);
    }

    /**
     * An Object plus seven ints, eight arguments in total, paired with stub180 through stub184 by
     * count.
     */
    public static byte stub185(Object obj, int i0, int i1, int i2, int i3, int i4, int i5, int i6) {
        return (byte)HubbleOriginStubManager.realInvokeJ(185, obj, i0, i1, i2, i3, i4, i5, i6);
    }

    public static byte stub186(Object obj, int i0, int i1, int i2, int i3, int i4, int i5, int i6) {
        return (byte)HubbleOriginStubManager.realInvokeJ(186, obj, i0, i1, i2, i3, i4, i5, i6);
    }

    public static byte stub187(Object obj, int i0, int i1, int i2, int i3, int i4, int i5, int i6) {
        return (byte)HubbleOriginStubManager.realInvokeJ(187, obj, i0, i1, i2, i3, i4, i5, i6);
    }

    public static byte stub188(Object obj, int i0, int i1, int i2, int i3, int i4, int i5, int i6) {
        return (byte)HubbleOriginStubManager.realInvokeJ(188, obj, i0, i1, i2, i3, i4, i5, i6);
    }

    public static byte stub189(Object obj, int i0, int i1, int i2, int i3, int i4, int i5, int i6) {
        return (byte)HubbleOriginStubManager.realInvokeJ(189, obj, i0, i1, i2, i3, i4, i5, i6);
    }

    /**
     * Nine ints, the longest int-only list here. With the id added, realInvokeSJ receives ten
     * ints.
     */
    public static byte stub190(int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(190, i0, i1, i2, i3, i4, i5, i6, i7, i8);
    }

    public static byte stub191(int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(191, i0, i1, i2, i3, i4, i5, i6, i7, i8);
    }

    public static byte stub192(int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(192, i0, i1, i2, i3, i4, i5, i6, i7, i8);
    }

    public static byte stub193(int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(193, i0, i1, i2, i3, i4, i5, i6, i7, i8);
    }

    public static byte stub194(int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        return (byte)HubbleOriginStubManager.realInvokeSJ(194, i0, i1, i2, i3, i4, i5, i6, i7, i8);
    }

    /**
     * An Object plus eight ints, nine arguments in all, the largest Object-taking signature in the
     * class.
     */
    public static byte stub195(Object obj, int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        return (byte)HubbleOriginStubManager.realInvokeJ(195, obj, i0, i1, i2, i3, i4, i5, i6, i7);
    }

    public static byte stub196(Object obj, int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        return (byte)HubbleOriginStubManager.realInvokeJ(196, obj, i0, i1, i2, i3, i4, i5, i6, i7);
    }

    public static byte stub197(Object obj, int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        return (byte)HubbleOriginStubManager.realInvokeJ(197, obj, i0, i1, i2, i3, i4, i5, i6, i7);
    }

    public static byte stub198(Object obj, int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        return (byte)HubbleOriginStubManager.realInvokeJ(198, obj, i0, i1, i2, i3, i4, i5, i6, i7);
    }

    /**
     * Final stub, id 199. Like the others, it adds nothing beyond forwarding the arguments and
     * casting the result to byte, so any error raised by the manager propagates straight to the
     * caller.
     */
    public static byte stub199(Object obj, int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        return (byte)HubbleOriginStubManager.realInvokeJ(199, obj, i0, i1, i2, i3, i4, i5, i6, i7);
    }

}
