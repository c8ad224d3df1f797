/*
 * Stand-in for the JDK's internal sun.misc.Cleaner, which JDK 9 and later no longer hold. It is
 * compiled into the module jdk.unsupported (javac and the test JVM get
 * --patch-module jdk.unsupported=target/patch-classes, see pom.xml). It hands the work to the
 * public java.lang.ref.Cleaner: the action runs once the referent is unreachable.
 */
package sun.misc;

public final class Cleaner {
  private static final java.lang.ref.Cleaner CLEANER = java.lang.ref.Cleaner.create();

  private Cleaner() {
  }

  public static Cleaner create(Object referent, Runnable thunk) {
    if (thunk == null) {
      return null;
    }
    CLEANER.register(referent, thunk);
    return new Cleaner();
  }
}
