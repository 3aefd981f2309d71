/*
 * Four statuses, each with a fixed int code from 1 to 4 that getValue returns, one more than its
 * ordinal.
 */
package kw.com.kbt.utils.enums;

public enum Statuses {
    WAITING(1), REFUSED(2), UNDERWAY(3), DONE(4);

    private final int value;

    Statuses(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
