/*
 * Maps a block of one hundred integer ids, 1800 through 1899, to static methods that each pass
 * their own id and all their arguments to HubbleOriginStubManager.realInvokeL and hand back its
 * result unchanged. The ids come in ten runs of ten, and each run fixes how many arguments the
 * methods take: (id - 1800) / 10 gives that count, so 1800 to 1809 take none and 1890 to 1899 take
 * nine. The class holds no fields and nothing in it needs its methods called in any order. Two
 * methods with the same argument count differ only in the integer literal they pass on.
 */
package com.bytedance.hubble.origin.l;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * Has only static methods and no constructor of its own, so Java supplies a public no-argument
 * one; creating an instance gives nothing, because every method is reached through the class. No
 * method has a throws clause, so for this to compile realInvokeL can throw no checked exceptions.
 * Any unchecked exception it throws passes straight through, since nothing here catches it.
 */
public class HubbleOriginStub32 {
    /**
     * The no-argument run covers ids 1800 to 1809. Each one makes the shortest form of the call,
     * the id alone, so the manager sees no argument values at all. The literal must match the
     * method name. If stub1800 passed 1801, its callers would get the result meant for stub1801,
     * and the compiler would not catch it because the two signatures are the same.
     */
    public static Object stub1800() {
        return HubbleOriginStubManager.realInvokeL(1800);
    }
    public static Object stub1801() {
        return HubbleOriginStubManager.realInvokeL(1801);
    }
    public static Object stub1802() {
        return HubbleOriginStubManager.realInvokeL(1802);
    }
    public static Object stub1803() {
        return HubbleOriginStubManager.realInvokeL(1803);
    }
    public static Object stub1804() {
        return HubbleOriginStubManager.realInvokeL(1804);
    }
    public static Object stub1805() {
        return HubbleOriginStubManager.realInvokeL(1805);
    }
    public static Object stub1806() {
        return HubbleOriginStubManager.realInvokeL(1806);
    }
    public static Object stub1807() {
        return HubbleOriginStubManager.realInvokeL(1807);
    }
    public static Object stub1808() {
        return HubbleOriginStubManager.realInvokeL(1808);
    }
    public static Object stub1809() {
        // Last of the zero-argument run. The next id, 1810, starts the one-argument run, so an
        // id's tens digit always tells which signature to expect.
        return HubbleOriginStubManager.realInvokeL(1809);
    }

    /**
     * The one-argument run covers ids 1810 to 1819. The value is passed on as it is, even when it
     * is null, because this method does no checks. A primitive argument at the call site is
     * autoboxed, since the parameter type is Object. Worked case: (1813 - 1800) / 10 = 1, so
     * stub1813 takes exactly one argument.
     */
    public static Object stub1810(Object obj1) {
        return HubbleOriginStubManager.realInvokeL(1810, obj1);
    }
    public static Object stub1811(Object obj1) {
        return HubbleOriginStubManager.realInvokeL(1811, obj1);
    }
    public static Object stub1812(Object obj1) {
        return HubbleOriginStubManager.realInvokeL(1812, obj1);
    }
    public static Object stub1813(Object obj1) {
        return HubbleOriginStubManager.realInvokeL(1813, obj1);
    }
    public static Object stub1814(Object obj1) {
        return HubbleOriginStubManager.realInvokeL(1814, obj1);
    }
    public static Object stub1815(Object obj1) {
        return HubbleOriginStubManager.realInvokeL(1815, obj1);
    }
    public static Object stub1816(Object obj1) {
        return HubbleOriginStubManager.realInvokeL(1816, obj1);
    }
    public static Object stub1817(Object obj1) {
        return HubbleOriginStubManager.realInvokeL(1817, obj1);
    }
    public static Object stub1818(Object obj1) {
        return HubbleOriginStubManager.realInvokeL(1818, obj1);
    }
    public static Object stub1819(Object obj1) {
        // Ends the one-argument run. Every method in it returns Object, so a caller that wants a
        // specific type must cast the result. Unboxing a null result into a primitive would throw
        // NullPointerException at the caller.
        return HubbleOriginStubManager.realInvokeL(1819, obj1);
    }

    /**
     * The two-argument run covers ids 1820 to 1829. The call passes the id first, then obj1 and
     * obj2 in the order they are declared. Swapping them here would silently swap them for the
     * manager as well, because both have type Object and the compiler cannot tell them apart.
     */
    public static Object stub1820(Object obj1, Object obj2) {
        return HubbleOriginStubManager.realInvokeL(1820, obj1, obj2);
    }
    public static Object stub1821(Object obj1, Object obj2) {
        return HubbleOriginStubManager.realInvokeL(1821, obj1, obj2);
    }
    public static Object stub1822(Object obj1, Object obj2) {
        return HubbleOriginStubManager.realInvokeL(1822, obj1, obj2);
    }
    public static Object stub1823(Object obj1, Object obj2) {
        return HubbleOriginStubManager.realInvokeL(1823, obj1, obj2);
    }
    public static Object stub1824(Object obj1, Object obj2) {
        return HubbleOriginStubManager.realInvokeL(1824, obj1, obj2);
    }
    public static Object stub1825(Object obj1, Object obj2) {
        return HubbleOriginStubManager.realInvokeL(1825, obj1, obj2);
    }
    public static Object stub1826(Object obj1, Object obj2) {
        return HubbleOriginStubManager.realInvokeL(1826, obj1, obj2);
    }
    public static Object stub1827(Object obj1, Object obj2) {
        return HubbleOriginStubManager.realInvokeL(1827, obj1, obj2);
    }
    public static Object stub1828(Object obj1, Object obj2) {
        return HubbleOriginStubManager.realInvokeL(1828, obj1, obj2);
    }
    public static Object stub1829(Object obj1, Object obj2) {
        return HubbleOriginStubManager.realInvokeL(1829, obj1, obj2);
    }

    /**
     * The three-argument run covers ids 1830 to 1839. Each method in it has the same shape as the
     * shorter runs: one return statement that passes the id, then obj1, obj2 and obj3 in that
     * order.
     */
    public static Object stub1830(Object obj1, Object obj2, Object obj3) {
        return HubbleOriginStubManager.realInvokeL(1830, obj1, obj2, obj3);
    }
    public static Object stub1831(Object obj1, Object obj2, Object obj3) {
        return HubbleOriginStubManager.realInvokeL(1831, obj1, obj2, obj3);
    }
    public static Object stub1832(Object obj1, Object obj2, Object obj3) {
        return HubbleOriginStubManager.realInvokeL(1832, obj1, obj2, obj3);
    }
    public static Object stub1833(Object obj1, Object obj2, Object obj3) {
        return HubbleOriginStubManager.realInvokeL(1833, obj1, obj2, obj3);
    }
    public static Object stub1834(Object obj1, Object obj2, Object obj3) {
        return HubbleOriginStubManager.realInvokeL(1834, obj1, obj2, obj3);
    }
    public static Object stub1835(Object obj1, Object obj2, Object obj3) {
        return HubbleOriginStubManager.realInvokeL(1835, obj1, obj2, obj3);
    }
    public static Object stub1836(Object obj1, Object obj2, Object obj3) {
        return HubbleOriginStubManager.realInvokeL(1836, obj1, obj2, obj3);
    }
    public static Object stub1837(Object obj1, Object obj2, Object obj3) {
        return HubbleOriginStubManager.realInvokeL(1837, obj1, obj2, obj3);
    }
    public static Object stub1838(Object obj1, Object obj2, Object obj3) {
        return HubbleOriginStubManager.realInvokeL(1838, obj1, obj2, obj3);
    }
    public static Object stub1839(Object obj1, Object obj2, Object obj3) {
        return HubbleOriginStubManager.realInvokeL(1839, obj1, obj2, obj3);
    }

    /**
     * The four-argument run covers ids 1840 to 1849. Worked case: (1847 - 1800) / 10 = 4, which
     * matches the four Object parameters of stub1847. Adding a method to this run means keeping
     * both the tens digit and the parameter count at four.
     */
    public static Object stub1840(Object obj1, Object obj2, Object obj3, Object obj4) {
        return HubbleOriginStubManager.realInvokeL(1840, obj1, obj2, obj3, obj4);
    }
    public static Object stub1841(Object obj1, Object obj2, Object obj3, Object obj4) {
        return HubbleOriginStubManager.realInvokeL(1841, obj1, obj2, obj3, obj4);
    }
    public static Object stub1842(Object obj1, Object obj2, Object obj3, Object obj4) {
        return HubbleOriginStubManager.realInvokeL(1842, obj1, obj2, obj3, obj4);
    }
    public static Object stub1843(Object obj1, Object obj2, Object obj3, Object obj4) {
        return HubbleOriginStubManager.realInvokeL(1843, obj1, obj2, obj3, obj4);
    }
    public static Object stub1844(Object obj1, Object obj2, Object obj3, Object obj4) {
        return HubbleOriginStubManager.realInvokeL(1844, obj1, obj2, obj3, obj4);
    }
    public static Object stub1845(Object obj1, Object obj2, Object obj3, Object obj4) {
        return HubbleOriginStubManager.realInvokeL(1845, obj1, obj2, obj3, obj4);
    }
    public static Object stub1846(Object obj1, Object obj2, Object obj3, Object obj4) {
        return HubbleOriginStubManager.realInvokeL(1846, obj1, obj2, obj3, obj4);
    }
    public static Object stub1847(Object obj1, Object obj2, Object obj3, Object obj4) {
        return HubbleOriginStubManager.realInvokeL(1847, obj1, obj2, obj3, obj4);
    }
    public static Object stub1848(Object obj1, Object obj2, Object obj3, Object obj4) {
        return HubbleOriginStubManager.realInvokeL(1848, obj1, obj2, obj3, obj4);
    }
    public static Object stub1849(Object obj1, Object obj2, Object obj3, Object obj4) {
        // Ends the four-argument run. Id 1849 is the highest id that takes four values; 1850
        // begins the run that takes five.
        return HubbleOriginStubManager.realInvokeL(1849, obj1, obj2, obj3, obj4);
    }

    /**
     * The five-argument run covers ids 1850 to 1859. Arguments are passed on by reference, exactly
     * as received, and nothing is copied or wrapped at this level. Whatever the manager does with
     * the objects is the only effect.
     */
    public static Object stub1850(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) {
        return HubbleOriginStubManager.realInvokeL(1850, obj1, obj2, obj3, obj4, obj5);
    }
    public static Object stub1851(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) {
        return HubbleOriginStubManager.realInvokeL(1851, obj1, obj2, obj3, obj4, obj5);
    }
    public static Object stub1852(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) {
        return HubbleOriginStubManager.realInvokeL(1852, obj1, obj2, obj3, obj4, obj5);
    }
    public static Object stub1853(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) {
        return HubbleOriginStubManager.realInvokeL(1853, obj1, obj2, obj3, obj4, obj5);
    }
    public static Object stub1854(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) {
        return HubbleOriginStubManager.realInvokeL(1854, obj1, obj2, obj3, obj4, obj5);
    }
    public static Object stub1855(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) {
        return HubbleOriginStubManager.realInvokeL(1855, obj1, obj2, obj3, obj4, obj5);
    }
    public static Object stub1856(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) {
        return HubbleOriginStubManager.realInvokeL(1856, obj1, obj2, obj3, obj4, obj5);
    }
    public static Object stub1857(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) {
        return HubbleOriginStubManager.realInvokeL(1857, obj1, obj2, obj3, obj4, obj5);
    }
    public static Object stub1858(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) {
        return HubbleOriginStubManager.realInvokeL(1858, obj1, obj2, obj3, obj4, obj5);
    }
    public static Object stub1859(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) {
        return HubbleOriginStubManager.realInvokeL(1859, obj1, obj2, obj3, obj4, obj5);
    }

    /**
     * The six-argument run covers ids 1860 to 1869. The result comes straight from the manager
     * call, with no caching or state kept between calls here. So two calls with the same id and
     * the same arguments return whatever the manager returns each time.
     */
    public static Object stub1860(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        return HubbleOriginStubManager.realInvokeL(1860, obj1, obj2, obj3, obj4, obj5, obj6);
    }
    public static Object stub1861(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        return HubbleOriginStubManager.realInvokeL(1861, obj1, obj2, obj3, obj4, obj5, obj6);
    }
    public static Object stub1862(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        return HubbleOriginStubManager.realInvokeL(1862, obj1, obj2, obj3, obj4, obj5, obj6);
    }
    public static Object stub1863(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        return HubbleOriginStubManager.realInvokeL(1863, obj1, obj2, obj3, obj4, obj5, obj6);
    }
    public static Object stub1864(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        return HubbleOriginStubManager.realInvokeL(1864, obj1, obj2, obj3, obj4, obj5, obj6);
    }
    public static Object stub1865(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        return HubbleOriginStubManager.realInvokeL(1865, obj1, obj2, obj3, obj4, obj5, obj6);
    }
    public static Object stub1866(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        return HubbleOriginStubManager.realInvokeL(1866, obj1, obj2, obj3, obj4, obj5, obj6);
    }
    public static Object stub1867(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        return HubbleOriginStubManager.realInvokeL(1867, obj1, obj2, obj3, obj4, obj5, obj6);
    }
    public static Object stub1868(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        return HubbleOriginStubManager.realInvokeL(1868, obj1, obj2, obj3, obj4, obj5, obj6);
    }
    public static Object stub1869(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        return HubbleOriginStubManager.realInvokeL(1869, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    /**
     * The seven-argument run covers ids 1870 to 1879. Worked case: (1875 - 1800) / 10 = 7, which
     * matches the seven parameters of stub1875. As in every run, the literal in the body matches
     * the number in the method name.
     */
    public static Object stub1870(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        return HubbleOriginStubManager.realInvokeL(1870, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }
    public static Object stub1871(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        return HubbleOriginStubManager.realInvokeL(1871, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }
    public static Object stub1872(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        return HubbleOriginStubManager.realInvokeL(1872, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }
    public static Object stub1873(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        return HubbleOriginStubManager.realInvokeL(1873, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }
    public static Object stub1874(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        return HubbleOriginStubManager.realInvokeL(1874, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }
    public static Object stub1875(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        return HubbleOriginStubManager.realInvokeL(1875, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }
    public static Object stub1876(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        return HubbleOriginStubManager.realInvokeL(1876, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }
    public static Object stub1877(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        return HubbleOriginStubManager.realInvokeL(1877, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }
    public static Object stub1878(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        return HubbleOriginStubManager.realInvokeL(1878, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }
    public static Object stub1879(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        return HubbleOriginStubManager.realInvokeL(1879, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    /**
     * The eight-argument run covers ids 1880 to 1889. The arguments obj1 through obj8 go on in the
     * order they are declared, right after the id, and so the manager receives nine values in all.
     */
    public static Object stub1880(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        return HubbleOriginStubManager.realInvokeL(1880, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }
    public static Object stub1881(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        return HubbleOriginStubManager.realInvokeL(1881, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }
    public static Object stub1882(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        return HubbleOriginStubManager.realInvokeL(1882, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }
    public static Object stub1883(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        return HubbleOriginStubManager.realInvokeL(1883, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }
    public static Object stub1884(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        return HubbleOriginStubManager.realInvokeL(1884, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }
    public static Object stub1885(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        return HubbleOriginStubManager.realInvokeL(1885, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }
    public static Object stub1886(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        return HubbleOriginStubManager.realInvokeL(1886, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }
    public static Object stub1887(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        return HubbleOriginStubManager.realInvokeL(1887, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }
    public static Object stub1888(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        return HubbleOriginStubManager.realInvokeL(1888, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }
    public static Object stub1889(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        return HubbleOriginStubManager.realInvokeL(1889, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    /**
     * The nine-argument run covers ids 1890 to 1899 and has the longest signature in the class.
     * Worked case: (1899 - 1800) / 10 = 9, so stub1899 passes the id and then nine values, ten in
     * all.
     */
    public static Object stub1890(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) {
        return HubbleOriginStubManager.realInvokeL(1890, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }
    public static Object stub1891(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) {
        return HubbleOriginStubManager.realInvokeL(1891, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }
    public static Object stub1892(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) {
        return HubbleOriginStubManager.realInvokeL(1892, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }
    public static Object stub1893(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) {
        return HubbleOriginStubManager.realInvokeL(1893, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }
    public static Object stub1894(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) {
        return HubbleOriginStubManager.realInvokeL(1894, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }
    public static Object stub1895(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) {
        return HubbleOriginStubManager.realInvokeL(1895, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }
    public static Object stub1896(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) {
        return HubbleOriginStubManager.realInvokeL(1896, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }
    public static Object stub1897(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) {
        return HubbleOriginStubManager.realInvokeL(1897, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }
    public static Object stub1898(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) {
        return HubbleOriginStubManager.realInvokeL(1898, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }
    /**
     * This is the highest id in the block. The block ends here, so no method in this class passes
     * a number outside 1800 to 1899 and none takes more than nine arguments.
     */
    public static Object stub1899(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) {
        return HubbleOriginStubManager.realInvokeL(1899, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }
}
