/*
 * Each method here forwards a call to HubbleOriginStubManager by passing a fixed numeric id
 * followed by its own arguments, and returns the result cast to double. Stubs with no receiver
 * call realInvokeSJ, and stubs whose first parameter is an Object call realInvokeJ with that
 * object right after the id. The class has no fields and no shared state, so any state behind
 * these calls lives in the manager, and the stubs can be called in any order as far as this class
 * is concerned. Within one parameter shape, the id literal is the only thing that tells two stubs
 * apart.
 */
package com.bytedance.hubble.origin.j;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * The ids run from 1200 to 1299 with no gaps, one stub per id, and each stub's tens digit equals
 * its argument count. In tens block d, ones digits 0 to 4 are static stubs with d long parameters,
 * and ones digits 5 to 9 are instance stubs taking the Object plus d minus 1 longs. For example,
 * stub1237 sits in block 3 and takes the instance plus two longs. Block 0 is the exception: all
 * ten ids from 1200 to 1209 take no arguments and go through realInvokeSJ.
 */
public class HubbleOriginStub64D {

    /**
     * In the zero-argument static form only the id reaches the manager, so stub1200 through
     * stub1209 differ from each other solely by the literal they pass.
     */
    public static double stub1200() {
        // The (double) cast converts whatever realInvokeSJ returns to this method's return type;
        // every stub in the file applies the same cast, so a change to a manager method's return
        // type affects every stub that calls it.
        return (double) HubbleOriginStubManager.realInvokeSJ(1200);
    }


    /**
     * This has the same shape as stub1200. Editing a literal such as 1201 points the stub at a
     * different id in the manager, and reusing an id that another stub already passes would make
     * the two calls indistinguishable to the manager.
     */
    public static double stub1201() {
        return (double) HubbleOriginStubManager.realInvokeSJ(1201);
    }

    public static double stub1202() {
        return (double) HubbleOriginStubManager.realInvokeSJ(1202);
    }

    public static double stub1203() {
        return (double) HubbleOriginStubManager.realInvokeSJ(1203);
    }

    public static double stub1204() {
        return (double) HubbleOriginStubManager.realInvokeSJ(1204);
    }

    public static double stub1205() {
        return (double) HubbleOriginStubManager.realInvokeSJ(1205);
    }

    public static double stub1206() {
        return (double) HubbleOriginStubManager.realInvokeSJ(1206);
    }

    public static double stub1207() {
        return (double) HubbleOriginStubManager.realInvokeSJ(1207);
    }

    public static double stub1208() {
        return (double) HubbleOriginStubManager.realInvokeSJ(1208);
    }

    public static double stub1209() {
        return (double) HubbleOriginStubManager.realInvokeSJ(1209);
    }

    /**
     * This is the first instance form. The Object goes to realInvokeJ right after the id and
     * before any long, and this class passes it on as is, with no check, so the manager's code
     * decides what happens when it is null. Ids 1215 to 1219 fill the instance slots of block 1,
     * each stub having one argument in total.
     */
    public static double stub1215(Object instance) {
        return (double) HubbleOriginStubManager.realInvokeJ(1215, instance);
    }

    public static double stub1216(Object instance) {
        return (double) HubbleOriginStubManager.realInvokeJ(1216, instance);
    }

    public static double stub1217(Object instance) {
        return (double) HubbleOriginStubManager.realInvokeJ(1217, instance);
    }

    public static double stub1218(Object instance) {
        return (double) HubbleOriginStubManager.realInvokeJ(1218, instance);
    }

    public static double stub1219(Object instance) {
        return (double) HubbleOriginStubManager.realInvokeJ(1219, instance);
    }

    /**
     * In the one-long static form, p0 goes unchanged to realInvokeSJ after the id. Block 1
     * therefore holds five static stubs taking one long and five instance stubs taking only the
     * receiver, and both groups have a single argument.
     */
    public static double stub1210(long p0) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1210, p0);
    }

    public static double stub1211(long p0) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1211, p0);
    }

    public static double stub1212(long p0) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1212, p0);
    }

    public static double stub1213(long p0) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1213, p0);
    }

    public static double stub1214(long p0) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1214, p0);
    }

    /**
     * In the two-long static form (ids 1220 to 1224), the arguments keep their declared order
     * after the id, so swapping p0 and p1 here would swap them in the manager call as well.
     */
    public static double stub1220(long p0, long p1) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1220, p0, p1);
    }

    public static double stub1221(long p0, long p1) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1221, p0, p1);
    }

    public static double stub1222(long p0, long p1) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1222, p0, p1);
    }

    public static double stub1223(long p0, long p1) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1223, p0, p1);
    }

    public static double stub1224(long p0, long p1) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1224, p0, p1);
    }

    /**
     * With an instance plus one long (ids 1225 to 1229), the call becomes realInvokeJ(1225,
     * instance, p0), which has two arguments in total, the same as the static stubs of block 2.
     */
    public static double stub1225(Object instance, long p0) {
        return (double) HubbleOriginStubManager.realInvokeJ(1225, instance, p0);
    }

    public static double stub1226(Object instance, long p0) {
        return (double) HubbleOriginStubManager.realInvokeJ(1226, instance, p0);
    }

    public static double stub1227(Object instance, long p0) {
        return (double) HubbleOriginStubManager.realInvokeJ(1227, instance, p0);
    }

    public static double stub1228(Object instance, long p0) {
        return (double) HubbleOriginStubManager.realInvokeJ(1228, instance, p0);
    }

    public static double stub1229(Object instance, long p0) {
        return (double) HubbleOriginStubManager.realInvokeJ(1229, instance, p0);
    }

    /**
     * In the three-long static form (ids 1230 to 1234), each long travels unchanged, since no
     * widening or narrowing happens between the parameter and the manager call.
     */
    public static double stub1230(long p0, long p1, long p2) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1230, p0, p1, p2);
    }

    public static double stub1231(long p0, long p1, long p2) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1231, p0, p1, p2);
    }

    public static double stub1232(long p0, long p1, long p2) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1232, p0, p1, p2);
    }

    public static double stub1233(long p0, long p1, long p2) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1233, p0, p1, p2);
    }

    public static double stub1234(long p0, long p1, long p2) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1234, p0, p1, p2);
    }

    /**
     * With an instance plus two longs (ids 1235 to 1239), the receiver plus p0 and p1 give three
     * arguments, matching the tens digit 3.
     */
    public static double stub1235(Object instance, long p0, long p1) {
        return (double) HubbleOriginStubManager.realInvokeJ(1235, instance, p0, p1);
    }

    public static double stub1236(Object instance, long p0, long p1) {
        return (double) HubbleOriginStubManager.realInvokeJ(1236, instance, p0, p1);
    }

    public static double stub1237(Object instance, long p0, long p1) {
        return (double) HubbleOriginStubManager.realInvokeJ(1237, instance, p0, p1);
    }

    public static double stub1238(Object instance, long p0, long p1) {
        return (double) HubbleOriginStubManager.realInvokeJ(1238, instance, p0, p1);
    }

    public static double stub1239(Object instance, long p0, long p1) {
        return (double) HubbleOriginStubManager.realInvokeJ(1239, instance, p0, p1);
    }

    /**
     * In the four-long static form (ids 1240 to 1244), realInvokeSJ receives the id followed by p0
     * to p3 in order.
     */
    public static double stub1240(long p0, long p1, long p2, long p3) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1240, p0, p1, p2, p3);
    }

    public static double stub1241(long p0, long p1, long p2, long p3) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1241, p0, p1, p2, p3);
    }

    public static double stub1242(long p0, long p1, long p2, long p3) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1242, p0, p1, p2, p3);
    }

    public static double stub1243(long p0, long p1, long p2, long p3) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1243, p0, p1, p2, p3);
    }

    public static double stub1244(long p0, long p1, long p2, long p3) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1244, p0, p1, p2, p3);
    }

    /**
     * With an instance plus three longs (ids 1245 to 1249), there are four arguments in total. For
     * example, stub1247(obj, 1, 2, 3) calls realInvokeJ(1247, obj, 1, 2, 3).
     */
    public static double stub1245(Object instance, long p0, long p1, long p2) {
        return (double) HubbleOriginStubManager.realInvokeJ(1245, instance, p0, p1, p2);
    }

    public static double stub1246(Object instance, long p0, long p1, long p2) {
        return (double) HubbleOriginStubManager.realInvokeJ(1246, instance, p0, p1, p2);
    }

    public static double stub1247(Object instance, long p0, long p1, long p2) {
        return (double) HubbleOriginStubManager.realInvokeJ(1247, instance, p0, p1, p2);
    }

    public static double stub1248(Object instance, long p0, long p1, long p2) {
        return (double) HubbleOriginStubManager.realInvokeJ(1248, instance, p0, p1, p2);
    }

    public static double stub1249(Object instance, long p0, long p1, long p2) {
        return (double) HubbleOriginStubManager.realInvokeJ(1249, instance, p0, p1, p2);
    }

    /**
     * In the five-long static form (ids 1250 to 1254), the five longs follow the id directly
     * because there is no receiver slot.
     */
    public static double stub1250(long p0, long p1, long p2, long p3, long p4) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1250, p0, p1, p2, p3, p4);
    }

    public static double stub1251(long p0, long p1, long p2, long p3, long p4) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1251, p0, p1, p2, p3, p4);
    }

    public static double stub1252(long p0, long p1, long p2, long p3, long p4) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1252, p0, p1, p2, p3, p4);
    }

    public static double stub1253(long p0, long p1, long p2, long p3, long p4) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1253, p0, p1, p2, p3, p4);
    }

    public static double stub1254(long p0, long p1, long p2, long p3, long p4) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1254, p0, p1, p2, p3, p4);
    }

    /**
     * With an instance plus four longs (ids 1255 to 1259), there are five arguments, matching the
     * static stubs of block 5 one for one.
     */
    public static double stub1255(Object instance, long p0, long p1, long p2, long p3) {
        return (double) HubbleOriginStubManager.realInvokeJ(1255, instance, p0, p1, p2, p3);
    }

    public static double stub1256(Object instance, long p0, long p1, long p2, long p3) {
        return (double) HubbleOriginStubManager.realInvokeJ(1256, instance, p0, p1, p2, p3);
    }

    public static double stub1257(Object instance, long p0, long p1, long p2, long p3) {
        return (double) HubbleOriginStubManager.realInvokeJ(1257, instance, p0, p1, p2, p3);
    }

    public static double stub1258(Object instance, long p0, long p1, long p2, long p3) {
        return (double) HubbleOriginStubManager.realInvokeJ(1258, instance, p0, p1, p2, p3);
    }

    public static double stub1259(Object instance, long p0, long p1, long p2, long p3) {
        return (double) HubbleOriginStubManager.realInvokeJ(1259, instance, p0, p1, p2, p3);
    }

    /**
     * With an instance plus five longs (ids 1265 to 1269), these stubs appear before the static
     * stubs 1260 to 1264 of the same block. Source order has no effect here, because each stub
     * passes its own literal and nothing in the class depends on declaration order.
     */
    public static double stub1265(Object instance, long p0, long p1, long p2, long p3, long p4) {
        return (double) HubbleOriginStubManager.realInvokeJ(1265, instance, p0, p1, p2, p3, p4);
    }

    public static double stub1266(Object instance, long p0, long p1, long p2, long p3, long p4) {
        return (double) HubbleOriginStubManager.realInvokeJ(1266, instance, p0, p1, p2, p3, p4);
    }

    public static double stub1267(Object instance, long p0, long p1, long p2, long p3, long p4) {
        return (double) HubbleOriginStubManager.realInvokeJ(1267, instance, p0, p1, p2, p3, p4);
    }

    public static double stub1268(Object instance, long p0, long p1, long p2, long p3, long p4) {
        return (double) HubbleOriginStubManager.realInvokeJ(1268, instance, p0, p1, p2, p3, p4);
    }

    public static double stub1269(Object instance, long p0, long p1, long p2, long p3, long p4) {
        return (double) HubbleOriginStubManager.realInvokeJ(1269, instance, p0, p1, p2, p3, p4);
    }

    /**
     * In the six-long static form (ids 1260 to 1264), the block-6 rule holds: the static stubs
     * take six longs, and the instance stubs above take the receiver plus five.
     */
    public static double stub1260(long p0, long p1, long p2, long p3, long p4, long p5) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1260, p0, p1, p2, p3, p4, p5);
    }

    public static double stub1261(long p0, long p1, long p2, long p3, long p4, long p5) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1261, p0, p1, p2, p3, p4, p5);
    }

    public static double stub1262(long p0, long p1, long p2, long p3, long p4, long p5) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1262, p0, p1, p2, p3, p4, p5);
    }

    public static double stub1263(long p0, long p1, long p2, long p3, long p4, long p5) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1263, p0, p1, p2, p3, p4, p5);
    }

    public static double stub1264(long p0, long p1, long p2, long p3, long p4, long p5) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1264, p0, p1, p2, p3, p4, p5);
    }

    /**
     * In the seven-long static form (ids 1270 to 1274), realInvokeSJ receives the id followed by
     * p0 to p6, eight values in all.
     */
    public static double stub1270(long p0, long p1, long p2, long p3, long p4, long p5, long p6) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1270, p0, p1, p2, p3, p4, p5, p6);
    }

    public static double stub1271(long p0, long p1, long p2, long p3, long p4, long p5, long p6) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1271, p0, p1, p2, p3, p4, p5, p6);
    }

    public static double stub1272(long p0, long p1, long p2, long p3, long p4, long p5, long p6) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1272, p0, p1, p2, p3, p4, p5, p6);
    }

    public static double stub1273(long p0, long p1, long p2, long p3, long p4, long p5, long p6) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1273, p0, p1, p2, p3, p4, p5, p6);
    }

    public static double stub1274(long p0, long p1, long p2, long p3, long p4, long p5, long p6) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1274, p0, p1, p2, p3, p4, p5, p6);
    }

    /**
     * With an instance plus six longs (ids 1275 to 1279), realInvokeJ receives the id, the
     * receiver and p0 to p5, which is seven arguments after the id.
     */
    public static double stub1275(Object instance, long p0, long p1, long p2, long p3, long p4, long p5) {
        return (double) HubbleOriginStubManager.realInvokeJ(1275, instance, p0, p1, p2, p3, p4, p5);
    }

    public static double stub1276(Object instance, long p0, long p1, long p2, long p3, long p4, long p5) {
        return (double) HubbleOriginStubManager.realInvokeJ(1276, instance, p0, p1, p2, p3, p4, p5);
    }

    public static double stub1277(Object instance, long p0, long p1, long p2, long p3, long p4, long p5) {
        return (double) HubbleOriginStubManager.realInvokeJ(1277, instance, p0, p1, p2, p3, p4, p5);
    }

    public static double stub1278(Object instance, long p0, long p1, long p2, long p3, long p4, long p5) {
        return (double) HubbleOriginStubManager.realInvokeJ(1278, instance, p0, p1, p2, p3, p4, p5);
    }

    public static double stub1279(Object instance, long p0, long p1, long p2, long p3, long p4, long p5) {
        return (double) HubbleOriginStubManager.realInvokeJ(1279, instance, p0, p1, p2, p3, p4, p5);
    }

    /**
     * In the eight-long static form (ids 1280 to 1284), the arguments are passed positionally, so
     * the manager sees p0 first and p7 last.
     */
    public static double stub1280(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1280, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static double stub1281(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1281, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static double stub1282(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1282, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static double stub1283(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1283, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static double stub1284(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1284, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    /**
     * With an instance plus seven longs (ids 1285 to 1289), there are eight arguments, the same
     * count as the static stubs of block 8.
     */
    public static double stub1285(Object instance, long p0, long p1, long p2, long p3, long p4, long p5, long p6) {
        return (double) HubbleOriginStubManager.realInvokeJ(1285, instance, p0, p1, p2, p3, p4, p5, p6);
    }

    public static double stub1286(Object instance, long p0, long p1, long p2, long p3, long p4, long p5, long p6) {
        return (double) HubbleOriginStubManager.realInvokeJ(1286, instance, p0, p1, p2, p3, p4, p5, p6);
    }

    public static double stub1287(Object instance, long p0, long p1, long p2, long p3, long p4, long p5, long p6) {
        return (double) HubbleOriginStubManager.realInvokeJ(1287, instance, p0, p1, p2, p3, p4, p5, p6);
    }

    public static double stub1288(Object instance, long p0, long p1, long p2, long p3, long p4, long p5, long p6) {
        return (double) HubbleOriginStubManager.realInvokeJ(1288, instance, p0, p1, p2, p3, p4, p5, p6);
    }

    public static double stub1289(Object instance, long p0, long p1, long p2, long p3, long p4, long p5, long p6) {
        return (double) HubbleOriginStubManager.realInvokeJ(1289, instance, p0, p1, p2, p3, p4, p5, p6);
    }

    /**
     * The nine-long static form (ids 1290 to 1294) is the widest static stub in the file. Under
     * the tens-digit rule, any further block would need ids from 1300 onward.
     */
    public static double stub1290(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1290, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static double stub1291(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1291, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static double stub1292(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1292, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static double stub1293(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1293, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static double stub1294(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) {
        return (double) HubbleOriginStubManager.realInvokeSJ(1294, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    /**
     * With an instance plus eight longs (ids 1295 to 1299), this is the last block. No stub
     * catches anything, so any exception thrown by the manager propagates straight to the caller
     * of the stub.
     */
    public static double stub1295(Object instance, long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7) {
        return (double) HubbleOriginStubManager.realInvokeJ(1295, instance, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static double stub1296(Object instance, long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7) {
        return (double) HubbleOriginStubManager.realInvokeJ(1296, instance, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static double stub1297(Object instance, long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7) {
        return (double) HubbleOriginStubManager.realInvokeJ(1297, instance, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static double stub1298(Object instance, long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7) {
        return (double) HubbleOriginStubManager.realInvokeJ(1298, instance, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    /**
     * stub1299 has the highest id in the file. Together with stub1200 it bounds the contiguous
     * range 1200 to 1299 that the tens-digit rule describes.
     */
    public static double stub1299(Object instance, long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7) {
        return (double) HubbleOriginStubManager.realInvokeJ(1299, instance, p0, p1, p2, p3, p4, p5, p6, p7);
    }
}
