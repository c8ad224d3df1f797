package com.bytedance.hubble.origin;

/**
 * Every method in this class is public, static, takes no arguments, returns void and always
 * throws, so none of them can complete normally. The class holds no fields and no state. Calling
 * any stub is therefore equivalent to throwing a RuntimeException at the call site. A caller that
 * does not catch it is unwound past its own frame.
 */
public class HubbleOriginStub {

    /**
     * The exception is unchecked, so callers compile without a throws clause or try block. Nothing
     * at a call site shows that control will not come back. Code placed after a call to any stub
     * in the same block only runs if the caller catches the exception.
     */
    public static void stub167() {
        // The message text is identical in every stub, so the message alone cannot tell which stub
        // was reached. The stack trace shows the method name, such as stub167. Keep the text
        // exactly as it is if anything matches on it, because all stubs share the same string.
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub168() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub169() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub170() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub171() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub172() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub173() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub174() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub175() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub176() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub177() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub178() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub179() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub180() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub181() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub182() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub183() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub184() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub185() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub186() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub187() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub188() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    /**
     * Numbering jumps here from 188 to 1665. The names are not a continuous range, so a lookup
     * that computes a name from a number must stay inside the numbers actually declared, 167–188,
     * 1665–1888, 17 and 18. A computed name outside those ranges finds no such method and fails on
     * the lookup rather than with this class's exception.
     */
    public static void stub1665() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1666() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1667() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1668() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1669() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1670() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1671() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1672() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1673() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1674() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1675() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1676() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1677() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1678() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1679() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1680() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1681() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1682() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1683() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1684() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1685() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1686() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1687() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1688() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1689() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1690() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1691() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1692() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1693() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1694() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1695() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1696() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1697() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1698() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1699() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1700() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1701() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1702() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1703() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1704() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1705() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1706() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1707() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1708() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1709() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1710() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1711() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1712() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1713() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1714() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1715() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1716() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1717() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1718() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1719() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1720() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1721() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1722() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1723() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1724() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1725() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1726() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1727() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1728() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1729() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1730() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1731() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1732() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1733() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1734() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1735() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1736() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1737() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1738() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1739() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1740() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1741() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1742() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1743() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1744() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1745() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1746() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1747() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1748() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1749() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1750() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1751() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1752() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1753() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1754() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1755() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1756() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1757() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1758() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1759() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1760() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1761() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1762() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1763() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1764() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1765() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1766() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1767() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1768() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1769() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1770() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1771() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1772() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1773() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1774() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1775() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1776() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1777() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1778() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1779() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1780() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1781() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1782() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1783() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1784() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1785() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1786() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1787() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1788() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1789() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1790() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1791() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1792() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1793() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1794() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1795() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1796() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1797() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1798() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1799() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1800() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1801() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1802() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1803() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1804() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1805() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1806() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1807() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1808() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1809() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1810() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1811() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1812() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1813() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1814() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1815() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1816() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1817() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1818() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1819() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1820() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1821() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1822() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1823() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1824() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1825() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1826() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1827() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1828() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1829() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1830() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1831() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1832() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1833() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1834() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1835() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1836() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1837() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1838() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1839() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1840() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1841() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1842() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1843() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1844() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1845() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1846() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1847() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1848() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1849() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1850() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1851() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1852() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1853() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1854() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1855() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1856() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1857() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1858() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1859() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1860() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1861() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1862() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1863() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1864() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1865() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1866() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1867() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1868() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1869() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1870() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1871() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1872() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1873() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1874() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1875() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1876() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1877() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1878() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1879() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1880() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1881() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1882() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1883() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1884() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1885() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1886() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1887() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    /**
     * stub1888 is the highest number declared. Adding a method with a new number does not change
     * the behaviour of the existing ones, since no stub calls another or reads shared state.
     */
    public static void stub1888() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    /**
     * stub17 and stub18 sit after stub1888 even though their numbers are smaller, so declaration
     * order does not follow numeric order. Do not rely on source order to find or count the stubs.
     * Reflection on the declared methods is also not guaranteed to return them in any particular
     * order.
     */
    public static void stub17() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub18() {
        throw new RuntimeException("hubble origin not support invoke");
    }

}
