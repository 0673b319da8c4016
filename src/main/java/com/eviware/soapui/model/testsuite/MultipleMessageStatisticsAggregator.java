/*
 * Tallies one status per message in an EnumMap and derives an overall status and a summary line
 * from the tallies.
 */
package com.eviware.soapui.model.testsuite;

import java.util.EnumMap;
import java.util.Map;

/**
 * Counts how an assertion went for each of several messages.
 */
public class MultipleMessageStatisticsAggregator {
    private final Map<Assertable.AssertionStatus, Integer> counts = new EnumMap<>(Assertable.AssertionStatus.class);

    public void addMessageStatus(Assertable.AssertionStatus status) {
        // Adds one to the status's count, starting it at 1; EnumMap rejects a null status.
        counts.merge(status, 1, Integer::sum);
    }

    private int getCount(Assertable.AssertionStatus status) {
        // A status that was never added counts as 0.
        return counts.getOrDefault(status, 0);
    }

    /**
     * FAILED when any message failed, VALID when some passed and none failed, else UNKNOWN.
     */
    public Assertable.AssertionStatus getAssertionStatus() {
        if (getCount(Assertable.AssertionStatus.FAILED) > 0) {
            return Assertable.AssertionStatus.FAILED;
        }
        return getCount(Assertable.AssertionStatus.VALID) > 0 ? Assertable.AssertionStatus.VALID
                : Assertable.AssertionStatus.UNKNOWN;
    }

    @Override
    public String toString() {
        // E.g. after VALID, VALID, FAILED this gives "Messages: 2 passed, 1 failed, 0 unknown" and
        // getAssertionStatus gives FAILED; with nothing added the status is UNKNOWN.
        return "Messages: " + getCount(Assertable.AssertionStatus.VALID) + " passed, "
                + getCount(Assertable.AssertionStatus.FAILED) + " failed, "
                + getCount(Assertable.AssertionStatus.UNKNOWN) + " unknown";
    }
}
