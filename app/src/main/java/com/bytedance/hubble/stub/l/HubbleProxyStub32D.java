/*
 * Supplies one hundred static entry points, ids 5700 through 5799, each of which passes a fixed
 * integer id and its own parameters to HubbleProxyStubManager.realInvokeL and returns that call's
 * result cast to a primitive double. The stubs come in ten runs of ten, and the run fixes the
 * signature: integer division (id - 5700) / 10 gives 0 for no parameters, 1 for stubThis alone,
 * and any larger k for k - 1 positional Object parameters followed by stubThis. The class has no
 * fields, so it holds no state and needs no particular order of calls. The stubs do nothing
 * besides packing arguments and casting the result.
 */
package com.bytedance.hubble.stub.l;

import com.bytedance.hubble.HubbleProxyStubManager;

// Each stub forwards its arguments to the proxy manager under its numeric id.
public class HubbleProxyStub32D {

  /**
   * First run, ids 5700 to 5709: no parameters at all, so realInvokeL receives only the id. Within
   * each run the id literal is the only difference between the calls, so every literal has to stay
   * distinct from every other stub's id for the manager to tell them apart.
   */
  public static double stub5700() throws Throwable {
    // The cast turns whatever realInvokeL returns into a primitive double. There is no try or
    // catch, so any Throwable raised inside realInvokeL reaches the caller unchanged, as the
    // throws clause allows.
    return (double) HubbleProxyStubManager.realInvokeL(5700);
  }

  /**
   * Every stub is static and reads no instance data, so callers reach it through the class name.
   * An instance of this class, made through the implicit public constructor, offers nothing more.
   */
  public static double stub5701() throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5701);
  }

  public static double stub5702() throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5702);
  }

  public static double stub5703() throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5703);
  }

  public static double stub5704() throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5704);
  }

  public static double stub5705() throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5705);
  }

  public static double stub5706() throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5706);
  }

  public static double stub5707() throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5707);
  }

  public static double stub5708() throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5708);
  }

  /**
   * Last stub of the zero-argument run. The next id, 5710, starts the run whose stubs take
   * stubThis.
   */
  public static double stub5709() throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5709);
  }

  /**
   * Second run, ids 5710 to 5719: the single parameter stubThis is forwarded right after the id,
   * so a call stub5710(x) becomes realInvokeL(5710, x). The stub does not inspect the value, so
   * null or any object reaches the manager exactly as given.
   */
  public static double stub5710(Object stubThis) throws Throwable {
    // Because the declared return type is a primitive double, no stub can return null. Any boxed
    // or wider value coming back from the manager is converted by this cast before the caller sees
    // it.
    return (double) HubbleProxyStubManager.realInvokeL(5710, stubThis);
  }

  public static double stub5711(Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5711, stubThis);
  }

  public static double stub5712(Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5712, stubThis);
  }

  public static double stub5713(Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5713, stubThis);
  }

  public static double stub5714(Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5714, stubThis);
  }

  public static double stub5715(Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5715, stubThis);
  }

  public static double stub5716(Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5716, stubThis);
  }

  public static double stub5717(Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5717, stubThis);
  }

  public static double stub5718(Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5718, stubThis);
  }

  /**
   * Last stub taking only stubThis. Each new signature begins at an id ending in zero, and that
   * boundary holds for every run in the class.
   */
  public static double stub5719(Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5719, stubThis);
  }

  /**
   * Third run, ids 5720 to 5729: one positional argument p0, then stubThis. From here on stubThis
   * is always the final argument, and the order of arguments in the realInvokeL call mirrors the
   * parameter order. Swapping them would hand the manager p0 in the place where it now gets
   * stubThis.
   */
  public static double stub5720(Object p0, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5720, p0, stubThis);
  }

  public static double stub5721(Object p0, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5721, p0, stubThis);
  }

  public static double stub5722(Object p0, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5722, p0, stubThis);
  }

  public static double stub5723(Object p0, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5723, p0, stubThis);
  }

  public static double stub5724(Object p0, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5724, p0, stubThis);
  }

  public static double stub5725(Object p0, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5725, p0, stubThis);
  }

  public static double stub5726(Object p0, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5726, p0, stubThis);
  }

  public static double stub5727(Object p0, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5727, p0, stubThis);
  }

  public static double stub5728(Object p0, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5728, p0, stubThis);
  }

  public static double stub5729(Object p0, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5729, p0, stubThis);
  }

  /**
   * Fourth run, ids 5730 to 5739: p0 and p1, then stubThis, so realInvokeL receives four values
   * counting the id. For example, stub5734 gives (5734 - 5700) / 10 = 3 under integer division,
   * and 3 - 1 = 2 positional parameters.
   */
  public static double stub5730(Object p0, Object p1, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5730, p0, p1, stubThis);
  }

  public static double stub5731(Object p0, Object p1, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5731, p0, p1, stubThis);
  }

  public static double stub5732(Object p0, Object p1, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5732, p0, p1, stubThis);
  }

  public static double stub5733(Object p0, Object p1, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5733, p0, p1, stubThis);
  }

  public static double stub5734(Object p0, Object p1, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5734, p0, p1, stubThis);
  }

  public static double stub5735(Object p0, Object p1, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5735, p0, p1, stubThis);
  }

  public static double stub5736(Object p0, Object p1, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5736, p0, p1, stubThis);
  }

  public static double stub5737(Object p0, Object p1, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5737, p0, p1, stubThis);
  }

  public static double stub5738(Object p0, Object p1, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5738, p0, p1, stubThis);
  }

  public static double stub5739(Object p0, Object p1, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5739, p0, p1, stubThis);
  }

  /**
   * Fifth run, ids 5740 to 5749: three positional arguments plus stubThis. For stub5743, (5743 -
   * 5700) / 10 = 4, which gives p0, p1 and p2 ahead of stubThis, so realInvokeL receives five
   * arguments including the id.
   */
  public static double stub5740(Object p0, Object p1, Object p2, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5740, p0, p1, p2, stubThis);
  }

  public static double stub5741(Object p0, Object p1, Object p2, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5741, p0, p1, p2, stubThis);
  }

  public static double stub5742(Object p0, Object p1, Object p2, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5742, p0, p1, p2, stubThis);
  }

  public static double stub5743(Object p0, Object p1, Object p2, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5743, p0, p1, p2, stubThis);
  }

  public static double stub5744(Object p0, Object p1, Object p2, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5744, p0, p1, p2, stubThis);
  }

  public static double stub5745(Object p0, Object p1, Object p2, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5745, p0, p1, p2, stubThis);
  }

  public static double stub5746(Object p0, Object p1, Object p2, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5746, p0, p1, p2, stubThis);
  }

  public static double stub5747(Object p0, Object p1, Object p2, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5747, p0, p1, p2, stubThis);
  }

  public static double stub5748(Object p0, Object p1, Object p2, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5748, p0, p1, p2, stubThis);
  }

  public static double stub5749(Object p0, Object p1, Object p2, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5749, p0, p1, p2, stubThis);
  }

  /**
   * Sixth run, ids 5750 to 5759: four positional arguments p0 to p3, then stubThis. Every
   * parameter is typed Object, so a caller passing primitives has them boxed by Java's usual
   * conversion before the stub forwards them.
   */
  public static double stub5750(Object p0, Object p1, Object p2, Object p3, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5750, p0, p1, p2, p3, stubThis);
  }

  public static double stub5751(Object p0, Object p1, Object p2, Object p3, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5751, p0, p1, p2, p3, stubThis);
  }

  public static double stub5752(Object p0, Object p1, Object p2, Object p3, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5752, p0, p1, p2, p3, stubThis);
  }

  public static double stub5753(Object p0, Object p1, Object p2, Object p3, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5753, p0, p1, p2, p3, stubThis);
  }

  public static double stub5754(Object p0, Object p1, Object p2, Object p3, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5754, p0, p1, p2, p3, stubThis);
  }

  public static double stub5755(Object p0, Object p1, Object p2, Object p3, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5755, p0, p1, p2, p3, stubThis);
  }

  public static double stub5756(Object p0, Object p1, Object p2, Object p3, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5756, p0, p1, p2, p3, stubThis);
  }

  public static double stub5757(Object p0, Object p1, Object p2, Object p3, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5757, p0, p1, p2, p3, stubThis);
  }

  public static double stub5758(Object p0, Object p1, Object p2, Object p3, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5758, p0, p1, p2, p3, stubThis);
  }

  public static double stub5759(Object p0, Object p1, Object p2, Object p3, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5759, p0, p1, p2, p3, stubThis);
  }

  /**
   * Seventh run, ids 5760 to 5769: five positional arguments, then stubThis. In every stub here
   * the id literal in the body equals the number in the method name. Keeping that match matters,
   * because nothing else in the forwarded call identifies which stub ran.
   */
  public static double stub5760(Object p0, Object p1, Object p2, Object p3, Object p4, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5760, p0, p1, p2, p3, p4, stubThis);
  }

  public static double stub5761(Object p0, Object p1, Object p2, Object p3, Object p4, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5761, p0, p1, p2, p3, p4, stubThis);
  }

  public static double stub5762(Object p0, Object p1, Object p2, Object p3, Object p4, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5762, p0, p1, p2, p3, p4, stubThis);
  }

  public static double stub5763(Object p0, Object p1, Object p2, Object p3, Object p4, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5763, p0, p1, p2, p3, p4, stubThis);
  }

  public static double stub5764(Object p0, Object p1, Object p2, Object p3, Object p4, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5764, p0, p1, p2, p3, p4, stubThis);
  }

  public static double stub5765(Object p0, Object p1, Object p2, Object p3, Object p4, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5765, p0, p1, p2, p3, p4, stubThis);
  }

  public static double stub5766(Object p0, Object p1, Object p2, Object p3, Object p4, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5766, p0, p1, p2, p3, p4, stubThis);
  }

  public static double stub5767(Object p0, Object p1, Object p2, Object p3, Object p4, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5767, p0, p1, p2, p3, p4, stubThis);
  }

  public static double stub5768(Object p0, Object p1, Object p2, Object p3, Object p4, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5768, p0, p1, p2, p3, p4, stubThis);
  }

  public static double stub5769(Object p0, Object p1, Object p2, Object p3, Object p4, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5769, p0, p1, p2, p3, p4, stubThis);
  }

  /**
   * Eighth run, ids 5770 to 5779: six positional arguments, then stubThis, which makes eight
   * values passed to realInvokeL counting the id.
   */
  public static double stub5770(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5770, p0, p1, p2, p3, p4, p5, stubThis);
  }

  public static double stub5771(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5771, p0, p1, p2, p3, p4, p5, stubThis);
  }

  public static double stub5772(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5772, p0, p1, p2, p3, p4, p5, stubThis);
  }

  public static double stub5773(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5773, p0, p1, p2, p3, p4, p5, stubThis);
  }

  public static double stub5774(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5774, p0, p1, p2, p3, p4, p5, stubThis);
  }

  public static double stub5775(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5775, p0, p1, p2, p3, p4, p5, stubThis);
  }

  public static double stub5776(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5776, p0, p1, p2, p3, p4, p5, stubThis);
  }

  public static double stub5777(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5777, p0, p1, p2, p3, p4, p5, stubThis);
  }

  public static double stub5778(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5778, p0, p1, p2, p3, p4, p5, stubThis);
  }

  public static double stub5779(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5779, p0, p1, p2, p3, p4, p5, stubThis);
  }

  /**
   * Ninth run, ids 5780 to 5789: seven positional arguments p0 to p6, then stubThis. (5780 - 5700)
   * / 10 = 8, and 8 - 1 = 7 positional parameters.
   */
  public static double stub5780(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5780, p0, p1, p2, p3, p4, p5, p6, stubThis);
  }

  public static double stub5781(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5781, p0, p1, p2, p3, p4, p5, p6, stubThis);
  }

  public static double stub5782(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5782, p0, p1, p2, p3, p4, p5, p6, stubThis);
  }

  public static double stub5783(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5783, p0, p1, p2, p3, p4, p5, p6, stubThis);
  }

  public static double stub5784(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5784, p0, p1, p2, p3, p4, p5, p6, stubThis);
  }

  public static double stub5785(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5785, p0, p1, p2, p3, p4, p5, p6, stubThis);
  }

  public static double stub5786(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5786, p0, p1, p2, p3, p4, p5, p6, stubThis);
  }

  public static double stub5787(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5787, p0, p1, p2, p3, p4, p5, p6, stubThis);
  }

  public static double stub5788(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5788, p0, p1, p2, p3, p4, p5, p6, stubThis);
  }

  public static double stub5789(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5789, p0, p1, p2, p3, p4, p5, p6, stubThis);
  }

  /**
   * Tenth and last run, ids 5790 to 5799: eight positional arguments p0 to p7, then stubThis,
   * which is the widest signature in the class. (5790 - 5700) / 10 = 9, and 9 - 1 gives the eight.
   */
  public static double stub5790(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5790, p0, p1, p2, p3, p4, p5, p6, p7, stubThis);
  }

  public static double stub5791(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5791, p0, p1, p2, p3, p4, p5, p6, p7, stubThis);
  }

  public static double stub5792(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5792, p0, p1, p2, p3, p4, p5, p6, p7, stubThis);
  }

  public static double stub5793(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5793, p0, p1, p2, p3, p4, p5, p6, p7, stubThis);
  }

  public static double stub5794(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5794, p0, p1, p2, p3, p4, p5, p6, p7, stubThis);
  }

  public static double stub5795(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5795, p0, p1, p2, p3, p4, p5, p6, p7, stubThis);
  }

  public static double stub5796(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5796, p0, p1, p2, p3, p4, p5, p6, p7, stubThis);
  }

  public static double stub5797(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5797, p0, p1, p2, p3, p4, p5, p6, p7, stubThis);
  }

  public static double stub5798(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object stubThis) throws Throwable {
    return (double) HubbleProxyStubManager.realInvokeL(5798, p0, p1, p2, p3, p4, p5, p6, p7, stubThis);
  }

  /**
   * Highest id in this class. No stub here forwards any id outside 5700 to 5799, and each id in
   * that range is used by exactly one method.
   */
  public static double stub5799(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object stubThis) throws Throwable {
    // Like every stub above, this one passes its arguments through unchanged and in declared
    // order, with stubThis last. Its only processing is the final double cast of the manager's
    // result.
    return (double) HubbleProxyStubManager.realInvokeL(5799, p0, p1, p2, p3, p4, p5, p6, p7, stubThis);
  }
}
