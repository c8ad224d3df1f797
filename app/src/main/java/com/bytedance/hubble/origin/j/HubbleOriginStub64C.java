/*
 * Gives fixed entry points that each pass a hard-coded integer id, and optionally a target object
 * and up to nine long values, to HubbleOriginStubManager, then return the manager's result
 * narrowed to char. Methods without a target call realInvokeSJ. Methods with a target call
 * realInvokeJ and pass the target right after the id, ahead of the longs. The ids follow a decade
 * layout: from 1110 to 1199 the tens digit equals the number of arguments after the id, ids ending
 * 0 to 4 go to realInvokeSJ, and ids ending 5 to 9 go to realInvokeJ. No fields exist, so calls
 * share no state here.
 */
package com.bytedance.hubble.origin.j;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * Entry points that forward to {@link HubbleOriginStubManager} by stub id and unbox the char result.
 */
public class HubbleOriginStub64C {

    /**
     * Decade zero, ids 1100 to 1109, holds ten no-argument methods that all route through
     * realInvokeSJ. A target would count as one argument slot, so decade zero has room for no
     * realInvokeJ variant. These ten methods differ only in the id literal, so that literal alone
     * decides what the manager runs.
     */
    public static char stub1100() {
        // If the manager hands back a wider integer, the (char) cast keeps only its low 16 bits as
        // an unsigned value. For example 65601 (0x10041) becomes 65, the char 'A'. Every method
        // below narrows the same way.
        return (char)HubbleOriginStubManager.realInvokeSJ(1100);
    }

    /**
     * Copying a stub to add a new one means changing the id literal as well as the name. A copied
     * body that keeps the old id silently invokes the other stub's entry in the manager.
     */
    public static char stub1101() {
        return (char)HubbleOriginStubManager.realInvokeSJ(1101);
    }

    public static char stub1102() {
        return (char)HubbleOriginStubManager.realInvokeSJ(1102);
    }

    public static char stub1103() {
        return (char)HubbleOriginStubManager.realInvokeSJ(1103);
    }

    public static char stub1104() {
        return (char)HubbleOriginStubManager.realInvokeSJ(1104);
    }

    public static char stub1105() {
        return (char)HubbleOriginStubManager.realInvokeSJ(1105);
    }

    public static char stub1106() {
        return (char)HubbleOriginStubManager.realInvokeSJ(1106);
    }

    public static char stub1107() {
        return (char)HubbleOriginStubManager.realInvokeSJ(1107);
    }

    public static char stub1108() {
        return (char)HubbleOriginStubManager.realInvokeSJ(1108);
    }

    /**
     * The last of the no-argument ids. The next id, 1110, starts the first decade that mixes
     * realInvokeSJ and realInvokeJ methods.
     */
    public static char stub1109() {
        return (char)HubbleOriginStubManager.realInvokeSJ(1109);
    }

    /**
     * Ids 1115 to 1119 take only a target: one slot, so decade one. No null check happens here, so
     * a null target reaches realInvokeJ unchanged.
     */
    public static char stub1115(Object target) {
        // The target goes directly after the id. Swapping their order would not compile against
        // the same overload, because the id is an int literal and the target is an Object.
        return (char)HubbleOriginStubManager.realInvokeJ(1115, target);
    }

    public static char stub1116(Object target) {
        return (char)HubbleOriginStubManager.realInvokeJ(1116, target);
    }

    public static char stub1117(Object target) {
        return (char)HubbleOriginStubManager.realInvokeJ(1117, target);
    }

    public static char stub1118(Object target) {
        return (char)HubbleOriginStubManager.realInvokeJ(1118, target);
    }

    public static char stub1119(Object target) {
        return (char)HubbleOriginStubManager.realInvokeJ(1119, target);
    }

    /**
     * Ids 1110 to 1114 sit after 1115 to 1119 in this class. Order in the source does not matter,
     * because only the id literal picks the manager entry. The one long parameter widens any int,
     * short, byte or char argument on the call site, so an int -1 arrives as the long -1 through
     * sign extension.
     */
    public static char stub1110(long value0) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1110, value0);
    }

    public static char stub1111(long value0) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1111, value0);
    }

    public static char stub1112(long value0) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1112, value0);
    }

    public static char stub1113(long value0) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1113, value0);
    }

    public static char stub1114(long value0) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1114, value0);
    }

    /**
     * Decade two without a target: two longs, ids 1120 to 1124. The values are forwarded in
     * declaration order, value0 first, with no reordering or conversion.
     */
    public static char stub1120(long value0, long value1) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1120, value0, value1);
    }

    public static char stub1121(long value0, long value1) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1121, value0, value1);
    }

    public static char stub1122(long value0, long value1) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1122, value0, value1);
    }

    public static char stub1123(long value0, long value1) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1123, value0, value1);
    }

    public static char stub1124(long value0, long value1) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1124, value0, value1);
    }

    /**
     * Decade two with a target: the target plus one long makes two slots, matching the tens digit
     * of 1125 to 1129. Each realInvokeJ method in decades one to nine therefore carries one long
     * fewer than the realInvokeSJ methods beside it.
     */
    public static char stub1125(Object target, long value0) {
        return (char)HubbleOriginStubManager.realInvokeJ(1125, target, value0);
    }

    public static char stub1126(Object target, long value0) {
        return (char)HubbleOriginStubManager.realInvokeJ(1126, target, value0);
    }

    public static char stub1127(Object target, long value0) {
        return (char)HubbleOriginStubManager.realInvokeJ(1127, target, value0);
    }

    public static char stub1128(Object target, long value0) {
        return (char)HubbleOriginStubManager.realInvokeJ(1128, target, value0);
    }

    public static char stub1129(Object target, long value0) {
        return (char)HubbleOriginStubManager.realInvokeJ(1129, target, value0);
    }

    /**
     * Decade three, ids 1130 to 1134: three longs, no target. Tracing 1132: the tens digit is 3
     * and the last digit 2 is below 5, so three longs go through realInvokeSJ.
     */
    public static char stub1130(long value0, long value1, long value2) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1130, value0, value1, value2);
    }

    public static char stub1131(long value0, long value1, long value2) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1131, value0, value1, value2);
    }

    public static char stub1132(long value0, long value1, long value2) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1132, value0, value1, value2);
    }

    public static char stub1133(long value0, long value1, long value2) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1133, value0, value1, value2);
    }

    public static char stub1134(long value0, long value1, long value2) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1134, value0, value1, value2);
    }

    /**
     * Ids 1135 to 1139 pair a target with two longs, three slots in all. Tracing 1137: the last
     * digit 7 is 5 or more, so realInvokeJ is used with target, value0, value1.
     */
    public static char stub1135(Object target, long value0, long value1) {
        return (char)HubbleOriginStubManager.realInvokeJ(1135, target, value0, value1);
    }

    public static char stub1136(Object target, long value0, long value1) {
        return (char)HubbleOriginStubManager.realInvokeJ(1136, target, value0, value1);
    }

    public static char stub1137(Object target, long value0, long value1) {
        return (char)HubbleOriginStubManager.realInvokeJ(1137, target, value0, value1);
    }

    public static char stub1138(Object target, long value0, long value1) {
        return (char)HubbleOriginStubManager.realInvokeJ(1138, target, value0, value1);
    }

    public static char stub1139(Object target, long value0, long value1) {
        return (char)HubbleOriginStubManager.realInvokeJ(1139, target, value0, value1);
    }

    /**
     * Decade four, ids 1140 to 1144: four longs passed straight through realInvokeSJ, with the
     * result narrowed to char as above.
     */
    public static char stub1140(long value0, long value1, long value2, long value3) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1140, value0, value1, value2, value3);
    }

    public static char stub1141(long value0, long value1, long value2, long value3) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1141, value0, value1, value2, value3);
    }

    public static char stub1142(long value0, long value1, long value2, long value3) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1142, value0, value1, value2, value3);
    }

    public static char stub1143(long value0, long value1, long value2, long value3) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1143, value0, value1, value2, value3);
    }

    public static char stub1144(long value0, long value1, long value2, long value3) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1144, value0, value1, value2, value3);
    }

    /**
     * Ids 1145 to 1149: a target plus three longs, four slots, consistent with the tens digit 4.
     */
    public static char stub1145(Object target, long value0, long value1, long value2) {
        return (char)HubbleOriginStubManager.realInvokeJ(1145, target, value0, value1, value2);
    }

    public static char stub1146(Object target, long value0, long value1, long value2) {
        return (char)HubbleOriginStubManager.realInvokeJ(1146, target, value0, value1, value2);
    }

    public static char stub1147(Object target, long value0, long value1, long value2) {
        return (char)HubbleOriginStubManager.realInvokeJ(1147, target, value0, value1, value2);
    }

    public static char stub1148(Object target, long value0, long value1, long value2) {
        return (char)HubbleOriginStubManager.realInvokeJ(1148, target, value0, value1, value2);
    }

    public static char stub1149(Object target, long value0, long value1, long value2) {
        return (char)HubbleOriginStubManager.realInvokeJ(1149, target, value0, value1, value2);
    }

    /**
     * Decade five, ids 1150 to 1154: five longs with no target. Keeping to the decade layout lets
     * the id alone tell a reader how many values the manager receives.
     */
    public static char stub1150(long value0, long value1, long value2, long value3, long value4) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1150, value0, value1, value2, value3, value4);
    }

    public static char stub1151(long value0, long value1, long value2, long value3, long value4) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1151, value0, value1, value2, value3, value4);
    }

    public static char stub1152(long value0, long value1, long value2, long value3, long value4) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1152, value0, value1, value2, value3, value4);
    }

    public static char stub1153(long value0, long value1, long value2, long value3, long value4) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1153, value0, value1, value2, value3, value4);
    }

    public static char stub1154(long value0, long value1, long value2, long value3, long value4) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1154, value0, value1, value2, value3, value4);
    }

    /**
     * Ids 1155 to 1159: a target plus four longs, five slots. Like every realInvokeJ method here,
     * the target stays first after the id.
     */
    public static char stub1155(Object target, long value0, long value1, long value2, long value3) {
        return (char)HubbleOriginStubManager.realInvokeJ(1155, target, value0, value1, value2, value3);
    }

    public static char stub1156(Object target, long value0, long value1, long value2, long value3) {
        return (char)HubbleOriginStubManager.realInvokeJ(1156, target, value0, value1, value2, value3);
    }

    public static char stub1157(Object target, long value0, long value1, long value2, long value3) {
        return (char)HubbleOriginStubManager.realInvokeJ(1157, target, value0, value1, value2, value3);
    }

    public static char stub1158(Object target, long value0, long value1, long value2, long value3) {
        return (char)HubbleOriginStubManager.realInvokeJ(1158, target, value0, value1, value2, value3);
    }

    public static char stub1159(Object target, long value0, long value1, long value2, long value3) {
        return (char)HubbleOriginStubManager.realInvokeJ(1159, target, value0, value1, value2, value3);
    }

    /**
     * Ids 1165 to 1169 come before 1160 to 1164 in this class, the same inversion as in decade
     * one. A target plus five longs gives six slots, matching the tens digit 6.
     */
    public static char stub1165(Object target, long value0, long value1, long value2, long value3, long value4) {
        // The target is passed as a plain Object, with no cast or type check at this layer. Any
        // mismatch between the object and what id 1165 expects is left to the manager.
        return (char)HubbleOriginStubManager.realInvokeJ(1165, target, value0, value1, value2, value3, value4);
    }

    public static char stub1166(Object target, long value0, long value1, long value2, long value3, long value4) {
        return (char)HubbleOriginStubManager.realInvokeJ(1166, target, value0, value1, value2, value3, value4);
    }

    public static char stub1167(Object target, long value0, long value1, long value2, long value3, long value4) {
        return (char)HubbleOriginStubManager.realInvokeJ(1167, target, value0, value1, value2, value3, value4);
    }

    public static char stub1168(Object target, long value0, long value1, long value2, long value3, long value4) {
        return (char)HubbleOriginStubManager.realInvokeJ(1168, target, value0, value1, value2, value3, value4);
    }

    public static char stub1169(Object target, long value0, long value1, long value2, long value3, long value4) {
        return (char)HubbleOriginStubManager.realInvokeJ(1169, target, value0, value1, value2, value3, value4);
    }

    /**
     * Decade six, ids 1160 to 1164: six longs routed through realInvokeSJ.
     */
    public static char stub1160(long value0, long value1, long value2, long value3, long value4, long value5) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1160, value0, value1, value2, value3, value4, value5);
    }

    public static char stub1161(long value0, long value1, long value2, long value3, long value4, long value5) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1161, value0, value1, value2, value3, value4, value5);
    }

    public static char stub1162(long value0, long value1, long value2, long value3, long value4, long value5) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1162, value0, value1, value2, value3, value4, value5);
    }

    public static char stub1163(long value0, long value1, long value2, long value3, long value4, long value5) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1163, value0, value1, value2, value3, value4, value5);
    }

    public static char stub1164(long value0, long value1, long value2, long value3, long value4, long value5) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1164, value0, value1, value2, value3, value4, value5);
    }

    /**
     * Decade seven, ids 1170 to 1174: seven longs and no target. A double or float argument would
     * not widen to long implicitly, so such callers need an explicit conversion.
     */
    public static char stub1170(long value0, long value1, long value2, long value3, long value4, long value5, long value6) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1170, value0, value1, value2, value3, value4, value5, value6);
    }

    public static char stub1171(long value0, long value1, long value2, long value3, long value4, long value5, long value6) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1171, value0, value1, value2, value3, value4, value5, value6);
    }

    public static char stub1172(long value0, long value1, long value2, long value3, long value4, long value5, long value6) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1172, value0, value1, value2, value3, value4, value5, value6);
    }

    public static char stub1173(long value0, long value1, long value2, long value3, long value4, long value5, long value6) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1173, value0, value1, value2, value3, value4, value5, value6);
    }

    public static char stub1174(long value0, long value1, long value2, long value3, long value4, long value5, long value6) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1174, value0, value1, value2, value3, value4, value5, value6);
    }

    /**
     * Ids 1175 to 1179: a target plus six longs, seven slots, so the tens digit is again the slot
     * count.
     */
    public static char stub1175(Object target, long value0, long value1, long value2, long value3, long value4, long value5) {
        return (char)HubbleOriginStubManager.realInvokeJ(1175, target, value0, value1, value2, value3, value4, value5);
    }

    public static char stub1176(Object target, long value0, long value1, long value2, long value3, long value4, long value5) {
        return (char)HubbleOriginStubManager.realInvokeJ(1176, target, value0, value1, value2, value3, value4, value5);
    }

    public static char stub1177(Object target, long value0, long value1, long value2, long value3, long value4, long value5) {
        return (char)HubbleOriginStubManager.realInvokeJ(1177, target, value0, value1, value2, value3, value4, value5);
    }

    public static char stub1178(Object target, long value0, long value1, long value2, long value3, long value4, long value5) {
        return (char)HubbleOriginStubManager.realInvokeJ(1178, target, value0, value1, value2, value3, value4, value5);
    }

    public static char stub1179(Object target, long value0, long value1, long value2, long value3, long value4, long value5) {
        return (char)HubbleOriginStubManager.realInvokeJ(1179, target, value0, value1, value2, value3, value4, value5);
    }

    /**
     * Decade eight, ids 1180 to 1184: eight longs forwarded in order through realInvokeSJ.
     */
    public static char stub1180(long value0, long value1, long value2, long value3, long value4, long value5, long value6, long value7) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1180, value0, value1, value2, value3, value4, value5, value6, value7);
    }

    public static char stub1181(long value0, long value1, long value2, long value3, long value4, long value5, long value6, long value7) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1181, value0, value1, value2, value3, value4, value5, value6, value7);
    }

    public static char stub1182(long value0, long value1, long value2, long value3, long value4, long value5, long value6, long value7) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1182, value0, value1, value2, value3, value4, value5, value6, value7);
    }

    public static char stub1183(long value0, long value1, long value2, long value3, long value4, long value5, long value6, long value7) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1183, value0, value1, value2, value3, value4, value5, value6, value7);
    }

    public static char stub1184(long value0, long value1, long value2, long value3, long value4, long value5, long value6, long value7) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1184, value0, value1, value2, value3, value4, value5, value6, value7);
    }

    /**
     * Ids 1185 to 1189: a target plus seven longs, eight slots in all.
     */
    public static char stub1185(Object target, long value0, long value1, long value2, long value3, long value4, long value5, long value6) {
        return (char)HubbleOriginStubManager.realInvokeJ(1185, target, value0, value1, value2, value3, value4, value5, value6);
    }

    public static char stub1186(Object target, long value0, long value1, long value2, long value3, long value4, long value5, long value6) {
        return (char)HubbleOriginStubManager.realInvokeJ(1186, target, value0, value1, value2, value3, value4, value5, value6);
    }

    public static char stub1187(Object target, long value0, long value1, long value2, long value3, long value4, long value5, long value6) {
        return (char)HubbleOriginStubManager.realInvokeJ(1187, target, value0, value1, value2, value3, value4, value5, value6);
    }

    public static char stub1188(Object target, long value0, long value1, long value2, long value3, long value4, long value5, long value6) {
        return (char)HubbleOriginStubManager.realInvokeJ(1188, target, value0, value1, value2, value3, value4, value5, value6);
    }

    public static char stub1189(Object target, long value0, long value1, long value2, long value3, long value4, long value5, long value6) {
        return (char)HubbleOriginStubManager.realInvokeJ(1189, target, value0, value1, value2, value3, value4, value5, value6);
    }

    /**
     * Decade nine, ids 1190 to 1194: nine longs, the widest realInvokeSJ call in this class.
     * Tracing 1193: tens digit 9 and last digit 3, so nine longs and no target.
     */
    public static char stub1190(long value0, long value1, long value2, long value3, long value4, long value5, long value6, long value7, long value8) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1190, value0, value1, value2, value3, value4, value5, value6, value7, value8);
    }

    public static char stub1191(long value0, long value1, long value2, long value3, long value4, long value5, long value6, long value7, long value8) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1191, value0, value1, value2, value3, value4, value5, value6, value7, value8);
    }

    public static char stub1192(long value0, long value1, long value2, long value3, long value4, long value5, long value6, long value7, long value8) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1192, value0, value1, value2, value3, value4, value5, value6, value7, value8);
    }

    public static char stub1193(long value0, long value1, long value2, long value3, long value4, long value5, long value6, long value7, long value8) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1193, value0, value1, value2, value3, value4, value5, value6, value7, value8);
    }

    public static char stub1194(long value0, long value1, long value2, long value3, long value4, long value5, long value6, long value7, long value8) {
        return (char)HubbleOriginStubManager.realInvokeSJ(1194, value0, value1, value2, value3, value4, value5, value6, value7, value8);
    }

    /**
     * Ids 1195 to 1199: a target plus eight longs, nine slots, the widest realInvokeJ call here.
     * Tracing 1196: tens digit 9 and last digit 6, so realInvokeJ with a target and eight longs.
     */
    public static char stub1195(Object target, long value0, long value1, long value2, long value3, long value4, long value5, long value6, long value7) {
        return (char)HubbleOriginStubManager.realInvokeJ(1195, target, value0, value1, value2, value3, value4, value5, value6, value7);
    }

    public static char stub1196(Object target, long value0, long value1, long value2, long value3, long value4, long value5, long value6, long value7) {
        return (char)HubbleOriginStubManager.realInvokeJ(1196, target, value0, value1, value2, value3, value4, value5, value6, value7);
    }

    public static char stub1197(Object target, long value0, long value1, long value2, long value3, long value4, long value5, long value6, long value7) {
        return (char)HubbleOriginStubManager.realInvokeJ(1197, target, value0, value1, value2, value3, value4, value5, value6, value7);
    }

    public static char stub1198(Object target, long value0, long value1, long value2, long value3, long value4, long value5, long value6, long value7) {
        return (char)HubbleOriginStubManager.realInvokeJ(1198, target, value0, value1, value2, value3, value4, value5, value6, value7);
    }

    /**
     * The highest id in this class. Each id from 1100 to 1199 appears exactly once, so no two
     * methods share a manager entry.
     */
    public static char stub1199(Object target, long value0, long value1, long value2, long value3, long value4, long value5, long value6, long value7) {
        // The same rule as everywhere else applies: the id literal is the only thing that tells
        // this method apart from its four neighbours with identical signatures.
        return (char)HubbleOriginStubManager.realInvokeJ(1199, target, value0, value1, value2, value3, value4, value5, value6, value7);
    }
}
