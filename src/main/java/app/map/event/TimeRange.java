package app.map.event;

public final class TimeRange {
    public long endTime;
    public long startTime;

    /**
     * Nothing here checks that startTime is at most endTime.
     */
    public TimeRange(long startTime, long endTime) {
        super();
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
