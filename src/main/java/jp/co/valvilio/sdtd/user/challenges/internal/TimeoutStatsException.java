/*
 * Timeout that also carries an attempt count, such as how many guesses ran before time ran out.
 */
package jp.co.valvilio.sdtd.user.challenges.internal;

import java.util.concurrent.TimeoutException;

public class TimeoutStatsException extends TimeoutException {
    public final long attemptCount;

    public TimeoutStatsException(long attemptCount) {
        super("Timed out while computing Proof-of-Work");

        this.attemptCount = attemptCount;
    }
}
