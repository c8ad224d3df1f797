/*
 * Routes a fixed set of float-returning static entry points into HubbleOriginStubManager by
 * numeric id, one method per id from 1300 to 1399. Each method does no work of its own: it hands
 * its id and its arguments unchanged to realInvokeSJ or, when it takes an Object named thiz, to
 * realInvokeJ with thiz placed right after the id. Within one parameter shape the id literal is
 * the only thing that tells two stubs apart, so the result depends wholly on what the manager does
 * with that number. The returned object is cast to Float and unboxed to the float each signature
 * promises.
 */
package com.bytedance.hubble.origin.j;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * Holds no fields and keeps no state between calls, so any ordering rule between stubs lives in
 * the manager, not here. Ids follow a layout by tens: in decade 13d0 to 13d9 every stub fills d
 * argument slots, counting thiz as one slot. Ids x0 to x4 take d longs and go to realInvokeSJ,
 * while x5 to x9 take thiz plus d minus 1 longs and go to realInvokeJ. For example, 1337 is in
 * decade 3, so it takes thiz and two longs.
 */
public class HubbleOriginStub64F {
    /**
     * Ten stubs, 1300 to 1309, take no arguments at all. This matches the slot rule: decade 0 has
     * zero slots, and thiz would already use one, so this decade has no receiver variants.
     */
    public static float stub1300() {
        // Casting to Float and then unboxing means a null result throws NullPointerException and a
        // result of any other type throws ClassCastException, so the manager must hand back a
        // boxed Float for id 1300.
        return (Float) HubbleOriginStubManager.realInvokeSJ(1300);
    }

    public static float stub1301() {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1301);
    }

    public static float stub1302() {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1302);
    }

    public static float stub1303() {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1303);
    }

    public static float stub1304() {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1304);
    }

    public static float stub1305() {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1305);
    }

    public static float stub1306() {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1306);
    }

    public static float stub1307() {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1307);
    }

    public static float stub1308() {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1308);
    }

    public static float stub1309() {
        // The cast is to Float, not Number, so even a numeric Double or Integer coming back for
        // 1309 fails the cast rather than being converted.
        return (Float) HubbleOriginStubManager.realInvokeSJ(1309);
    }

    /**
     * Decade 1, second half: thiz is the single slot and no longs follow it. The file lists 1315
     * to 1319 before 1310 to 1314, so position in the file carries no meaning and only the literal
     * id counts.
     */
    public static float stub1315(Object thiz) {
        // thiz is forwarded as given, with no null check in this method, so a null receiver
        // reaches realInvokeJ unchanged.
        return (Float) HubbleOriginStubManager.realInvokeJ(1315, thiz);
    }

    public static float stub1316(Object thiz) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1316, thiz);
    }

    public static float stub1317(Object thiz) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1317, thiz);
    }

    public static float stub1318(Object thiz) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1318, thiz);
    }

    public static float stub1319(Object thiz) {
        // The id literal is the only difference from stub1315 through stub1318; copying a stub
        // without changing this number would send two methods to the same id.
        return (Float) HubbleOriginStubManager.realInvokeJ(1319, thiz);
    }

    /**
     * Decade 1, first half: one long slot, so realInvokeSJ gets the id 1310 followed by a1.
     */
    public static float stub1310(long a1) {
        // Arguments reach the manager by position, so a1 must stay right after the id; swapping
        // the order of parameters in any stub changes what the manager receives.
        return (Float) HubbleOriginStubManager.realInvokeSJ(1310, a1);
    }

    public static float stub1311(long a1) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1311, a1);
    }

    public static float stub1312(long a1) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1312, a1);
    }

    public static float stub1313(long a1) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1313, a1);
    }

    public static float stub1314(long a1) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1314, a1);
    }

    /**
     * Decade 2: 1320 to 1324 take two longs, matching the rule that the tens digit gives the
     * number of slots.
     */
    public static float stub1320(long a1, long a2) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1320, a1, a2);
    }

    public static float stub1321(long a1, long a2) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1321, a1, a2);
    }

    public static float stub1322(long a1, long a2) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1322, a1, a2);
    }

    public static float stub1323(long a1, long a2) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1323, a1, a2);
    }

    public static float stub1324(long a1, long a2) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1324, a1, a2);
    }

    /**
     * Still decade 2: thiz uses one of the two slots, leaving only a1, so 1325 to 1329 carry one
     * long fewer than 1320 to 1324.
     */
    public static float stub1325(Object thiz, long a1) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1325, thiz, a1);
    }

    public static float stub1326(Object thiz, long a1) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1326, thiz, a1);
    }

    public static float stub1327(Object thiz, long a1) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1327, thiz, a1);
    }

    public static float stub1328(Object thiz, long a1) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1328, thiz, a1);
    }

    public static float stub1329(Object thiz, long a1) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1329, thiz, a1);
    }

    /**
     * Decade 3: three longs follow the id in the order a1, a2, a3.
     */
    public static float stub1330(long a1, long a2, long a3) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1330, a1, a2, a3);
    }

    public static float stub1331(long a1, long a2, long a3) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1331, a1, a2, a3);
    }

    public static float stub1332(long a1, long a2, long a3) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1332, a1, a2, a3);
    }

    public static float stub1333(long a1, long a2, long a3) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1333, a1, a2, a3);
    }

    public static float stub1334(long a1, long a2, long a3) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1334, a1, a2, a3);
    }

    /**
     * thiz plus two longs fill decade 3's three slots; for example stub1337(obj, 5L, 9L) calls
     * realInvokeJ(1337, obj, 5L, 9L) and returns its Float unboxed.
     */
    public static float stub1335(Object thiz, long a1, long a2) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1335, thiz, a1, a2);
    }

    public static float stub1336(Object thiz, long a1, long a2) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1336, thiz, a1, a2);
    }

    public static float stub1337(Object thiz, long a1, long a2) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1337, thiz, a1, a2);
    }

    public static float stub1338(Object thiz, long a1, long a2) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1338, thiz, a1, a2);
    }

    public static float stub1339(Object thiz, long a1, long a2) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1339, thiz, a1, a2);
    }

    /**
     * Decade 4: four longs, ids 1340 to 1344.
     */
    public static float stub1340(long a1, long a2, long a3, long a4) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1340, a1, a2, a3, a4);
    }

    public static float stub1341(long a1, long a2, long a3, long a4) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1341, a1, a2, a3, a4);
    }

    public static float stub1342(long a1, long a2, long a3, long a4) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1342, a1, a2, a3, a4);
    }

    public static float stub1343(long a1, long a2, long a3, long a4) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1343, a1, a2, a3, a4);
    }

    public static float stub1344(long a1, long a2, long a3, long a4) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1344, a1, a2, a3, a4);
    }

    /**
     * thiz plus three longs make four slots; 1345 to 1349 therefore mirror 1340 to 1344 with the
     * first long replaced by the receiver.
     */
    public static float stub1345(Object thiz, long a1, long a2, long a3) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1345, thiz, a1, a2, a3);
    }

    public static float stub1346(Object thiz, long a1, long a2, long a3) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1346, thiz, a1, a2, a3);
    }

    public static float stub1347(Object thiz, long a1, long a2, long a3) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1347, thiz, a1, a2, a3);
    }

    public static float stub1348(Object thiz, long a1, long a2, long a3) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1348, thiz, a1, a2, a3);
    }

    public static float stub1349(Object thiz, long a1, long a2, long a3) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1349, thiz, a1, a2, a3);
    }

    /**
     * Decade 5: five longs, ids 1350 to 1354.
     */
    public static float stub1350(long a1, long a2, long a3, long a4, long a5) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1350, a1, a2, a3, a4, a5);
    }

    public static float stub1351(long a1, long a2, long a3, long a4, long a5) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1351, a1, a2, a3, a4, a5);
    }

    public static float stub1352(long a1, long a2, long a3, long a4, long a5) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1352, a1, a2, a3, a4, a5);
    }

    public static float stub1353(long a1, long a2, long a3, long a4, long a5) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1353, a1, a2, a3, a4, a5);
    }

    public static float stub1354(long a1, long a2, long a3, long a4, long a5) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1354, a1, a2, a3, a4, a5);
    }

    /**
     * thiz plus four longs make decade 5's five slots.
     */
    public static float stub1355(Object thiz, long a1, long a2, long a3, long a4) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1355, thiz, a1, a2, a3, a4);
    }

    public static float stub1356(Object thiz, long a1, long a2, long a3, long a4) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1356, thiz, a1, a2, a3, a4);
    }

    public static float stub1357(Object thiz, long a1, long a2, long a3, long a4) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1357, thiz, a1, a2, a3, a4);
    }

    public static float stub1358(Object thiz, long a1, long a2, long a3, long a4) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1358, thiz, a1, a2, a3, a4);
    }

    public static float stub1359(Object thiz, long a1, long a2, long a3, long a4) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1359, thiz, a1, a2, a3, a4);
    }

    /**
     * The decade-6 receiver group appears here, before 1360 to 1364 in the file; thiz plus five
     * longs gives six slots, as decade 6 requires.
     */
    public static float stub1365(Object thiz, long a1, long a2, long a3, long a4, long a5) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1365, thiz, a1, a2, a3, a4, a5);
    }

    public static float stub1366(Object thiz, long a1, long a2, long a3, long a4, long a5) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1366, thiz, a1, a2, a3, a4, a5);
    }

    public static float stub1367(Object thiz, long a1, long a2, long a3, long a4, long a5) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1367, thiz, a1, a2, a3, a4, a5);
    }

    public static float stub1368(Object thiz, long a1, long a2, long a3, long a4, long a5) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1368, thiz, a1, a2, a3, a4, a5);
    }

    public static float stub1369(Object thiz, long a1, long a2, long a3, long a4, long a5) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1369, thiz, a1, a2, a3, a4, a5);
    }

    /**
     * Decade 6: six longs, ids 1360 to 1364.
     */
    public static float stub1360(long a1, long a2, long a3, long a4, long a5, long a6) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1360, a1, a2, a3, a4, a5, a6);
    }

    public static float stub1361(long a1, long a2, long a3, long a4, long a5, long a6) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1361, a1, a2, a3, a4, a5, a6);
    }

    public static float stub1362(long a1, long a2, long a3, long a4, long a5, long a6) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1362, a1, a2, a3, a4, a5, a6);
    }

    public static float stub1363(long a1, long a2, long a3, long a4, long a5, long a6) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1363, a1, a2, a3, a4, a5, a6);
    }

    public static float stub1364(long a1, long a2, long a3, long a4, long a5, long a6) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1364, a1, a2, a3, a4, a5, a6);
    }

    /**
     * Decade 7: seven longs go to realInvokeSJ after the id, a1 first.
     */
    public static float stub1370(long a1, long a2, long a3, long a4, long a5, long a6, long a7) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1370, a1, a2, a3, a4, a5, a6, a7);
    }

    public static float stub1371(long a1, long a2, long a3, long a4, long a5, long a6, long a7) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1371, a1, a2, a3, a4, a5, a6, a7);
    }

    public static float stub1372(long a1, long a2, long a3, long a4, long a5, long a6, long a7) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1372, a1, a2, a3, a4, a5, a6, a7);
    }

    public static float stub1373(long a1, long a2, long a3, long a4, long a5, long a6, long a7) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1373, a1, a2, a3, a4, a5, a6, a7);
    }

    public static float stub1374(long a1, long a2, long a3, long a4, long a5, long a6, long a7) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1374, a1, a2, a3, a4, a5, a6, a7);
    }

    /**
     * thiz plus six longs make decade 7's seven slots.
     */
    public static float stub1375(Object thiz, long a1, long a2, long a3, long a4, long a5, long a6) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1375, thiz, a1, a2, a3, a4, a5, a6);
    }

    public static float stub1376(Object thiz, long a1, long a2, long a3, long a4, long a5, long a6) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1376, thiz, a1, a2, a3, a4, a5, a6);
    }

    public static float stub1377(Object thiz, long a1, long a2, long a3, long a4, long a5, long a6) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1377, thiz, a1, a2, a3, a4, a5, a6);
    }

    public static float stub1378(Object thiz, long a1, long a2, long a3, long a4, long a5, long a6) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1378, thiz, a1, a2, a3, a4, a5, a6);
    }

    public static float stub1379(Object thiz, long a1, long a2, long a3, long a4, long a5, long a6) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1379, thiz, a1, a2, a3, a4, a5, a6);
    }

    /**
     * Decade 8: eight longs, ids 1380 to 1384.
     */
    public static float stub1380(long a1, long a2, long a3, long a4, long a5, long a6, long a7, long a8) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1380, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    public static float stub1381(long a1, long a2, long a3, long a4, long a5, long a6, long a7, long a8) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1381, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    public static float stub1382(long a1, long a2, long a3, long a4, long a5, long a6, long a7, long a8) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1382, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    public static float stub1383(long a1, long a2, long a3, long a4, long a5, long a6, long a7, long a8) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1383, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    public static float stub1384(long a1, long a2, long a3, long a4, long a5, long a6, long a7, long a8) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1384, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    /**
     * thiz plus seven longs make decade 8's eight slots.
     */
    public static float stub1385(Object thiz, long a1, long a2, long a3, long a4, long a5, long a6, long a7) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1385, thiz, a1, a2, a3, a4, a5, a6, a7);
    }

    public static float stub1386(Object thiz, long a1, long a2, long a3, long a4, long a5, long a6, long a7) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1386, thiz, a1, a2, a3, a4, a5, a6, a7);
    }

    public static float stub1387(Object thiz, long a1, long a2, long a3, long a4, long a5, long a6, long a7) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1387, thiz, a1, a2, a3, a4, a5, a6, a7);
    }

    public static float stub1388(Object thiz, long a1, long a2, long a3, long a4, long a5, long a6, long a7) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1388, thiz, a1, a2, a3, a4, a5, a6, a7);
    }

    public static float stub1389(Object thiz, long a1, long a2, long a3, long a4, long a5, long a6, long a7) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1389, thiz, a1, a2, a3, a4, a5, a6, a7);
    }

    /**
     * Decade 9 holds the widest static shape in this class: nine longs, a1 through a9, after the
     * id.
     */
    public static float stub1390(long a1, long a2, long a3, long a4, long a5, long a6, long a7, long a8, long a9) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1390, a1, a2, a3, a4, a5, a6, a7, a8, a9);
    }

    public static float stub1391(long a1, long a2, long a3, long a4, long a5, long a6, long a7, long a8, long a9) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1391, a1, a2, a3, a4, a5, a6, a7, a8, a9);
    }

    public static float stub1392(long a1, long a2, long a3, long a4, long a5, long a6, long a7, long a8, long a9) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1392, a1, a2, a3, a4, a5, a6, a7, a8, a9);
    }

    public static float stub1393(long a1, long a2, long a3, long a4, long a5, long a6, long a7, long a8, long a9) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1393, a1, a2, a3, a4, a5, a6, a7, a8, a9);
    }

    public static float stub1394(long a1, long a2, long a3, long a4, long a5, long a6, long a7, long a8, long a9) {
        return (Float) HubbleOriginStubManager.realInvokeSJ(1394, a1, a2, a3, a4, a5, a6, a7, a8, a9);
    }

    /**
     * thiz plus eight longs give nine slots, the widest receiver shape here; each long keeps its
     * place after thiz.
     */
    public static float stub1395(Object thiz, long a1, long a2, long a3, long a4, long a5, long a6, long a7, long a8) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1395, thiz, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    public static float stub1396(Object thiz, long a1, long a2, long a3, long a4, long a5, long a6, long a7, long a8) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1396, thiz, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    public static float stub1397(Object thiz, long a1, long a2, long a3, long a4, long a5, long a6, long a7, long a8) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1397, thiz, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    public static float stub1398(Object thiz, long a1, long a2, long a3, long a4, long a5, long a6, long a7, long a8) {
        return (Float) HubbleOriginStubManager.realInvokeJ(1398, thiz, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    public static float stub1399(Object thiz, long a1, long a2, long a3, long a4, long a5, long a6, long a7, long a8) {
        // 1399 is the highest id in this class, and each id from 1300 to 1399 appears exactly
        // once; an id outside that range has no stub here.
        return (Float) HubbleOriginStubManager.realInvokeJ(1399, thiz, a1, a2, a3, a4, a5, a6, a7, a8);
    }

}
