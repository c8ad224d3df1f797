package com.bytedance.hubble.origin;

/**
 * Every method here is static, takes no arguments, returns void and always ends by throwing, so
 * none of them ever returns normally. The class has no fields and no explicit constructor, so it
 * keeps no state and the compiler supplies a public no-argument constructor. Calls from any thread
 * behave the same and do nothing beyond building and throwing one new exception.
 */
public class HubbleOriginStub {
	
	/**
	 * The methods come in three runs, stub145 to stub166, then stub15 and stub16, then stub1441 to
	 * stub1664, and the order in the file is not numeric order. Find a method by its exact name
	 * rather than by its position or a counted offset, because stub15 sits after stub166 and
	 * before stub1441.
	 */
	public static void stub145() {
        // RuntimeException is unchecked, so callers need no throws clause and no catch block to
        // compile against these methods. A call site that does not catch it has its enclosing
        // method end at that call. The message text is the same in every method in this class, so
        // it does not say which stub was reached. The method name in the top frame of the stack
        // trace does.
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub146() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub147() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub148() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub149() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub150() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub151() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub152() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub153() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub154() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub155() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub156() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub157() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub158() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub159() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub160() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub161() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub162() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub163() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub164() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub165() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub166() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	/**
	 * stub15 and stub16 follow the same rule as the rest of the class. Each has an empty parameter
	 * list and throws the same unchecked exception with the same message, whatever state the
	 * program is in.
	 */
	public static void stub15() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub16() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	/**
	 * From here to the end of the class the names run without gaps from stub1441 to stub1664,
	 * which is 224 methods. Each one throws exactly as stub145 does. A new method added to this
	 * run has to keep the static void signature with no parameters if it is to match its
	 * neighbours.
	 */
	public static void stub1441() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1442() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1443() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1444() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1445() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1446() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1447() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1448() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1449() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1450() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1451() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1452() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1453() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1454() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1455() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1456() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1457() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1458() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1459() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1460() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1461() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1462() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1463() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1464() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1465() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1466() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1467() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1468() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1469() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1470() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1471() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1472() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1473() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1474() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1475() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1476() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1477() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1478() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1479() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1480() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1481() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1482() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1483() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1484() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1485() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1486() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1487() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1488() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1489() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1490() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1491() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1492() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1493() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1494() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1495() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1496() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1497() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1498() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1499() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1500() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1501() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1502() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1503() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1504() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1505() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1506() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1507() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1508() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1509() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1510() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1511() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1512() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1513() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1514() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1515() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1516() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1517() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1518() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1519() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1520() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1521() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1522() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1523() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1524() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1525() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1526() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1527() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1528() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1529() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1530() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1531() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1532() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1533() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1534() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1535() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1536() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1537() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1538() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1539() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1540() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1541() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1542() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1543() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1544() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1545() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1546() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1547() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1548() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1549() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1550() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1551() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1552() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1553() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1554() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1555() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1556() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1557() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1558() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1559() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1560() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1561() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1562() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1563() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1564() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1565() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1566() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1567() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1568() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1569() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1570() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1571() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1572() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1573() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1574() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1575() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1576() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1577() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1578() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1579() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1580() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1581() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1582() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1583() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1584() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1585() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1586() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1587() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1588() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1589() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1590() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1591() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1592() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1593() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1594() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1595() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1596() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1597() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1598() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1599() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1600() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1601() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1602() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1603() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1604() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1605() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1606() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1607() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1608() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1609() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1610() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1611() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1612() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1613() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1614() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1615() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1616() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1617() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1618() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1619() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1620() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1621() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1622() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1623() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1624() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1625() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1626() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1627() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1628() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1629() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1630() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1631() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1632() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1633() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1634() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1635() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1636() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1637() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1638() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1639() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1640() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1641() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1642() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1643() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1644() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1645() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1646() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1647() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1648() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1649() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1650() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1651() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1652() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1653() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1654() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1655() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1656() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1657() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1658() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1659() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1660() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1661() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1662() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1663() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	/**
	 * stub1664 is the highest number in the class. Like every other method here, it has no path
	 * that returns. Code placed after a call to it runs only if a caller catches the exception.
	 */
	public static void stub1664() {
        throw new RuntimeException("hubble origin not support invoke");
    }
}
