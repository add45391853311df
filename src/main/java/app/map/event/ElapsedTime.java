/*
 * A span of time as whole minutes plus seconds; the constructor takes minutes first, then seconds.
 */
package app.map.event;

public final class ElapsedTime {
    public long seconds;
    public long minutes;

    public ElapsedTime(long minutes, long seconds) {
        super();
        this.minutes = minutes;
        this.seconds = seconds;
    }
}
