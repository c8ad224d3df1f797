/*
 * Forwards calls for ids 3800 to 3899 to HubbleProxyStubManager, with one static char-returning
 * method per id and all one hundred ids present. Each stub passes the number in its own name as
 * the first argument and casts whatever comes back to char. Stubs with no receiver call
 * realInvokeSJ with only int arguments. Stubs whose first parameter is Object _this call
 * realInvokeJ with that object placed ahead of the ints. Nothing here holds state or needs calls
 * in any order, and each stub is one statement that lets any exception, checked or unchecked,
 * reach its caller unwrapped.
 */
package com.bytedance.hubble.stub.j;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * Within each block of ten ids, the tens digit gives how many values follow the id. Ids ending 0
 * to 4 take that many ints, and ids ending 5 to 9 take _this plus one int fewer. For example, 3845
 * sends _this and three ints, four values in all, the same count 3840 sends as four ints. The
 * block 3800 to 3809 is the one exception: all ten of its stubs take nothing.
 */
public class HubbleProxyStub32C {
  /**
   * Zero-argument static form: the manager receives only the id 3800, so the value returned
   * depends entirely on the manager, and the cast turns that value into the declared char.
   */
  public static char stub3800() throws Throwable {
    // The literal must equal the number in the method name. A stub copied from this one with the
    // name changed but the literal left as 3800 would reach the same target as this stub.
    return (char) HubbleProxyStubManager.realInvokeSJ(3800);
  }

  public static char stub3801() throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3801);
  }

  /**
   * The number in the name is the only thing that tells 3800, 3801 and 3802 apart, since their
   * signatures and bodies are otherwise identical.
   */
  public static char stub3802() throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3802);
  }

  public static char stub3803() throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3803);
  }

  public static char stub3804() throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3804);
  }

  /**
   * Even though this id ends in 5, it still goes through realInvokeSJ with no receiver. The rule
   * that ids ending 5 to 9 take _this only starts in the next block, at 3815.
   */
  public static char stub3805() throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3805);
  }

  public static char stub3806() throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3806);
  }

  public static char stub3807() throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3807);
  }

  public static char stub3808() throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3808);
  }

  /**
   * 3809 ends the ten zero-argument stubs. Any change to how this block forwards its calls must be
   * repeated in all ten, because they share no helper.
   */
  public static char stub3809() throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3809);
  }

  /**
   * This is the first receiver form. _this is handed on unchanged as the second argument to
   * realInvokeJ, and this stub does no null check, so how a null receiver is treated depends only
   * on the manager.
   */
  public static char stub3815(Object _this) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3815, _this);
  }

  public static char stub3816(Object _this) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3816, _this);
  }

  public static char stub3817(Object _this) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3817, _this);
  }

  public static char stub3818(Object _this) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3818, _this);
  }

  /**
   * 3819 ends the receiver forms that carry no int. _this alone is one value, matching the tens
   * digit 1.
   */
  public static char stub3819(Object _this) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3819, _this);
  }

  /**
   * This stub is declared after 3815 to 3819 but numbered below them. Declaration order has no
   * effect on dispatch, because only the literal id passed in decides which target the manager
   * reaches.
   */
  public static char stub3810(int p1) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3810, p1);
  }

  public static char stub3811(int p1) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3811, p1);
  }

  public static char stub3812(int p1) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3812, p1);
  }

  public static char stub3813(int p1) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3813, p1);
  }

  /**
   * One int follows the id in each of 3810 to 3814. p1 is passed as is, with no range check here,
   * so any int value, negative or zero included, reaches the manager.
   */
  public static char stub3814(int p1) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3814, p1);
  }

  /**
   * The ints are passed in declared order, so p1 is always the value right after the id. A caller
   * that swaps the two arguments changes what the manager receives.
   */
  public static char stub3820(int p1, int p2) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3820, p1, p2);
  }

  public static char stub3821(int p1, int p2) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3821, p1, p2);
  }

  public static char stub3822(int p1, int p2) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3822, p1, p2);
  }

  public static char stub3823(int p1, int p2) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3823, p1, p2);
  }

  public static char stub3824(int p1, int p2) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3824, p1, p2);
  }

  /**
   * _this plus one int gives two values, matching the tens digit 2 of 3825. realInvokeJ is called
   * with the id, then the receiver, then p1.
   */
  public static char stub3825(Object _this, int p1) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3825, _this, p1);
  }

  public static char stub3826(Object _this, int p1) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3826, _this, p1);
  }

  public static char stub3827(Object _this, int p1) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3827, _this, p1);
  }

  public static char stub3828(Object _this, int p1) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3828, _this, p1);
  }

  public static char stub3829(Object _this, int p1) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3829, _this, p1);
  }

  /**
   * Three ints with the id 3830: p1, p2 and p3 keep their declared positions in the call.
   */
  public static char stub3830(int p1, int p2, int p3) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3830, p1, p2, p3);
  }

  public static char stub3831(int p1, int p2, int p3) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3831, p1, p2, p3);
  }

  public static char stub3832(int p1, int p2, int p3) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3832, p1, p2, p3);
  }

  public static char stub3833(int p1, int p2, int p3) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3833, p1, p2, p3);
  }

  public static char stub3834(int p1, int p2, int p3) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3834, p1, p2, p3);
  }

  /**
   * _this plus two ints makes three values, the same count that 3830 to 3834 send as plain ints.
   */
  public static char stub3835(Object _this, int p1, int p2) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3835, _this, p1, p2);
  }

  public static char stub3836(Object _this, int p1, int p2) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3836, _this, p1, p2);
  }

  public static char stub3837(Object _this, int p1, int p2) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3837, _this, p1, p2);
  }

  public static char stub3838(Object _this, int p1, int p2) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3838, _this, p1, p2);
  }

  public static char stub3839(Object _this, int p1, int p2) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3839, _this, p1, p2);
  }

  /**
   * Four ints with the id 3840. The static form always sends only ints, so these stubs give the
   * manager no object to work on.
   */
  public static char stub3840(int p1, int p2, int p3, int p4) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3840, p1, p2, p3, p4);
  }

  public static char stub3841(int p1, int p2, int p3, int p4) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3841, p1, p2, p3, p4);
  }

  public static char stub3842(int p1, int p2, int p3, int p4) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3842, p1, p2, p3, p4);
  }

  public static char stub3843(int p1, int p2, int p3, int p4) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3843, p1, p2, p3, p4);
  }

  public static char stub3844(int p1, int p2, int p3, int p4) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3844, p1, p2, p3, p4);
  }

  /**
   * _this plus three ints makes four values. Any throwable raised inside realInvokeJ passes
   * straight out, because the throws clause is Throwable and nothing is caught.
   */
  public static char stub3845(Object _this, int p1, int p2, int p3) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3845, _this, p1, p2, p3);
  }

  public static char stub3846(Object _this, int p1, int p2, int p3) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3846, _this, p1, p2, p3);
  }

  public static char stub3847(Object _this, int p1, int p2, int p3) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3847, _this, p1, p2, p3);
  }

  public static char stub3848(Object _this, int p1, int p2, int p3) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3848, _this, p1, p2, p3);
  }

  public static char stub3849(Object _this, int p1, int p2, int p3) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3849, _this, p1, p2, p3);
  }

  /**
   * These stubs are declared before 3850 to 3854 though numbered after them. _this plus four ints
   * makes five values, matching the tens digit 5.
   */
  public static char stub3855(Object _this, int p1, int p2, int p3, int p4) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3855, _this, p1, p2, p3, p4);
  }

  public static char stub3856(Object _this, int p1, int p2, int p3, int p4) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3856, _this, p1, p2, p3, p4);
  }

  public static char stub3857(Object _this, int p1, int p2, int p3, int p4) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3857, _this, p1, p2, p3, p4);
  }

  public static char stub3858(Object _this, int p1, int p2, int p3, int p4) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3858, _this, p1, p2, p3, p4);
  }

  public static char stub3859(Object _this, int p1, int p2, int p3, int p4) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3859, _this, p1, p2, p3, p4);
  }

  /**
   * Five ints with the id 3850. This is the largest count that fits on one line together with the
   * other static forms of the same width.
   */
  public static char stub3850(int p1, int p2, int p3, int p4, int p5) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3850, p1, p2, p3, p4, p5);
  }

  public static char stub3851(int p1, int p2, int p3, int p4, int p5) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3851, p1, p2, p3, p4, p5);
  }

  public static char stub3852(int p1, int p2, int p3, int p4, int p5) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3852, p1, p2, p3, p4, p5);
  }

  public static char stub3853(int p1, int p2, int p3, int p4, int p5) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3853, p1, p2, p3, p4, p5);
  }

  public static char stub3854(int p1, int p2, int p3, int p4, int p5) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3854, p1, p2, p3, p4, p5);
  }

  /**
   * Six ints with the id 3860, passed in declared order from p1 to p6.
   */
  public static char stub3860(int p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3860, p1, p2, p3, p4, p5, p6);
  }

  public static char stub3861(int p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3861, p1, p2, p3, p4, p5, p6);
  }

  public static char stub3862(int p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3862, p1, p2, p3, p4, p5, p6);
  }

  public static char stub3863(int p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3863, p1, p2, p3, p4, p5, p6);
  }

  public static char stub3864(int p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3864, p1, p2, p3, p4, p5, p6);
  }

  /**
   * _this plus five ints makes six values, matching the tens digit 6 of 3865 to 3869.
   */
  public static char stub3865(Object _this, int p1, int p2, int p3, int p4, int p5) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3865, _this, p1, p2, p3, p4, p5);
  }

  public static char stub3866(Object _this, int p1, int p2, int p3, int p4, int p5) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3866, _this, p1, p2, p3, p4, p5);
  }

  public static char stub3867(Object _this, int p1, int p2, int p3, int p4, int p5) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3867, _this, p1, p2, p3, p4, p5);
  }

  public static char stub3868(Object _this, int p1, int p2, int p3, int p4, int p5) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3868, _this, p1, p2, p3, p4, p5);
  }

  public static char stub3869(Object _this, int p1, int p2, int p3, int p4, int p5) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3869, _this, p1, p2, p3, p4, p5);
  }

  /**
   * Seven ints with the id 3870. Each stub from 3870 to 3874 must list all seven ints so that its
   * argument count keeps matching its tens digit.
   */
  public static char stub3870(int p1, int p2, int p3, int p4, int p5, int p6, int p7) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3870, p1, p2, p3, p4, p5, p6, p7);
  }

  public static char stub3871(int p1, int p2, int p3, int p4, int p5, int p6, int p7) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3871, p1, p2, p3, p4, p5, p6, p7);
  }

  /**
   * Here the throws clause sits on its own line, but the signature is the same as 3870 and 3871,
   * and the body differs only in the id literal.
   */
  public static char stub3872(int p1, int p2, int p3, int p4, int p5, int p6, int p7)
      throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3872, p1, p2, p3, p4, p5, p6, p7);
  }

  public static char stub3873(int p1, int p2, int p3, int p4, int p5, int p6, int p7)
      throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3873, p1, p2, p3, p4, p5, p6, p7);
  }

  public static char stub3874(int p1, int p2, int p3, int p4, int p5, int p6, int p7)
      throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3874, p1, p2, p3, p4, p5, p6, p7);
  }

  /**
   * _this plus six ints makes seven values. The receiver is always the first value after the id,
   * never placed among the ints.
   */
  public static char stub3875(Object _this, int p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3875, _this, p1, p2, p3, p4, p5, p6);
  }

  public static char stub3876(Object _this, int p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3876, _this, p1, p2, p3, p4, p5, p6);
  }

  public static char stub3877(Object _this, int p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3877, _this, p1, p2, p3, p4, p5, p6);
  }

  public static char stub3878(Object _this, int p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3878, _this, p1, p2, p3, p4, p5, p6);
  }

  public static char stub3879(Object _this, int p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3879, _this, p1, p2, p3, p4, p5, p6);
  }

  /**
   * Eight ints with the id 3880. The same signature repeats for 3881 to 3884, so only the literal
   * tells these stubs apart.
   */
  public static char stub3880(int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8)
      throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3880, p1, p2, p3, p4, p5, p6, p7, p8);
  }

  public static char stub3881(int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8)
      throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3881, p1, p2, p3, p4, p5, p6, p7, p8);
  }

  public static char stub3882(int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8)
      throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3882, p1, p2, p3, p4, p5, p6, p7, p8);
  }

  public static char stub3883(int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8)
      throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3883, p1, p2, p3, p4, p5, p6, p7, p8);
  }

  public static char stub3884(int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8)
      throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3884, p1, p2, p3, p4, p5, p6, p7, p8);
  }

  /**
   * _this plus seven ints makes eight values, matching the tens digit 8 of 3885 to 3889.
   */
  public static char stub3885(Object _this, int p1, int p2, int p3, int p4, int p5, int p6, int p7) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3885, _this, p1, p2, p3, p4, p5, p6, p7);
  }

  public static char stub3886(Object _this, int p1, int p2, int p3, int p4, int p5, int p6, int p7) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3886, _this, p1, p2, p3, p4, p5, p6, p7);
  }

  public static char stub3887(Object _this, int p1, int p2, int p3, int p4, int p5, int p6, int p7) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3887, _this, p1, p2, p3, p4, p5, p6, p7);
  }

  public static char stub3888(Object _this, int p1, int p2, int p3, int p4, int p5, int p6, int p7) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3888, _this, p1, p2, p3, p4, p5, p6, p7);
  }

  public static char stub3889(Object _this, int p1, int p2, int p3, int p4, int p5, int p6, int p7) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3889, _this, p1, p2, p3, p4, p5, p6, p7);
  }

  /**
   * Nine ints with the id 3890, the widest static form in this class. The same signature repeats
   * through 3894.
   */
  public static char stub3890(int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3890, p1, p2, p3, p4, p5, p6, p7, p8, p9);
  }

  public static char stub3891(int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3891, p1, p2, p3, p4, p5, p6, p7, p8, p9);
  }

  public static char stub3892(int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3892, p1, p2, p3, p4, p5, p6, p7, p8, p9);
  }

  public static char stub3893(int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3893, p1, p2, p3, p4, p5, p6, p7, p8, p9);
  }

  public static char stub3894(int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeSJ(3894, p1, p2, p3, p4, p5, p6, p7, p8, p9);
  }

  /**
   * _this plus eight ints makes nine values, the widest receiver form in this class, matching the
   * tens digit 9.
   */
  public static char stub3895(Object _this, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3895, _this, p1, p2, p3, p4, p5, p6, p7, p8);
  }

  public static char stub3896(Object _this, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3896, _this, p1, p2, p3, p4, p5, p6, p7, p8);
  }

  public static char stub3897(Object _this, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3897, _this, p1, p2, p3, p4, p5, p6, p7, p8);
  }

  public static char stub3898(Object _this, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3898, _this, p1, p2, p3, p4, p5, p6, p7, p8);
  }

  /**
   * 3899 closes the range 3800 to 3899. Every id in that range is already used by one stub, so a
   * new stub here would need an id outside it.
   */
  public static char stub3899(Object _this, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) throws Throwable {
    return (char) HubbleProxyStubManager.realInvokeJ(3899, _this, p1, p2, p3, p4, p5, p6, p7, p8);
  }
}
