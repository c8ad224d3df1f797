package com.bytedance.hubble.origin;

/**
 * Holds static stub methods that each throw a RuntimeException saying the invoke is not supported.
 */
public class HubbleOriginStub {

    /**
     * This method never returns normally: every call ends by throwing, so a caller gets control
     * back only through an exception handler. The same holds for every method in this class.
     */
    public static void stub6() {
        // RuntimeException is unchecked, so this void method needs no throws clause and callers
        // are not forced to catch it. Changing it to a checked exception would break every call
        // site that does not declare or handle it.
        throw new RuntimeException("hubble origin not support invoke");
    }

    /**
     * This method takes no arguments and reads or writes no fields, so nothing about the call
     * affects the outcome. It always throws, just like the methods before and after it.
     */
    public static void stub7() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    /**
     * The suffixes jump here: there is nothing between 7 and 55. Code that builds these names from
     * a counter must skip the gap, or the lookup will find no such method.
     */
    public static void stub55() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub56() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub57() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub58() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub59() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub60() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub61() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub62() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub63() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub64() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub65() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub66() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub67() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub68() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub69() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub70() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub71() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub72() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub73() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub74() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub75() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub76() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub77() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    /**
     * Another jump in the suffixes: after 77 the next is 545. From here through 774 every number
     * appears, with no further gaps.
     */
    public static void stub545() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub546() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub547() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub548() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub549() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub550() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub551() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub552() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub553() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub554() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub555() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub556() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub557() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub558() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub559() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub560() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub561() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub562() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub563() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub564() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub565() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub566() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub567() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub568() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub569() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub570() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub571() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub572() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub573() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub574() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub575() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub576() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub577() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub578() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub579() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub580() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub581() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub582() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub583() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub584() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub585() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub586() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub587() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub588() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub589() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub590() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub591() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub592() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub593() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub594() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub595() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub596() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub597() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub598() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub599() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub600() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub601() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub602() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub603() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub604() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub605() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub606() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub607() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub608() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub609() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub610() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub611() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub612() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub613() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub614() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub615() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub616() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub617() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub618() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub619() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub620() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub621() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub622() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub623() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub624() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub625() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub626() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub627() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub628() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub629() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub630() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub631() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub632() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub633() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub634() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub635() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub636() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub637() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub638() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub639() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub640() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub641() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub642() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub643() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub644() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub645() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub646() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub647() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub648() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub649() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub650() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub651() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub652() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub653() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub654() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub655() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub656() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub657() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub658() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub659() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub660() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub661() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub662() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub663() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub664() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub665() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub666() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub667() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub668() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub669() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub670() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub671() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub672() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub673() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub674() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub675() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub676() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub677() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub678() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub679() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub680() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub681() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub682() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub683() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub684() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub685() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub686() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub687() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub688() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub689() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub690() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub691() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub692() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub693() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub694() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub695() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub696() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub697() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub698() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub699() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub700() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub701() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub702() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub703() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub704() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub705() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub706() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub707() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub708() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub709() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub710() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub711() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub712() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub713() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub714() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub715() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub716() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub717() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub718() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub719() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub720() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub721() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub722() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub723() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub724() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub725() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub726() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub727() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub728() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub729() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub730() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub731() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub732() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub733() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub734() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub735() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub736() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub737() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub738() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub739() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub740() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub741() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub742() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub743() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub744() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub745() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub746() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub747() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub748() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub749() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub750() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub751() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub752() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub753() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub754() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub755() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub756() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub757() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub758() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub759() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub760() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub761() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub762() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub763() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub764() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub765() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub766() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub767() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub768() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub769() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub770() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub771() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub772() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub773() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    /**
     * This is the last method in the class. The full set is 6, 7, 55 to 77, and 545 to 774. Any
     * suffix outside those ranges has no matching method here.
     */
    public static void stub774() {
        throw new RuntimeException("hubble origin not support invoke");
    }

}
