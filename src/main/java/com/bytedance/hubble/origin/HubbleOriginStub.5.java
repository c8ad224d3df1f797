package com.bytedance.hubble.origin;

// Static placeholder methods that each throw an exception when called.
public class HubbleOriginStub {
    /**
     * Every method in this class has the same shape: public, static, no parameters, a void return,
     * and a body that does nothing but throw. None of them ever returns normally, so any statement
     * after a call to one of these methods never runs.
     */
    public static void stub4() {
        // RuntimeException is unchecked, so callers need no throws clause or try block to compile
        // against these methods. The exception travels up the stack until something catches it.
        // The message is identical in every method, so it cannot tell you which stub was reached.
        // The method name in the stack trace can. Because the throw ends the method abruptly, the
        // body would still compile if the return type were changed to a non-void type, with no
        // return statement added.
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub5() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    /**
     * The numbering is not contiguous. Stubs 4 and 5 are followed by the run from 32 through 54,
     * and the next run starts at 315. The class cannot hold two parameterless methods with the
     * same name, so a new stub needs a number that is not already used here.
     */
    public static void stub32() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub33() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub34() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub35() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub36() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub37() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub38() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub39() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub40() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub41() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub42() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub43() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub44() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub45() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub46() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub47() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub48() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub49() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub50() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub51() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub52() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub53() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub54() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    /**
     * A second contiguous run starts here and continues without gaps up to 544. No method reads or
     * writes shared state, so adding, removing or reordering one does not change how any other
     * behaves.
     */
    public static void stub315() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub316() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub317() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub318() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub319() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub320() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub321() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub322() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub323() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub324() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub325() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub326() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub327() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub328() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub329() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub330() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub331() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub332() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub333() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub334() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub335() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub336() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub337() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub338() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub339() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub340() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub341() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub342() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub343() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub344() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub345() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub346() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub347() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub348() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub349() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub350() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub351() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub352() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub353() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub354() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub355() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub356() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub357() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub358() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub359() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub360() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub361() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub362() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub363() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub364() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub365() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub366() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub367() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub368() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub369() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub370() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub371() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub372() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub373() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub374() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub375() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub376() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub377() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub378() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub379() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub380() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub381() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub382() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub383() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub384() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub385() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub386() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub387() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub388() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub389() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub390() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub391() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub392() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub393() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub394() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub395() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub396() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub397() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub398() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub399() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub400() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub401() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub402() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub403() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub404() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub405() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub406() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub407() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub408() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub409() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub410() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub411() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub412() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub413() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub414() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub415() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub416() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub417() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub418() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub419() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub420() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub421() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub422() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub423() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub424() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub425() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub426() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub427() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub428() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub429() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub430() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub431() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub432() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub433() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub434() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub435() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub436() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub437() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub438() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub439() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub440() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub441() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub442() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub443() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub444() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub445() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub446() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub447() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub448() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub449() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub450() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub451() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub452() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub453() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub454() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub455() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub456() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub457() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub458() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub459() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub460() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub461() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub462() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub463() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub464() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub465() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub466() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub467() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub468() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub469() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub470() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub471() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub472() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub473() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub474() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub475() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub476() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub477() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub478() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub479() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub480() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub481() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub482() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub483() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub484() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub485() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub486() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub487() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub488() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub489() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub490() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub491() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub492() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub493() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub494() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub495() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub496() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub497() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub498() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub499() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub500() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub501() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub502() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub503() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub504() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub505() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub506() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub507() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub508() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub509() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub510() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub511() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub512() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub513() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub514() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub515() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub516() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub517() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub518() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub519() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub520() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub521() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub522() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub523() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub524() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub525() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub526() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub527() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub528() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub529() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub530() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub531() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub532() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub533() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub534() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub535() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub536() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub537() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub538() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub539() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub540() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub541() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub542() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub543() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    /**
     * This is the highest number in the class. Any method added after it follows the same rule as
     * the others: if its body only throws, it never returns a value and never falls through to
     * code after the call.
     */
    public static void stub544() {
        throw new RuntimeException("hubble origin not support invoke");
    }
}
