/*
 * Provides static entry points numbered 700 through 799, each of which returns a short by passing
 * its number and arguments to HubbleOriginStubManager and unboxing what comes back. Methods whose
 * parameters are all ints call realInvokeSJ with the number followed by those ints. Methods whose
 * first parameter is an Object call realInvokeJ with the number, then that object, then the ints.
 * No method keeps state or does work of its own, so routing depends entirely on the integer
 * literal in each body. The total parameter count of each stub equals the tens digit of its
 * number: stub734 takes three ints and stub785 takes an Object plus seven ints.
 */
package com.bytedance.hubble.origin.j;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * The class holds only static methods and declares no fields, so callers reach the stubs by class
 * name with nothing to construct or initialize first. Any lookup by key happens inside the
 * manager, not here.
 */
public class HubbleOriginStub32S {
/**
 * First of ten no-argument stubs, 700 to 709, which differ only in the number they pass. The value
 * from realInvokeSJ is cast to Short and then auto-unboxed to the short return type. A null result
 * therefore throws NullPointerException, and a result of another boxed type, such as an Integer,
 * throws ClassCastException rather than being narrowed.
 */
public static short stub700(){
    // The literal 700 is the only input realInvokeSJ receives here, so it alone decides what runs.
    // Changing it reroutes the call while the signature stays the same.
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(700)));
}
/**
 * Same shape as stub700 but keyed by 701. The no-argument run spans ten numbers, whereas each
 * later decade splits into five int-only stubs and five Object-first stubs.
 */
public static short stub701(){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(701)));
}
public static short stub702(){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(702)));
}
public static short stub703(){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(703)));
}
/**
 * Keys 700 to 709 call realInvokeSJ with nothing but the key, so these ten calls can be told apart
 * by their number alone.
 */
public static short stub704(){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(704)));
}
public static short stub705(){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(705)));
}
public static short stub706(){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(706)));
}
public static short stub707(){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(707)));
}
public static short stub708(){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(708)));
}
/**
 * Last stub with no parameters. The next numbers, 710 through 719, each take exactly one argument,
 * either an int or an Object.
 */
public static short stub709(){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(709)));
}
/**
 * Opens the one-Object run, 715 to 719, which sits in the source ahead of 710 to 714. Each body
 * carries its own key literal, so the order of methods does not change which number a call sends.
 */
public static short stub715(
Object invokeObj0){
    // Object-first stubs use realInvokeJ and pass the object immediately after the key, so
    // stub715(x) reaches the manager as 715 then x. There is no null check here, so a null
    // argument is forwarded unchanged.
    return ((Short)(HubbleOriginStubManager.realInvokeJ(715,invokeObj0)));
}
public static short stub716(
Object invokeObj0){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(716,invokeObj0)));
}
public static short stub717(
Object invokeObj0){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(717,invokeObj0)));
}
public static short stub718(
Object invokeObj0){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(718,invokeObj0)));
}
public static short stub719(
Object invokeObj0){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(719,invokeObj0)));
}
/**
 * Opens the single-int run 710 to 714. Across this class, every stub whose parameters are all ints
 * calls realInvokeSJ, and every stub that starts with an Object calls realInvokeJ.
 */
public static short stub710(
int invokeParam0){
    // For stub710(42), the manager is called as realInvokeSJ(710, 42): the key first, then the int
    // as given.
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(710,invokeParam0)));
}
public static short stub711(
int invokeParam0){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(711,invokeParam0)));
}
public static short stub712(
int invokeParam0){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(712,invokeParam0)));
}
public static short stub713(
int invokeParam0){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(713,invokeParam0)));
}
public static short stub714(
int invokeParam0){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(714,invokeParam0)));
}
/**
 * Two-int run, 720 to 724. Arguments keep their declared order, so stub720(3, 9) sends 720, 3, 9.
 * Swapping them at a call site changes what the manager sees, because nothing here labels them
 * beyond position.
 */
public static short stub720(
int invokeParam0    ,int invokeParam1){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(720,invokeParam0,invokeParam1)));
}
public static short stub721(
int invokeParam0    ,int invokeParam1){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(721,invokeParam0,invokeParam1)));
}
public static short stub722(
int invokeParam0    ,int invokeParam1){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(722,invokeParam0,invokeParam1)));
}
public static short stub723(
int invokeParam0    ,int invokeParam1){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(723,invokeParam0,invokeParam1)));
}
public static short stub724(
int invokeParam0    ,int invokeParam1){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(724,invokeParam0,invokeParam1)));
}
/**
 * Object plus one int, 725 to 729. Two values follow the key, matching the tens digit 2 shared
 * with the 720 to 724 run, which also passes two values.
 */
public static short stub725(
Object invokeObj0    ,int invokeParam0){
    // stub725(obj, 5) becomes realInvokeJ(725, obj, 5). The Object always precedes the ints in the
    // forwarded list, mirroring its place in the parameter list.
    return ((Short)(HubbleOriginStubManager.realInvokeJ(725,invokeObj0,invokeParam0)));
}
public static short stub726(
Object invokeObj0    ,int invokeParam0){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(726,invokeObj0,invokeParam0)));
}
public static short stub727(
Object invokeObj0    ,int invokeParam0){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(727,invokeObj0,invokeParam0)));
}
public static short stub728(
Object invokeObj0    ,int invokeParam0){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(728,invokeObj0,invokeParam0)));
}
public static short stub729(
Object invokeObj0    ,int invokeParam0){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(729,invokeObj0,invokeParam0)));
}
/**
 * Three-int run, 730 to 734. As with every stub, the manager's result has to be a non-null Short.
 * No narrowing from a wider numeric type happens here, so a returned Integer holding 7 still fails
 * the cast.
 */
public static short stub730(
int invokeParam0    ,int invokeParam1    ,int invokeParam2){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(730,invokeParam0,invokeParam1,invokeParam2)));
}
public static short stub731(
int invokeParam0    ,int invokeParam1    ,int invokeParam2){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(731,invokeParam0,invokeParam1,invokeParam2)));
}
public static short stub732(
int invokeParam0    ,int invokeParam1    ,int invokeParam2){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(732,invokeParam0,invokeParam1,invokeParam2)));
}
public static short stub733(
int invokeParam0    ,int invokeParam1    ,int invokeParam2){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(733,invokeParam0,invokeParam1,invokeParam2)));
}
public static short stub734(
int invokeParam0    ,int invokeParam1    ,int invokeParam2){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(734,invokeParam0,invokeParam1,invokeParam2)));
}
/**
 * Object plus two ints, 735 to 739. For stub737(o, 1, 2), the forwarded call is realInvokeJ(737,
 * o, 1, 2).
 */
public static short stub735(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(735,invokeObj0,invokeParam0,invokeParam1)));
}
public static short stub736(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(736,invokeObj0,invokeParam0,invokeParam1)));
}
public static short stub737(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(737,invokeObj0,invokeParam0,invokeParam1)));
}
public static short stub738(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(738,invokeObj0,invokeParam0,invokeParam1)));
}
public static short stub739(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(739,invokeObj0,invokeParam0,invokeParam1)));
}
/**
 * Four-int run, 740 to 744. The extra spacing inside the argument list is layout only and does not
 * change what is passed.
 */
public static short stub740(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3){
    // For stub740, the four ints plus the key make five values handed to realInvokeSJ, in declared
    // order.
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(740,invokeParam0,invokeParam1,invokeParam2,    invokeParam3)));
}
public static short stub741(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(741,invokeParam0,invokeParam1,invokeParam2,    invokeParam3)));
}
public static short stub742(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(742,invokeParam0,invokeParam1,invokeParam2,    invokeParam3)));
}
public static short stub743(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(743,invokeParam0,invokeParam1,invokeParam2,    invokeParam3)));
}
public static short stub744(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(744,invokeParam0,invokeParam1,invokeParam2,    invokeParam3)));
}
/**
 * Object plus three ints, 745 to 749, completing the decade in which every stub passes four values
 * after the key.
 */
public static short stub745(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(745,invokeObj0,invokeParam0,invokeParam1,            invokeParam2)));
}
public static short stub746(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(746,invokeObj0,invokeParam0,invokeParam1,            invokeParam2)));
}
public static short stub747(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(747,invokeObj0,invokeParam0,invokeParam1,            invokeParam2)));
}
public static short stub748(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(748,invokeObj0,invokeParam0,invokeParam1,            invokeParam2)));
}
public static short stub749(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(749,invokeObj0,invokeParam0,invokeParam1,            invokeParam2)));
}
/**
 * Object plus four ints, 755 to 759, listed before the five-int run 750 to 754. As with 715 to
 * 719, source order does not affect the key each method sends.
 */
public static short stub755(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(755,invokeObj0,invokeParam0,invokeParam1,            invokeParam2,invokeParam3)));
}
public static short stub756(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(756,invokeObj0,invokeParam0,invokeParam1,            invokeParam2,invokeParam3)));
}
public static short stub757(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(757,invokeObj0,invokeParam0,invokeParam1,            invokeParam2,invokeParam3)));
}
public static short stub758(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(758,invokeObj0,invokeParam0,invokeParam1,            invokeParam2,invokeParam3)));
}
public static short stub759(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(759,invokeObj0,invokeParam0,invokeParam1,            invokeParam2,invokeParam3)));
}
/**
 * Five-int run, 750 to 754. These stubs and the 755 to 759 stubs each forward five values after
 * the key, so a stub's number tells its arity: 75x means five arguments.
 */
public static short stub750(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(750,invokeParam0,invokeParam1,invokeParam2,    invokeParam3,invokeParam4)));
}
public static short stub751(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(751,invokeParam0,invokeParam1,invokeParam2,    invokeParam3,invokeParam4)));
}
public static short stub752(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(752,invokeParam0,invokeParam1,invokeParam2,    invokeParam3,invokeParam4)));
}
public static short stub753(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(753,invokeParam0,invokeParam1,invokeParam2,    invokeParam3,invokeParam4)));
}
public static short stub754(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(754,invokeParam0,invokeParam1,invokeParam2,    invokeParam3,invokeParam4)));
}
/**
 * Six-int run, 760 to 764. stub762(1, 2, 3, 4, 5, 6) sends 762 followed by those six ints in the
 * same order.
 */
public static short stub760(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(760,invokeParam0,invokeParam1,invokeParam2,    invokeParam3,invokeParam4,invokeParam5)));
}
public static short stub761(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(761,invokeParam0,invokeParam1,invokeParam2,    invokeParam3,invokeParam4,invokeParam5)));
}
public static short stub762(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(762,invokeParam0,invokeParam1,invokeParam2,    invokeParam3,invokeParam4,invokeParam5)));
}
public static short stub763(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(763,invokeParam0,invokeParam1,invokeParam2,    invokeParam3,invokeParam4,invokeParam5)));
}
public static short stub764(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(764,invokeParam0,invokeParam1,invokeParam2,    invokeParam3,invokeParam4,invokeParam5)));
}
/**
 * Object plus five ints, 765 to 769. The ints are passed as declared, with no range checks or
 * conversions before they reach realInvokeJ.
 */
public static short stub765(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(765,invokeObj0,invokeParam0,invokeParam1,            invokeParam2,invokeParam3,invokeParam4)));
}
public static short stub766(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(766,invokeObj0,invokeParam0,invokeParam1,            invokeParam2,invokeParam3,invokeParam4)));
}
public static short stub767(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(767,invokeObj0,invokeParam0,invokeParam1,            invokeParam2,invokeParam3,invokeParam4)));
}
public static short stub768(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(768,invokeObj0,invokeParam0,invokeParam1,            invokeParam2,invokeParam3,invokeParam4)));
}
public static short stub769(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(769,invokeObj0,invokeParam0,invokeParam1,            invokeParam2,invokeParam3,invokeParam4)));
}
/**
 * Seven-int run, 770 to 774. The key-to-shape pattern holds across the class: 770 to 774 carry
 * seven ints, while 775 to 779 carry an Object plus six ints. A new or edited stub that mixes
 * these shapes would send a familiar key with an unfamiliar argument list.
 */
public static short stub770(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5    ,int invokeParam6){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(770,invokeParam0,invokeParam1,invokeParam2,    invokeParam3,invokeParam4,invokeParam5,invokeParam6)));
}
public static short stub771(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5    ,int invokeParam6){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(771,invokeParam0,invokeParam1,invokeParam2,    invokeParam3,invokeParam4,invokeParam5,invokeParam6)));
}
public static short stub772(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5    ,int invokeParam6){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(772,invokeParam0,invokeParam1,invokeParam2,    invokeParam3,invokeParam4,invokeParam5,invokeParam6)));
}
public static short stub773(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5    ,int invokeParam6){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(773,invokeParam0,invokeParam1,invokeParam2,    invokeParam3,invokeParam4,invokeParam5,invokeParam6)));
}
public static short stub774(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5    ,int invokeParam6){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(774,invokeParam0,invokeParam1,invokeParam2,    invokeParam3,invokeParam4,invokeParam5,invokeParam6)));
}
/**
 * Object plus six ints, 775 to 779. Seven values follow the key, matching the tens digit 7.
 */
public static short stub775(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(775,invokeObj0,invokeParam0,invokeParam1,            invokeParam2,invokeParam3,invokeParam4,invokeParam5)));
}
public static short stub776(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(776,invokeObj0,invokeParam0,invokeParam1,            invokeParam2,invokeParam3,invokeParam4,invokeParam5)));
}
public static short stub777(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(777,invokeObj0,invokeParam0,invokeParam1,            invokeParam2,invokeParam3,invokeParam4,invokeParam5)));
}
public static short stub778(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(778,invokeObj0,invokeParam0,invokeParam1,            invokeParam2,invokeParam3,invokeParam4,invokeParam5)));
}
public static short stub779(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(779,invokeObj0,invokeParam0,invokeParam1,            invokeParam2,invokeParam3,invokeParam4,invokeParam5)));
}
/**
 * Eight-int run, 780 to 784, the widest int-only stubs before the nine-int run that starts at 790.
 */
public static short stub780(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5    ,int invokeParam6    ,int invokeParam7){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(780,invokeParam0,invokeParam1,invokeParam2,    invokeParam3,invokeParam4,invokeParam5,invokeParam6    ,invokeParam7)));
}
public static short stub781(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5    ,int invokeParam6    ,int invokeParam7){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(781,invokeParam0,invokeParam1,invokeParam2,    invokeParam3,invokeParam4,invokeParam5,invokeParam6    ,invokeParam7)));
}
public static short stub782(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5    ,int invokeParam6    ,int invokeParam7){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(782,invokeParam0,invokeParam1,invokeParam2,    invokeParam3,invokeParam4,invokeParam5,invokeParam6    ,invokeParam7)));
}
public static short stub783(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5    ,int invokeParam6    ,int invokeParam7){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(783,invokeParam0,invokeParam1,invokeParam2,    invokeParam3,invokeParam4,invokeParam5,invokeParam6    ,invokeParam7)));
}
public static short stub784(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5    ,int invokeParam6    ,int invokeParam7){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(784,invokeParam0,invokeParam1,invokeParam2,    invokeParam3,invokeParam4,invokeParam5,invokeParam6    ,invokeParam7)));
}
/**
 * Object plus seven ints, 785 to 789. For stub786(o, 1, 2, 3, 4, 5, 6, 7), the manager receives
 * 786, then o, then 1 through 7.
 */
public static short stub785(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5    ,int invokeParam6){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(785,invokeObj0,invokeParam0,invokeParam1,            invokeParam2,invokeParam3,invokeParam4,invokeParam5    ,invokeParam6)));
}
public static short stub786(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5    ,int invokeParam6){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(786,invokeObj0,invokeParam0,invokeParam1,            invokeParam2,invokeParam3,invokeParam4,invokeParam5    ,invokeParam6)));
}
public static short stub787(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5    ,int invokeParam6){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(787,invokeObj0,invokeParam0,invokeParam1,            invokeParam2,invokeParam3,invokeParam4,invokeParam5    ,invokeParam6)));
}
public static short stub788(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5    ,int invokeParam6){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(788,invokeObj0,invokeParam0,invokeParam1,            invokeParam2,invokeParam3,invokeParam4,invokeParam5    ,invokeParam6)));
}
public static short stub789(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5    ,int invokeParam6){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(789,invokeObj0,invokeParam0,invokeParam1,            invokeParam2,invokeParam3,invokeParam4,invokeParam5    ,invokeParam6)));
}
/**
 * Nine-int run, 790 to 794. This is the widest int-only signature in the class, forwarding nine
 * values after the key.
 */
public static short stub790(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5    ,int invokeParam6    ,int invokeParam7    ,int invokeParam8){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(790,invokeParam0,invokeParam1,invokeParam2,    invokeParam3,invokeParam4,invokeParam5,invokeParam6    ,invokeParam7,invokeParam8)));
}
public static short stub791(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5    ,int invokeParam6    ,int invokeParam7    ,int invokeParam8){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(791,invokeParam0,invokeParam1,invokeParam2,    invokeParam3,invokeParam4,invokeParam5,invokeParam6    ,invokeParam7,invokeParam8)));
}
public static short stub792(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5    ,int invokeParam6    ,int invokeParam7    ,int invokeParam8){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(792,invokeParam0,invokeParam1,invokeParam2,    invokeParam3,invokeParam4,invokeParam5,invokeParam6    ,invokeParam7,invokeParam8)));
}
public static short stub793(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5    ,int invokeParam6    ,int invokeParam7    ,int invokeParam8){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(793,invokeParam0,invokeParam1,invokeParam2,    invokeParam3,invokeParam4,invokeParam5,invokeParam6    ,invokeParam7,invokeParam8)));
}
public static short stub794(
int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5    ,int invokeParam6    ,int invokeParam7    ,int invokeParam8){
    return ((Short)(HubbleOriginStubManager.realInvokeSJ(794,invokeParam0,invokeParam1,invokeParam2,    invokeParam3,invokeParam4,invokeParam5,invokeParam6    ,invokeParam7,invokeParam8)));
}
/**
 * Object plus eight ints, 795 to 799, closing the 700 to 799 range. Nine values follow the key,
 * the same count as in the 790 run.
 */
public static short stub795(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5    ,int invokeParam6    ,int invokeParam7){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(795,invokeObj0,invokeParam0,invokeParam1,            invokeParam2,invokeParam3,invokeParam4,invokeParam5    ,invokeParam6,invokeParam7)));
}
public static short stub796(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5    ,int invokeParam6    ,int invokeParam7){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(796,invokeObj0,invokeParam0,invokeParam1,            invokeParam2,invokeParam3,invokeParam4,invokeParam5    ,invokeParam6,invokeParam7)));
}
public static short stub797(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5    ,int invokeParam6    ,int invokeParam7){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(797,invokeObj0,invokeParam0,invokeParam1,            invokeParam2,invokeParam3,invokeParam4,invokeParam5    ,invokeParam6,invokeParam7)));
}
public static short stub798(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5    ,int invokeParam6    ,int invokeParam7){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(798,invokeObj0,invokeParam0,invokeParam1,            invokeParam2,invokeParam3,invokeParam4,invokeParam5    ,invokeParam6,invokeParam7)));
}
/**
 * Highest key in this class. Like every other stub, it returns only after the manager returns.
 * Nothing here catches, so any exception from realInvokeJ or from the cast goes straight to the
 * caller.
 */
public static short stub799(
Object invokeObj0    ,int invokeParam0    ,int invokeParam1    ,int invokeParam2    ,int invokeParam3    ,int invokeParam4    ,int invokeParam5    ,int invokeParam6    ,int invokeParam7){
    return ((Short)(HubbleOriginStubManager.realInvokeJ(799,invokeObj0,invokeParam0,invokeParam1,            invokeParam2,invokeParam3,invokeParam4,invokeParam5    ,invokeParam6,invokeParam7)));
}
}
