/*
 * Forwards one hundred fixed-signature static calls to HubbleOriginStubManager and returns each
 * result as an int. Every call is tagged with the stub's own number, so two manager entry points
 * can serve all of them. The number goes first, followed by the stub's parameters in their
 * declared order. Stubs with no parameters, or with only long parameters, call realInvokeSJ. Stubs
 * whose first parameter is an Object call realInvokeJ. The class has no fields, so calls share
 * nothing here, and whatever the manager returns is converted to int by the (int) cast.
 */
package com.bytedance.hubble.origin.j;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * 按编号转发到 HubbleOriginStubManager 的桩方法，返回 int
 */
public class HubbleOriginStub64I {
    /**
     * Numbers 1400 to 1409 all have the same empty signature and all call realInvokeSJ. The number
     * is the only value passed, so it alone separates one of these calls from another. If two
     * stubs shared a number, the manager would receive identical calls from both.
     */
    public static int stub1400(){return (int) HubbleOriginStubManager.realInvokeSJ(1400);}

    public static int stub1401(){return (int) HubbleOriginStubManager.realInvokeSJ(1401);}

    public static int stub1402(){return (int) HubbleOriginStubManager.realInvokeSJ(1402);}

    public static int stub1403(){return (int) HubbleOriginStubManager.realInvokeSJ(1403);}

    /**
     * stub1404(), for example, becomes realInvokeSJ(1404). The (int) cast applies only to the
     * returned value, because nothing else crosses the call.
     */
    public static int stub1404(){return (int) HubbleOriginStubManager.realInvokeSJ(1404);}

    public static int stub1405(){return (int) HubbleOriginStubManager.realInvokeSJ(1405);}

    public static int stub1406(){return (int) HubbleOriginStubManager.realInvokeSJ(1406);}

    public static int stub1407(){return (int) HubbleOriginStubManager.realInvokeSJ(1407);}

    public static int stub1408(){return (int) HubbleOriginStubManager.realInvokeSJ(1408);}

    public static int stub1409(){return (int) HubbleOriginStubManager.realInvokeSJ(1409);}

    /**
     * From 1410 onward, the tens digit above 1400 equals the parameter count. The units digits 5
     * to 9 mark Object-first signatures sent to realInvokeJ. This group of 1415 to 1419 appears
     * before 1410 to 1414 in the file, so only the number, not file position, identifies a stub.
     */
    public static int stub1415(Object a0){return (int) HubbleOriginStubManager.realInvokeJ(1415,a0);}

    public static int stub1416(Object a0){return (int) HubbleOriginStubManager.realInvokeJ(1416,a0);}

    public static int stub1417(Object a0){return (int) HubbleOriginStubManager.realInvokeJ(1417,a0);}

    public static int stub1418(Object a0){return (int) HubbleOriginStubManager.realInvokeJ(1418,a0);}

    public static int stub1419(Object a0){return (int) HubbleOriginStubManager.realInvokeJ(1419,a0);}

    /**
     * Units digits 0 to 4 mark signatures made only of longs, sent to realInvokeSJ. For example,
     * stub1412(7L) becomes realInvokeSJ(1412, 7L), and the long reaches the manager at full 64-bit
     * width.
     */
    public static int stub1410(long a0){return (int) HubbleOriginStubManager.realInvokeSJ(1410,a0);}

    public static int stub1411(long a0){return (int) HubbleOriginStubManager.realInvokeSJ(1411,a0);}

    public static int stub1412(long a0){return (int) HubbleOriginStubManager.realInvokeSJ(1412,a0);}

    public static int stub1413(long a0){return (int) HubbleOriginStubManager.realInvokeSJ(1413,a0);}

    public static int stub1414(long a0){return (int) HubbleOriginStubManager.realInvokeSJ(1414,a0);}

    /**
     * With two longs, order is kept exactly: stub1421(a0, a1) passes a0 before a1. Swapping them
     * here would silently swap them for the manager as well.
     */
    public static int stub1420(long a0,long a1){return (int) HubbleOriginStubManager.realInvokeSJ(1420,a0,a1);}

    public static int stub1421(long a0,long a1){return (int) HubbleOriginStubManager.realInvokeSJ(1421,a0,a1);}

    public static int stub1422(long a0,long a1){return (int) HubbleOriginStubManager.realInvokeSJ(1422,a0,a1);}

    public static int stub1423(long a0,long a1){return (int) HubbleOriginStubManager.realInvokeSJ(1423,a0,a1);}

    public static int stub1424(long a0,long a1){return (int) HubbleOriginStubManager.realInvokeSJ(1424,a0,a1);}

    /**
     * The Object counts toward the parameter total, so these two-parameter stubs are one Object
     * plus one long. a0 is passed on without inspection, which means a null a0 reaches realInvokeJ
     * unchanged.
     */
    public static int stub1425(Object a0,long a1){return (int) HubbleOriginStubManager.realInvokeJ(1425,a0,a1);}

    public static int stub1426(Object a0,long a1){return (int) HubbleOriginStubManager.realInvokeJ(1426,a0,a1);}

    public static int stub1427(Object a0,long a1){return (int) HubbleOriginStubManager.realInvokeJ(1427,a0,a1);}

    public static int stub1428(Object a0,long a1){return (int) HubbleOriginStubManager.realInvokeJ(1428,a0,a1);}

    public static int stub1429(Object a0,long a1){return (int) HubbleOriginStubManager.realInvokeJ(1429,a0,a1);}

    /**
     * Worked example for the three-long group: stub1432(1L, 2L, 3L) has tens digit 3 for three
     * parameters and units digit 2, which is below 5, so it forwards as realInvokeSJ(1432, 1L, 2L,
     * 3L).
     */
    public static int stub1430(long a0,long a1,long a2){return (int) HubbleOriginStubManager.realInvokeSJ(1430,a0,a1,a2);}

    public static int stub1431(long a0,long a1,long a2){return (int) HubbleOriginStubManager.realInvokeSJ(1431,a0,a1,a2);}

    public static int stub1432(long a0,long a1,long a2){return (int) HubbleOriginStubManager.realInvokeSJ(1432,a0,a1,a2);}

    public static int stub1433(long a0,long a1,long a2){return (int) HubbleOriginStubManager.realInvokeSJ(1433,a0,a1,a2);}

    public static int stub1434(long a0,long a1,long a2){return (int) HubbleOriginStubManager.realInvokeSJ(1434,a0,a1,a2);}

    /**
     * Worked example for an Object-first stub: stub1437(o, 1L, 2L) has three parameters and units
     * digit 7, which is 5 or above, so it forwards as realInvokeJ(1437, o, 1L, 2L).
     */
    public static int stub1435(Object a0,long a1,long a2){return (int) HubbleOriginStubManager.realInvokeJ(1435,a0,a1,a2);}

    public static int stub1436(Object a0,long a1,long a2){return (int) HubbleOriginStubManager.realInvokeJ(1436,a0,a1,a2);}

    public static int stub1437(Object a0,long a1,long a2){return (int) HubbleOriginStubManager.realInvokeJ(1437,a0,a1,a2);}

    public static int stub1438(Object a0,long a1,long a2){return (int) HubbleOriginStubManager.realInvokeJ(1438,a0,a1,a2);}

    public static int stub1439(Object a0,long a1,long a2){return (int) HubbleOriginStubManager.realInvokeJ(1439,a0,a1,a2);}

    /**
     * Four longs, numbers 1440 to 1444. These follow the same rule, with all four values forwarded
     * in order after the number.
     */
    public static int stub1440(long a0,long a1,long a2,long a3){return (int) HubbleOriginStubManager.realInvokeSJ(1440,a0,a1,a2,a3);}

    public static int stub1441(long a0,long a1,long a2,long a3){return (int) HubbleOriginStubManager.realInvokeSJ(1441,a0,a1,a2,a3);}

    public static int stub1442(long a0,long a1,long a2,long a3){return (int) HubbleOriginStubManager.realInvokeSJ(1442,a0,a1,a2,a3);}

    public static int stub1443(long a0,long a1,long a2,long a3){return (int) HubbleOriginStubManager.realInvokeSJ(1443,a0,a1,a2,a3);}

    public static int stub1444(long a0,long a1,long a2,long a3){return (int) HubbleOriginStubManager.realInvokeSJ(1444,a0,a1,a2,a3);}

    /**
     * Numbers 1445 to 1449 are one Object plus three longs, four parameters in all, matching tens
     * digit 4.
     */
    public static int stub1445(Object a0,long a1,long a2,long a3){return (int) HubbleOriginStubManager.realInvokeJ(1445,a0,a1,a2,a3);}

    public static int stub1446(Object a0,long a1,long a2,long a3){return (int) HubbleOriginStubManager.realInvokeJ(1446,a0,a1,a2,a3);}

    public static int stub1447(Object a0,long a1,long a2,long a3){return (int) HubbleOriginStubManager.realInvokeJ(1447,a0,a1,a2,a3);}

    public static int stub1448(Object a0,long a1,long a2,long a3){return (int) HubbleOriginStubManager.realInvokeJ(1448,a0,a1,a2,a3);}

    public static int stub1449(Object a0,long a1,long a2,long a3){return (int) HubbleOriginStubManager.realInvokeJ(1449,a0,a1,a2,a3);}

    /**
     * Five longs. The stub does no checks or conversions on the arguments, so any value, including
     * negatives and Long.MAX_VALUE, is forwarded as given.
     */
    public static int stub1450(long a0,long a1,long a2,long a3,long a4){return (int) HubbleOriginStubManager.realInvokeSJ(1450,a0,a1,a2,a3,a4);}

    public static int stub1451(long a0,long a1,long a2,long a3,long a4){return (int) HubbleOriginStubManager.realInvokeSJ(1451,a0,a1,a2,a3,a4);}

    public static int stub1452(long a0,long a1,long a2,long a3,long a4){return (int) HubbleOriginStubManager.realInvokeSJ(1452,a0,a1,a2,a3,a4);}

    public static int stub1453(long a0,long a1,long a2,long a3,long a4){return (int) HubbleOriginStubManager.realInvokeSJ(1453,a0,a1,a2,a3,a4);}

    public static int stub1454(long a0,long a1,long a2,long a3,long a4){return (int) HubbleOriginStubManager.realInvokeSJ(1454,a0,a1,a2,a3,a4);}

    /**
     * Numbers 1455 to 1459 are one Object plus four longs. Any exception thrown by realInvokeJ
     * passes straight through, since these stubs catch nothing.
     */
    public static int stub1455(Object a0,long a1,long a2,long a3,long a4){return (int) HubbleOriginStubManager.realInvokeJ(1455,a0,a1,a2,a3,a4);}

    public static int stub1456(Object a0,long a1,long a2,long a3,long a4){return (int) HubbleOriginStubManager.realInvokeJ(1456,a0,a1,a2,a3,a4);}

    public static int stub1457(Object a0,long a1,long a2,long a3,long a4){return (int) HubbleOriginStubManager.realInvokeJ(1457,a0,a1,a2,a3,a4);}

    public static int stub1458(Object a0,long a1,long a2,long a3,long a4){return (int) HubbleOriginStubManager.realInvokeJ(1458,a0,a1,a2,a3,a4);}

    public static int stub1459(Object a0,long a1,long a2,long a3,long a4){return (int) HubbleOriginStubManager.realInvokeJ(1459,a0,a1,a2,a3,a4);}

    /**
     * The six-parameter Object-first group, 1465 to 1469, is listed before its all-long
     * counterpart, 1460 to 1464, just as in the one-parameter case. Here the six parameters are
     * one Object plus five longs.
     */
    public static int stub1465(Object a0,long a1,long a2,long a3,long a4,long a5){return (int) HubbleOriginStubManager.realInvokeJ(1465,a0,a1,a2,a3,a4,a5);}

    public static int stub1466(Object a0,long a1,long a2,long a3,long a4,long a5){return (int) HubbleOriginStubManager.realInvokeJ(1466,a0,a1,a2,a3,a4,a5);}

    public static int stub1467(Object a0,long a1,long a2,long a3,long a4,long a5){return (int) HubbleOriginStubManager.realInvokeJ(1467,a0,a1,a2,a3,a4,a5);}

    public static int stub1468(Object a0,long a1,long a2,long a3,long a4,long a5){return (int) HubbleOriginStubManager.realInvokeJ(1468,a0,a1,a2,a3,a4,a5);}

    public static int stub1469(Object a0,long a1,long a2,long a3,long a4,long a5){return (int) HubbleOriginStubManager.realInvokeJ(1469,a0,a1,a2,a3,a4,a5);}

    /**
     * Numbers 1460 to 1464 take six longs and call realInvokeSJ. Together with 1465 to 1469 they
     * fill the whole 1460s range.
     */
    public static int stub1460(long a0,long a1,long a2,long a3,long a4,long a5){return (int) HubbleOriginStubManager.realInvokeSJ(1460,a0,a1,a2,a3,a4,a5);}

    public static int stub1461(long a0,long a1,long a2,long a3,long a4,long a5){return (int) HubbleOriginStubManager.realInvokeSJ(1461,a0,a1,a2,a3,a4,a5);}

    public static int stub1462(long a0,long a1,long a2,long a3,long a4,long a5){return (int) HubbleOriginStubManager.realInvokeSJ(1462,a0,a1,a2,a3,a4,a5);}

    public static int stub1463(long a0,long a1,long a2,long a3,long a4,long a5){return (int) HubbleOriginStubManager.realInvokeSJ(1463,a0,a1,a2,a3,a4,a5);}

    public static int stub1464(long a0,long a1,long a2,long a3,long a4,long a5){return (int) HubbleOriginStubManager.realInvokeSJ(1464,a0,a1,a2,a3,a4,a5);}

    /**
     * Seven longs, numbers 1470 to 1474. Every value is passed through to realInvokeSJ in
     * declaration order.
     */
    public static int stub1470(long a0,long a1,long a2,long a3,long a4,long a5,long a6){return (int) HubbleOriginStubManager.realInvokeSJ(1470,a0,a1,a2,a3,a4,a5,a6);}

    public static int stub1471(long a0,long a1,long a2,long a3,long a4,long a5,long a6){return (int) HubbleOriginStubManager.realInvokeSJ(1471,a0,a1,a2,a3,a4,a5,a6);}

    public static int stub1472(long a0,long a1,long a2,long a3,long a4,long a5,long a6){return (int) HubbleOriginStubManager.realInvokeSJ(1472,a0,a1,a2,a3,a4,a5,a6);}

    public static int stub1473(long a0,long a1,long a2,long a3,long a4,long a5,long a6){return (int) HubbleOriginStubManager.realInvokeSJ(1473,a0,a1,a2,a3,a4,a5,a6);}

    public static int stub1474(long a0,long a1,long a2,long a3,long a4,long a5,long a6){return (int) HubbleOriginStubManager.realInvokeSJ(1474,a0,a1,a2,a3,a4,a5,a6);}

    /**
     * Numbers 1475 to 1479 are one Object plus six longs. As in every Object-first stub, the
     * Object stays the first value after the number.
     */
    public static int stub1475(Object a0,long a1,long a2,long a3,long a4,long a5,long a6){return (int) HubbleOriginStubManager.realInvokeJ(1475,a0,a1,a2,a3,a4,a5,a6);}

    public static int stub1476(Object a0,long a1,long a2,long a3,long a4,long a5,long a6){return (int) HubbleOriginStubManager.realInvokeJ(1476,a0,a1,a2,a3,a4,a5,a6);}

    public static int stub1477(Object a0,long a1,long a2,long a3,long a4,long a5,long a6){return (int) HubbleOriginStubManager.realInvokeJ(1477,a0,a1,a2,a3,a4,a5,a6);}

    public static int stub1478(Object a0,long a1,long a2,long a3,long a4,long a5,long a6){return (int) HubbleOriginStubManager.realInvokeJ(1478,a0,a1,a2,a3,a4,a5,a6);}

    public static int stub1479(Object a0,long a1,long a2,long a3,long a4,long a5,long a6){return (int) HubbleOriginStubManager.realInvokeJ(1479,a0,a1,a2,a3,a4,a5,a6);}

    /**
     * Eight longs, numbers 1480 to 1484. stub1483(a0 … a7), for example, calls realInvokeSJ(1483,
     * a0 … a7).
     */
    public static int stub1480(long a0,long a1,long a2,long a3,long a4,long a5,long a6,long a7){return (int) HubbleOriginStubManager.realInvokeSJ(1480,a0,a1,a2,a3,a4,a5,a6,a7);}

    public static int stub1481(long a0,long a1,long a2,long a3,long a4,long a5,long a6,long a7){return (int) HubbleOriginStubManager.realInvokeSJ(1481,a0,a1,a2,a3,a4,a5,a6,a7);}

    public static int stub1482(long a0,long a1,long a2,long a3,long a4,long a5,long a6,long a7){return (int) HubbleOriginStubManager.realInvokeSJ(1482,a0,a1,a2,a3,a4,a5,a6,a7);}

    public static int stub1483(long a0,long a1,long a2,long a3,long a4,long a5,long a6,long a7){return (int) HubbleOriginStubManager.realInvokeSJ(1483,a0,a1,a2,a3,a4,a5,a6,a7);}

    public static int stub1484(long a0,long a1,long a2,long a3,long a4,long a5,long a6,long a7){return (int) HubbleOriginStubManager.realInvokeSJ(1484,a0,a1,a2,a3,a4,a5,a6,a7);}

    /**
     * Numbers 1485 to 1489 are one Object plus seven longs, eight parameters in all, matching tens
     * digit 8.
     */
    public static int stub1485(Object a0,long a1,long a2,long a3,long a4,long a5,long a6,long a7){return (int) HubbleOriginStubManager.realInvokeJ(1485,a0,a1,a2,a3,a4,a5,a6,a7);}

    public static int stub1486(Object a0,long a1,long a2,long a3,long a4,long a5,long a6,long a7){return (int) HubbleOriginStubManager.realInvokeJ(1486,a0,a1,a2,a3,a4,a5,a6,a7);}

    public static int stub1487(Object a0,long a1,long a2,long a3,long a4,long a5,long a6,long a7){return (int) HubbleOriginStubManager.realInvokeJ(1487,a0,a1,a2,a3,a4,a5,a6,a7);}

    public static int stub1488(Object a0,long a1,long a2,long a3,long a4,long a5,long a6,long a7){return (int) HubbleOriginStubManager.realInvokeJ(1488,a0,a1,a2,a3,a4,a5,a6,a7);}

    public static int stub1489(Object a0,long a1,long a2,long a3,long a4,long a5,long a6,long a7){return (int) HubbleOriginStubManager.realInvokeJ(1489,a0,a1,a2,a3,a4,a5,a6,a7);}

    /**
     * Nine longs is the widest signature here, and tens digit 9 is the last one that fits in 1400
     * to 1499. A larger parameter count could not keep the tens-digit rule within this range.
     */
    public static int stub1490(long a0,long a1,long a2,long a3,long a4,long a5,long a6,long a7,long a8){return (int) HubbleOriginStubManager.realInvokeSJ(1490,a0,a1,a2,a3,a4,a5,a6,a7,a8);}

    public static int stub1491(long a0,long a1,long a2,long a3,long a4,long a5,long a6,long a7,long a8){return (int) HubbleOriginStubManager.realInvokeSJ(1491,a0,a1,a2,a3,a4,a5,a6,a7,a8);}

    public static int stub1492(long a0,long a1,long a2,long a3,long a4,long a5,long a6,long a7,long a8){return (int) HubbleOriginStubManager.realInvokeSJ(1492,a0,a1,a2,a3,a4,a5,a6,a7,a8);}

    public static int stub1493(long a0,long a1,long a2,long a3,long a4,long a5,long a6,long a7,long a8){return (int) HubbleOriginStubManager.realInvokeSJ(1493,a0,a1,a2,a3,a4,a5,a6,a7,a8);}

    public static int stub1494(long a0,long a1,long a2,long a3,long a4,long a5,long a6,long a7,long a8){return (int) HubbleOriginStubManager.realInvokeSJ(1494,a0,a1,a2,a3,a4,a5,a6,a7,a8);}

    /**
     * Numbers 1495 to 1499 are one Object plus eight longs, the widest Object-first signatures,
     * all sent to realInvokeJ.
     */
    public static int stub1495(Object a0,long a1,long a2,long a3,long a4,long a5,long a6,long a7,long a8){return (int) HubbleOriginStubManager.realInvokeJ(1495,a0,a1,a2,a3,a4,a5,a6,a7,a8);}

    public static int stub1496(Object a0,long a1,long a2,long a3,long a4,long a5,long a6,long a7,long a8){return (int) HubbleOriginStubManager.realInvokeJ(1496,a0,a1,a2,a3,a4,a5,a6,a7,a8);}

    public static int stub1497(Object a0,long a1,long a2,long a3,long a4,long a5,long a6,long a7,long a8){return (int) HubbleOriginStubManager.realInvokeJ(1497,a0,a1,a2,a3,a4,a5,a6,a7,a8);}

    public static int stub1498(Object a0,long a1,long a2,long a3,long a4,long a5,long a6,long a7,long a8){return (int) HubbleOriginStubManager.realInvokeJ(1498,a0,a1,a2,a3,a4,a5,a6,a7,a8);}

    /**
     * stub1499 closes the range. Every number from 1400 to 1499 appears exactly once in this
     * class, each tied to a single signature.
     */
    public static int stub1499(Object a0,long a1,long a2,long a3,long a4,long a5,long a6,long a7,long a8){return (int) HubbleOriginStubManager.realInvokeJ(1499,a0,a1,a2,a3,a4,a5,a6,a7,a8);}

}
