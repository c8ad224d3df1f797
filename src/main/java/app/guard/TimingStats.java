package app.guard;

import java.util.Locale;

public final class TimingStats implements Cloneable {
    public final ExtraStats extra = new ExtraStats();

    static {
        String str = (String) NativeBridge2.call(16777217, 0, 0L, "", new byte[0]);
    }

    public long endTime;

    public long startTime;

    public long totalTime;

    public long count;

    public long lastTime;

    @Override
    public final TimingStats clone() {
        try {
            return (TimingStats) super.clone();
        } catch (CloneNotSupportedException unused) {
            throw new AssertionError();
        }
    }

    @Override
    public final String toString() {
        Locale locale = Locale.US;
        String format = (String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{});
        Object[] objArr = new Object[5];
        objArr[0] = Long.valueOf(this.startTime);
        objArr[1] = Long.valueOf(this.endTime);
        objArr[2] = Long.valueOf(this.count);
        objArr[3] = Long.valueOf(this.lastTime == 0 ? 0L : this.totalTime - this.lastTime);
        objArr[4] = this.extra;
        return String.format(locale, format, objArr);
    }
}
