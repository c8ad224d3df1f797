/*
 * Supplies one hundred static methods, ids 1000 through 1099, each of which hands a literal id and
 * its own arguments to HubbleOriginStubManager and returns the reply as a byte. Stubs whose
 * parameters are all long go through realInvokeSJ, and stubs whose first parameter is an Object go
 * through realInvokeJ with that object placed ahead of the longs. From 1010 upward, the tens digit
 * of an id equals the number of arguments forwarded after it. Each of those decades splits into
 * five long-only ids ending in 0 to 4 and five Object-first ids ending in 5 to 9. No state is held
 * here, so the stubs can be called in any order and from any thread without affecting one another
 * inside this class.
 */
package com.bytedance.hubble.origin.j;

import com.bytedance.hubble.HubbleOriginStubManager;

// Byte-returning stubs that forward their arguments to HubbleOriginStubManager under a fixed stub id.
public class HubbleOriginStub64B {
    /**
     * Ids 1000 to 1009 form the one decade with no Object-first half, because a tens digit of 0
     * leaves no room for an Object parameter. All ten call realInvokeSJ with the id alone.
     */
    public static byte stub1000() {
        // The cast to Byte runs before the implicit unboxing to byte, so a null reply throws
        // NullPointerException here. A reply of another boxed type, such as an Integer, throws
        // ClassCastException; neither exception is caught in this class.
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1000);
    }

    public static byte stub1001() {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1001);
    }

    public static byte stub1002() {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1002);
    }

    public static byte stub1003() {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1003);
    }

    /**
     * The ten no-argument bodies differ only in the literal, so the id value is the one thing the
     * manager receives that tells stub1004 apart from stub1000.
     */
    public static byte stub1004() {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1004);
    }

    public static byte stub1005() {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1005);
    }

    public static byte stub1006() {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1006);
    }

    public static byte stub1007() {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1007);
    }

    public static byte stub1008() {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1008);
    }

    /**
     * Id 1009 closes the no-argument run. In source order the next stub is 1015 rather than 1010,
     * which changes nothing, because each stub passes its own id as a literal.
     */
    public static byte stub1009() {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1009);
    }

    /**
     * Object-first stubs call realInvokeJ instead of realInvokeSJ and forward the Object as the
     * first value after the id. For 1015 that single Object is the one argument the tens digit 1
     * predicts.
     */
    public static byte stub1015(Object obj) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1015, obj);
    }

    public static byte stub1016(Object obj) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1016, obj);
    }

    public static byte stub1017(Object obj) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1017, obj);
    }

    public static byte stub1018(Object obj) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1018, obj);
    }

    /**
     * Like 1015 to 1018, id 1019 forwards obj unchanged, and any null passed in reaches the
     * manager as null without a check here.
     */
    public static byte stub1019(Object obj) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1019, obj);
    }

    /**
     * Single-long stubs 1010 to 1014 use realInvokeSJ, giving the same argument count as 1015 to
     * 1019 but with a long where those have an Object.
     */
    public static byte stub1010(long arg1) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1010, arg1);
    }

    public static byte stub1011(long arg1) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1011, arg1);
    }

    public static byte stub1012(long arg1) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1012, arg1);
    }

    public static byte stub1013(long arg1) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1013, arg1);
    }

    public static byte stub1014(long arg1) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1014, arg1);
    }

    /**
     * With two longs and a tens digit of 2, a call such as stub1022(7L, 9L) reaches the manager as
     * realInvokeSJ(1022, 7L, 9L), with the arguments kept in declaration order.
     */
    public static byte stub1020(long arg1, long arg2) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1020, arg1, arg2);
    }

    public static byte stub1021(long arg1, long arg2) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1021, arg1, arg2);
    }

    public static byte stub1022(long arg1, long arg2) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1022, arg1, arg2);
    }

    public static byte stub1023(long arg1, long arg2) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1023, arg1, arg2);
    }

    public static byte stub1024(long arg1, long arg2) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1024, arg1, arg2);
    }

    /**
     * Object-first stubs keep the same total as their long-only neighbours. Id 1025 forwards obj
     * plus one long, two values, matching the two longs forwarded by 1020 to 1024.
     */
    public static byte stub1025(Object obj, long arg1) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1025, obj, arg1);
    }

    public static byte stub1026(Object obj, long arg1) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1026, obj, arg1);
    }

    public static byte stub1027(Object obj, long arg1) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1027, obj, arg1);
    }

    public static byte stub1028(Object obj, long arg1) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1028, obj, arg1);
    }

    public static byte stub1029(Object obj, long arg1) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1029, obj, arg1);
    }

    /**
     * In the three-long decade, 1030 to 1034 each forward arg1, arg2 and arg3 in that order after
     * the id.
     */
    public static byte stub1030(long arg1, long arg2, long arg3) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1030, arg1, arg2, arg3);
    }

    public static byte stub1031(long arg1, long arg2, long arg3) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1031, arg1, arg2, arg3);
    }

    public static byte stub1032(long arg1, long arg2, long arg3) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1032, arg1, arg2, arg3);
    }

    public static byte stub1033(long arg1, long arg2, long arg3) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1033, arg1, arg2, arg3);
    }

    public static byte stub1034(long arg1, long arg2, long arg3) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1034, arg1, arg2, arg3);
    }

    /**
     * Id 1035 forwards obj followed by two longs, three values in all, which matches the tens
     * digit 3 shared with 1030 to 1034.
     */
    public static byte stub1035(Object obj, long arg1, long arg2) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1035, obj, arg1, arg2);
    }

    public static byte stub1036(Object obj, long arg1, long arg2) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1036, obj, arg1, arg2);
    }

    public static byte stub1037(Object obj, long arg1, long arg2) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1037, obj, arg1, arg2);
    }

    public static byte stub1038(Object obj, long arg1, long arg2) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1038, obj, arg1, arg2);
    }

    public static byte stub1039(Object obj, long arg1, long arg2) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1039, obj, arg1, arg2);
    }

    /**
     * Four longs for ids 1040 to 1044. Swapping two arguments at a call site changes what the
     * manager receives, since they are passed purely by position.
     */
    public static byte stub1040(long arg1, long arg2, long arg3, long arg4) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1040, arg1, arg2, arg3, arg4);
    }

    public static byte stub1041(long arg1, long arg2, long arg3, long arg4) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1041, arg1, arg2, arg3, arg4);
    }

    public static byte stub1042(long arg1, long arg2, long arg3, long arg4) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1042, arg1, arg2, arg3, arg4);
    }

    public static byte stub1043(long arg1, long arg2, long arg3, long arg4) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1043, arg1, arg2, arg3, arg4);
    }

    public static byte stub1044(long arg1, long arg2, long arg3, long arg4) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1044, arg1, arg2, arg3, arg4);
    }

    /**
     * Id 1045 forwards obj and three longs, four values to match tens digit 4. Only the leading
     * Object selects realInvokeJ over realInvokeSJ.
     */
    public static byte stub1045(Object obj, long arg1, long arg2, long arg3) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1045, obj, arg1, arg2, arg3);
    }

    public static byte stub1046(Object obj, long arg1, long arg2, long arg3) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1046, obj, arg1, arg2, arg3);
    }

    public static byte stub1047(Object obj, long arg1, long arg2, long arg3) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1047, obj, arg1, arg2, arg3);
    }

    public static byte stub1048(Object obj, long arg1, long arg2, long arg3) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1048, obj, arg1, arg2, arg3);
    }

    public static byte stub1049(Object obj, long arg1, long arg2, long arg3) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1049, obj, arg1, arg2, arg3);
    }

    /**
     * Five-long stubs 1050 to 1054. In the call stub1053(1, 2, 3, 4, 5), the int literals widen to
     * long at the call site and arrive as 1053 followed by 1 to 5.
     */
    public static byte stub1050(long arg1, long arg2, long arg3, long arg4, long arg5) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1050, arg1, arg2, arg3, arg4, arg5);
    }

    public static byte stub1051(long arg1, long arg2, long arg3, long arg4, long arg5) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1051, arg1, arg2, arg3, arg4, arg5);
    }

    public static byte stub1052(long arg1, long arg2, long arg3, long arg4, long arg5) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1052, arg1, arg2, arg3, arg4, arg5);
    }

    public static byte stub1053(long arg1, long arg2, long arg3, long arg4, long arg5) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1053, arg1, arg2, arg3, arg4, arg5);
    }

    public static byte stub1054(long arg1, long arg2, long arg3, long arg4, long arg5) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1054, arg1, arg2, arg3, arg4, arg5);
    }

    /**
     * Id 1055 forwards obj plus arg1 to arg4, five values in all, again equal to the tens digit.
     */
    public static byte stub1055(Object obj, long arg1, long arg2, long arg3, long arg4) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1055, obj, arg1, arg2, arg3, arg4);
    }

    public static byte stub1056(Object obj, long arg1, long arg2, long arg3, long arg4) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1056, obj, arg1, arg2, arg3, arg4);
    }

    public static byte stub1057(Object obj, long arg1, long arg2, long arg3, long arg4) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1057, obj, arg1, arg2, arg3, arg4);
    }

    public static byte stub1058(Object obj, long arg1, long arg2, long arg3, long arg4) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1058, obj, arg1, arg2, arg3, arg4);
    }

    public static byte stub1059(Object obj, long arg1, long arg2, long arg3, long arg4) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1059, obj, arg1, arg2, arg3, arg4);
    }

    /**
     * In this decade, the Object-first stubs 1065 to 1069 come before the long-only 1060 to 1064
     * in source order. For 1065, obj plus arg1 to arg5 makes six values, matching tens digit 6.
     */
    public static byte stub1065(Object obj, long arg1, long arg2, long arg3, long arg4, long arg5) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1065, obj, arg1, arg2, arg3, arg4, arg5);
    }

    public static byte stub1066(Object obj, long arg1, long arg2, long arg3, long arg4, long arg5) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1066, obj, arg1, arg2, arg3, arg4, arg5);
    }

    public static byte stub1067(Object obj, long arg1, long arg2, long arg3, long arg4, long arg5) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1067, obj, arg1, arg2, arg3, arg4, arg5);
    }

    public static byte stub1068(Object obj, long arg1, long arg2, long arg3, long arg4, long arg5) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1068, obj, arg1, arg2, arg3, arg4, arg5);
    }

    /**
     * Id 1069 is the last Object-first stub with five longs, and its body differs from 1065 to
     * 1068 only in the literal.
     */
    public static byte stub1069(Object obj, long arg1, long arg2, long arg3, long arg4, long arg5) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1069, obj, arg1, arg2, arg3, arg4, arg5);
    }

    /**
     * Six longs for ids 1060 to 1064, the same count of values as the Object-first stubs just
     * above them.
     */
    public static byte stub1060(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1060, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static byte stub1061(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1061, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static byte stub1062(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1062, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static byte stub1063(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1063, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static byte stub1064(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1064, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    /**
     * Ids 1070 to 1074 take seven longs each, so the call for 1070 hands the manager the id plus
     * seven values.
     */
    public static byte stub1070(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1070, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static byte stub1071(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1071, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static byte stub1072(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1072, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static byte stub1073(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1073, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static byte stub1074(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1074, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    /**
     * Id 1075 forwards obj and six longs, seven values to match tens digit 7.
     */
    public static byte stub1075(Object obj, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1075, obj, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static byte stub1076(Object obj, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1076, obj, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static byte stub1077(Object obj, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1077, obj, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static byte stub1078(Object obj, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1078, obj, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static byte stub1079(Object obj, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1079, obj, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    /**
     * Ids 1080 to 1084 forward eight longs. For stub1080(a, b, c, d, e, f, g, h), the manager sees
     * 1080 followed by a through h.
     */
    public static byte stub1080(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1080, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static byte stub1081(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1081, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static byte stub1082(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1082, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static byte stub1083(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1083, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static byte stub1084(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1084, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    /**
     * Id 1085 forwards obj plus arg1 to arg7, eight values in all.
     */
    public static byte stub1085(Object obj, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1085, obj, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static byte stub1086(Object obj, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1086, obj, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static byte stub1087(Object obj, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1087, obj, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static byte stub1088(Object obj, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1088, obj, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static byte stub1089(Object obj, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1089, obj, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    /**
     * Nine longs is the largest long-only count in this class. Id 1090 forwards arg1 through arg9,
     * ten values counting the id.
     */
    public static byte stub1090(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8, long arg9) {
        // A Byte reply of -1 comes back as byte -1. No widening, masking or range check happens
        // between the manager's reply and the caller.
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1090, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    public static byte stub1091(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8, long arg9) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1091, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    public static byte stub1092(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8, long arg9) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1092, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    public static byte stub1093(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8, long arg9) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1093, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    public static byte stub1094(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8, long arg9) {
        return (Byte) HubbleOriginStubManager.realInvokeSJ(1094, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    /**
     * Stubs 1095 to 1099 forward obj and eight longs, nine values matching tens digit 9, which is
     * the largest argument count here.
     */
    public static byte stub1095(Object obj, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1095, obj, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static byte stub1096(Object obj, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1096, obj, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static byte stub1097(Object obj, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1097, obj, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static byte stub1098(Object obj, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1098, obj, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    /**
     * Id 1099 is the highest in the class. Every id from 1000 to 1099 appears in exactly one stub,
     * so a stub added with a reused id would share its literal with an existing one.
     */
    public static byte stub1099(Object obj, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) {
        return (Byte) HubbleOriginStubManager.realInvokeJ(1099, obj, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }
}
