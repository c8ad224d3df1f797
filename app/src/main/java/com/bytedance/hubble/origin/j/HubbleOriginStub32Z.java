/*
 * Fixed-arity boolean entry points, each forwarding a hard-coded integer id and its own arguments,
 * unchanged and in declared order, to one of two dispatch calls on HubbleOriginStubManager, then
 * casting what comes back to boolean. Methods with no Object parameter call realInvokeSJ. Methods
 * whose first parameter is an Object target call realInvokeJ, which receives the target right
 * after the id. Ids 800 to 899 each appear exactly once, so the id alone tells the manager which
 * stub was entered. The class keeps no state of its own and needs no particular call order.
 */
package com.bytedance.hubble.origin.j;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * Every member is static and only forwards, so the class is never instantiated for use. The digits
 * in each method name match the id literal it passes; for example, stub842 passes 842. Keep the
 * two in step when adding or renaming stubs.
 */
public class HubbleOriginStub32Z {

    // stub800 ~ stub809, arg len == 0
    public static boolean stub800() {
        // With no arguments, only the id reaches realInvokeSJ. If realInvokeSJ returns a reference
        // type, the cast unboxes it. A null result then throws NullPointerException rather than
        // yielding false, and a non-Boolean result throws ClassCastException.
        return (boolean) HubbleOriginStubManager.realInvokeSJ(800);
    }

    /**
     * Same body as stub800 with the id raised by one. The literal is the only thing that tells
     * these ten zero-argument methods apart, so copying a body without changing the number would
     * send two stubs to the same id.
     */
    public static boolean stub801() {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(801);
    }

    public static boolean stub802() {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(802);
    }

    public static boolean stub803() {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(803);
    }

    public static boolean stub804() {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(804);
    }

    public static boolean stub805() {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(805);
    }

    public static boolean stub806() {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(806);
    }

    public static boolean stub807() {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(807);
    }

    public static boolean stub808() {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(808);
    }

    public static boolean stub809() {
        // Last of the ten ids with nothing but the id forwarded. The next ids in this file, 815 to
        // 819, come before 810 to 814.
        return (boolean) HubbleOriginStubManager.realInvokeSJ(809);
    }

    // stub815 ~ stub819, arg len == 0
    public static boolean stub815(Object target) {
        // Here target travels second, straight after the id, so realInvokeJ receives 815 and then
        // target. The header's count of zero does not include target; it counts only the int
        // parameters after it.
        return (boolean) HubbleOriginStubManager.realInvokeJ(815, target);
    }

    public static boolean stub816(Object target) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(816, target);
    }

    public static boolean stub817(Object target) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(817, target);
    }

    public static boolean stub818(Object target) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(818, target);
    }

    public static boolean stub819(Object target) {
        // Last of the five target-only forwards; ids 815 to 819 are used here and nowhere else in
        // the class.
        return (boolean) HubbleOriginStubManager.realInvokeJ(819, target);
    }

    // stub810 ~ stub814, arg len == 1
    public static boolean stub810(int p0) {
        // Ids 810 to 814 sit below 815 to 819 in the file. Dispatch depends only on the literal,
        // not on position, so the order of methods in the class can change without effect.
        // stub810(5) forwards 810 and then 5.
        return (boolean) HubbleOriginStubManager.realInvokeSJ(810, p0);
    }

    public static boolean stub811(int p0) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(811, p0);
    }

    public static boolean stub812(int p0) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(812, p0);
    }

    public static boolean stub813(int p0) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(813, p0);
    }

    public static boolean stub814(int p0) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(814, p0);
    }

    // stub820 ~ stub824, arg len == 2
    public static boolean stub820(int v0, int p0) {
        // The header's count of two includes v0, so for these realInvokeSJ groups the count covers
        // every parameter. For example, stub820(3, 7) forwards 820, 3, 7 in that order; swapping
        // v0 and p0 at the call site changes what the manager receives.
        return (boolean) HubbleOriginStubManager.realInvokeSJ(820, v0, p0);
    }

    public static boolean stub821(int v0, int p0) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(821, v0, p0);
    }

    public static boolean stub822(int v0, int p0) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(822, v0, p0);
    }

    public static boolean stub823(int v0, int p0) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(823, v0, p0);
    }

    public static boolean stub824(int v0, int p0) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(824, v0, p0);
    }

    // stub825 ~ stub829, arg len == 1
    public static boolean stub825(Object target, int p0) {
        // Compared with the 820 group, the leading int gives way to target, leaving one int.
        // stub825(obj, 4) forwards 825, obj, 4, and the header's count of one again leaves target
        // out.
        return (boolean) HubbleOriginStubManager.realInvokeJ(825, target, p0);
    }

    public static boolean stub826(Object target, int p0) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(826, target, p0);
    }

    public static boolean stub827(Object target, int p0) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(827, target, p0);
    }

    public static boolean stub828(Object target, int p0) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(828, target, p0);
    }

    public static boolean stub829(Object target, int p0) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(829, target, p0);
    }

    // stub830 ~ stub834, arg len == 3
    public static boolean stub830(int v0, int p0, int p1) {
        // Three ints, all counted in the header. stub830(1, 2, 3) forwards 830, 1, 2, 3.
        return (boolean) HubbleOriginStubManager.realInvokeSJ(830, v0, p0, p1);
    }

    public static boolean stub831(int v0, int p0, int p1) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(831, v0, p0, p1);
    }

    public static boolean stub832(int v0, int p0, int p1) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(832, v0, p0, p1);
    }

    public static boolean stub833(int v0, int p0, int p1) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(833, v0, p0, p1);
    }

    public static boolean stub834(int v0, int p0, int p1) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(834, v0, p0, p1);
    }

    // stub835 ~ stub839, arg len == 2
    public static boolean stub835(Object target, int p0, int p1) {
        // Target followed by two ints mirrors the three-int 830 group with its first int replaced.
        // The header count of two excludes target.
        return (boolean) HubbleOriginStubManager.realInvokeJ(835, target, p0, p1);
    }

    public static boolean stub836(Object target, int p0, int p1) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(836, target, p0, p1);
    }

    public static boolean stub837(Object target, int p0, int p1) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(837, target, p0, p1);
    }

    public static boolean stub838(Object target, int p0, int p1) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(838, target, p0, p1);
    }

    public static boolean stub839(Object target, int p0, int p1) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(839, target, p0, p1);
    }

    // stub840 ~ stub844, arg len == 4
    public static boolean stub840(int v0, int p0, int p1, int p2) {
        // Four ints go to realInvokeSJ in declared order after the id. stub840(9, 8, 7, 6)
        // forwards 840, 9, 8, 7, 6.
        return (boolean) HubbleOriginStubManager.realInvokeSJ(840, v0, p0, p1, p2);
    }

    public static boolean stub841(int v0, int p0, int p1, int p2) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(841, v0, p0, p1, p2);
    }

    public static boolean stub842(int v0, int p0, int p1, int p2) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(842, v0, p0, p1, p2);
    }

    public static boolean stub843(int v0, int p0, int p1, int p2) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(843, v0, p0, p1, p2);
    }

    public static boolean stub844(int v0, int p0, int p1, int p2) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(844, v0, p0, p1, p2);
    }

    // stub845 ~ stub849, arg len == 3
    public static boolean stub845(Object target, int p0, int p1, int p2) {
        // Target plus three ints, the target-first counterpart of the four-int 840 group.
        return (boolean) HubbleOriginStubManager.realInvokeJ(845, target, p0, p1, p2);
    }

    public static boolean stub846(Object target, int p0, int p1, int p2) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(846, target, p0, p1, p2);
    }

    public static boolean stub847(Object target, int p0, int p1, int p2) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(847, target, p0, p1, p2);
    }

    public static boolean stub848(Object target, int p0, int p1, int p2) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(848, target, p0, p1, p2);
    }

    public static boolean stub849(Object target, int p0, int p1, int p2) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(849, target, p0, p1, p2);
    }

    // stub855 ~ stub859, arg len == 4
    public static boolean stub855(Object target, int p0, int p1, int p2, int p3) {
        // Ids 855 to 859 come before 850 to 854 in the file, which again has no effect because
        // only the literal selects the stub. Four ints follow target, and target is not counted in
        // the header.
        return (boolean) HubbleOriginStubManager.realInvokeJ(855, target, p0, p1, p2, p3);
    }

    public static boolean stub856(Object target, int p0, int p1, int p2, int p3) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(856, target, p0, p1, p2, p3);
    }

    public static boolean stub857(Object target, int p0, int p1, int p2, int p3) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(857, target, p0, p1, p2, p3);
    }

    public static boolean stub858(Object target, int p0, int p1, int p2, int p3) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(858, target, p0, p1, p2, p3);
    }

    public static boolean stub859(Object target, int p0, int p1, int p2, int p3) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(859, target, p0, p1, p2, p3);
    }

    // stub850 ~ stub854, arg len == 5
    public static boolean stub850(int v0, int p0, int p1, int p2, int p3) {
        // Five ints, starting with v0, are forwarded after the id. The 855 group just above holds
        // one fewer int, with target in the leading slot.
        return (boolean) HubbleOriginStubManager.realInvokeSJ(850, v0, p0, p1, p2, p3);
    }

    public static boolean stub851(int v0, int p0, int p1, int p2, int p3) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(851, v0, p0, p1, p2, p3);
    }

    public static boolean stub852(int v0, int p0, int p1, int p2, int p3) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(852, v0, p0, p1, p2, p3);
    }

    public static boolean stub853(int v0, int p0, int p1, int p2, int p3) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(853, v0, p0, p1, p2, p3);
    }

    public static boolean stub854(int v0, int p0, int p1, int p2, int p3) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(854, v0, p0, p1, p2, p3);
    }

    // stub860 ~ stub864, arg len == 6
    public static boolean stub860(int v0, int v1, int p0, int p1, int p2, int p3) {
        // From this group on, two v-prefixed ints precede the p-prefixed ones, and the header
        // count of six includes both v0 and v1. stub860(1, 2, 3, 4, 5, 6) forwards 860 and then
        // the six values unchanged.
        return (boolean) HubbleOriginStubManager.realInvokeSJ(860, v0, v1, p0, p1, p2, p3);
    }

    public static boolean stub861(int v0, int v1, int p0, int p1, int p2, int p3) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(861, v0, v1, p0, p1, p2, p3);
    }

    public static boolean stub862(int v0, int v1, int p0, int p1, int p2, int p3) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(862, v0, v1, p0, p1, p2, p3);
    }

    public static boolean stub863(int v0, int v1, int p0, int p1, int p2, int p3) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(863, v0, v1, p0, p1, p2, p3);
    }

    public static boolean stub864(int v0, int v1, int p0, int p1, int p2, int p3) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(864, v0, v1, p0, p1, p2, p3);
    }

    // stub865 ~ stub869, arg len == 5
    public static boolean stub865(Object target, int p0, int p1, int p2, int p3, int p4) {
        // Target plus five ints; against the six-int 860 group, target replaces the leading int.
        // The order after the id is target, p0, p1, p2, p3, p4.
        return (boolean) HubbleOriginStubManager.realInvokeJ(865, target, p0, p1, p2, p3, p4);
    }

    public static boolean stub866(Object target, int p0, int p1, int p2, int p3, int p4) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(866, target, p0, p1, p2, p3, p4);
    }

    public static boolean stub867(Object target, int p0, int p1, int p2, int p3, int p4) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(867, target, p0, p1, p2, p3, p4);
    }

    public static boolean stub868(Object target, int p0, int p1, int p2, int p3, int p4) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(868, target, p0, p1, p2, p3, p4);
    }

    public static boolean stub869(Object target, int p0, int p1, int p2, int p3, int p4) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(869, target, p0, p1, p2, p3, p4);
    }

    // stub870 ~ stub874, arg len == 7
    public static boolean stub870(int v0, int v1, int p0, int p1, int p2, int p3, int p4) {
        // Seven ints are forwarded in order v0, v1, p0 to p4. The header's count of seven covers
        // all of them.
        return (boolean) HubbleOriginStubManager.realInvokeSJ(870, v0, v1, p0, p1, p2, p3, p4);
    }

    public static boolean stub871(int v0, int v1, int p0, int p1, int p2, int p3, int p4) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(871, v0, v1, p0, p1, p2, p3, p4);
    }

    public static boolean stub872(int v0, int v1, int p0, int p1, int p2, int p3, int p4) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(872, v0, v1, p0, p1, p2, p3, p4);
    }

    public static boolean stub873(int v0, int v1, int p0, int p1, int p2, int p3, int p4) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(873, v0, v1, p0, p1, p2, p3, p4);
    }

    public static boolean stub874(int v0, int v1, int p0, int p1, int p2, int p3, int p4) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(874, v0, v1, p0, p1, p2, p3, p4);
    }

    // stub875 ~ stub879, arg len == 6
    public static boolean stub875(Object target, int p0, int p1, int p2, int p3, int p4, int p5) {
        // Target plus six ints, the target-first partner of the seven-int 870 group. Target sits
        // in second place in the call, ahead of every int.
        return (boolean) HubbleOriginStubManager.realInvokeJ(875, target, p0, p1, p2, p3, p4, p5);
    }

    public static boolean stub876(Object target, int p0, int p1, int p2, int p3, int p4, int p5) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(876, target, p0, p1, p2, p3, p4, p5);
    }

    public static boolean stub877(Object target, int p0, int p1, int p2, int p3, int p4, int p5) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(877, target, p0, p1, p2, p3, p4, p5);
    }

    public static boolean stub878(Object target, int p0, int p1, int p2, int p3, int p4, int p5) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(878, target, p0, p1, p2, p3, p4, p5);
    }

    public static boolean stub879(Object target, int p0, int p1, int p2, int p3, int p4, int p5) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(879, target, p0, p1, p2, p3, p4, p5);
    }

    // stub880 ~ stub884, arg len == 8
    public static boolean stub880(int v0, int v1, int p0, int p1, int p2, int p3, int p4, int p5) {
        // Eight ints after the id. stub880 with values 1 to 8 forwards 880, 1, 2, 3, 4, 5, 6, 7,
        // 8.
        return (boolean) HubbleOriginStubManager.realInvokeSJ(880, v0, v1, p0, p1, p2, p3, p4, p5);
    }

    public static boolean stub881(int v0, int v1, int p0, int p1, int p2, int p3, int p4, int p5) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(881, v0, v1, p0, p1, p2, p3, p4, p5);
    }

    public static boolean stub882(int v0, int v1, int p0, int p1, int p2, int p3, int p4, int p5) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(882, v0, v1, p0, p1, p2, p3, p4, p5);
    }

    public static boolean stub883(int v0, int v1, int p0, int p1, int p2, int p3, int p4, int p5) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(883, v0, v1, p0, p1, p2, p3, p4, p5);
    }

    public static boolean stub884(int v0, int v1, int p0, int p1, int p2, int p3, int p4, int p5) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(884, v0, v1, p0, p1, p2, p3, p4, p5);
    }

    // stub885 ~ stub889, arg len == 7
    public static boolean stub885(Object target, int p0, int p1, int p2, int p3, int p4, int p5, int p6) {
        // Target plus seven ints. The header's count of seven leaves target out, as in every
        // target-first group in this class.
        return (boolean) HubbleOriginStubManager.realInvokeJ(885, target, p0, p1, p2, p3, p4, p5, p6);
    }

    public static boolean stub886(Object target, int p0, int p1, int p2, int p3, int p4, int p5, int p6) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(886, target, p0, p1, p2, p3, p4, p5, p6);
    }

    public static boolean stub887(Object target, int p0, int p1, int p2, int p3, int p4, int p5, int p6) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(887, target, p0, p1, p2, p3, p4, p5, p6);
    }

    public static boolean stub888(Object target, int p0, int p1, int p2, int p3, int p4, int p5, int p6) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(888, target, p0, p1, p2, p3, p4, p5, p6);
    }

    public static boolean stub889(Object target, int p0, int p1, int p2, int p3, int p4, int p5, int p6) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(889, target, p0, p1, p2, p3, p4, p5, p6);
    }

    // stub890 ~ stub894, arg len == 9
    public static boolean stub890(int v0, int v1, int p0, int p1, int p2, int p3, int p4, int p5, int p6) {
        // Nine ints, the most of any realInvokeSJ call here: v0, v1, then p0 to p6, all after the
        // id.
        return (boolean) HubbleOriginStubManager.realInvokeSJ(890, v0, v1, p0, p1, p2, p3, p4, p5, p6);
    }

    public static boolean stub891(int v0, int v1, int p0, int p1, int p2, int p3, int p4, int p5, int p6) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(891, v0, v1, p0, p1, p2, p3, p4, p5, p6);
    }

    public static boolean stub892(int v0, int v1, int p0, int p1, int p2, int p3, int p4, int p5, int p6) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(892, v0, v1, p0, p1, p2, p3, p4, p5, p6);
    }

    public static boolean stub893(int v0, int v1, int p0, int p1, int p2, int p3, int p4, int p5, int p6) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(893, v0, v1, p0, p1, p2, p3, p4, p5, p6);
    }

    public static boolean stub894(int v0, int v1, int p0, int p1, int p2, int p3, int p4, int p5, int p6) {
        return (boolean) HubbleOriginStubManager.realInvokeSJ(894, v0, v1, p0, p1, p2, p3, p4, p5, p6);
    }

    // stub895 ~ stub899, arg len == 8
    public static boolean stub895(Object target, int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) {
        // Target plus eight ints gives nine values after the id, the longest realInvokeJ call
        // here. stub895(obj, 1, 2, 3, 4, 5, 6, 7, 8) forwards 895, obj, 1 to 8.
        return (boolean) HubbleOriginStubManager.realInvokeJ(895, target, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static boolean stub896(Object target, int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(896, target, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static boolean stub897(Object target, int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(897, target, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static boolean stub898(Object target, int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) {
        return (boolean) HubbleOriginStubManager.realInvokeJ(898, target, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static boolean stub899(Object target, int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) {
        // Id 899 is the top of the 800 to 899 range covered by this class. As everywhere above,
        // the cast to boolean is applied to whatever realInvokeJ returns for this id.
        return (boolean) HubbleOriginStubManager.realInvokeJ(899, target, p0, p1, p2, p3, p4, p5, p6, p7);
    }

}
