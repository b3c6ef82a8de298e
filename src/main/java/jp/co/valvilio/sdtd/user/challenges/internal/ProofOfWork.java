package jp.co.valvilio.sdtd.user.challenges.internal;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.nio.charset.Charset;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Searches for a 16-character guess, starting with the given input, whose hash matches a target
 * value before a time limit runs out.
 */
public final class ProofOfWork {
    @EqualsAndHashCode
    @ToString
    public static final class Result {
        public final long elapsedMillis;
        public final long attemptsPerSecond;
        public final String guess;

        public Result(String guess, long elapsedMillis, long attemptsPerSecond) {
            this.elapsedMillis = elapsedMillis;
            this.attemptsPerSecond = attemptsPerSecond;
            this.guess = guess;
        }
    }

    /**
     * 64 entries (26 + 26 + 10, then 'A' and 'B' again), so any 6-bit index from 0 to 63 is in
     * range.
     */
    public static final byte[] ALPHABET = { // Characters used for the random part of a guess
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B',
    };

    @SuppressFBWarnings(justification = "Using Random() for non-cryptographic purpose", value = {"PREDICTABLE_RANDOM", "DMI_RANDOM_USED_ONLY_ONCE"})
    public static Result computeProofOfWork(String input, String target, long seed, TimeUnit timeUnit) throws TimeoutStatsException {
        final long startNanos = System.nanoTime();
        // For example, TimeUnit.SECONDS gives a limit of 5,000,000,000 ns.
        final long timeoutNanos = TimeUnit.NANOSECONDS.convert(5L, timeUnit); // Time limit is 5 units of timeUnit

        // Characters outside US-ASCII become replacement bytes.
        final byte[] inputBuf = input.getBytes(Charset.forName("US-ASCII"));
        final byte[] guessBuf = new byte[16];

        final int prefixLength = inputBuf.length;
        // An input longer than 16 bytes makes this copy throw IndexOutOfBoundsException.
        System.arraycopy(inputBuf, 0, guessBuf, 0, prefixLength); // Pre-populate the data buffer with the prefix

        // Only 16 bits are compared, so a target above ffff, or a negative one, never matches.
        // Non-hex text throws NumberFormatException.
        final long targetVal = Long.valueOf(target, 16); // Compared against the top 16 bits of the hash
        // The state is fresh for each call, so equal arguments give different guesses, and seed
        // only feeds the hash.
        long state = new Random().nextLong(); // Generator state for the random part of the guess
        long attemptCount = 0L; // Keep a ticker to determine how many computations per second the phone is capable of

        // The deadline is checked before each attempt, so no attempt starts after the limit.
        while (System.nanoTime() - startNanos < timeoutNanos) {
            attemptCount += 1L;

            // Randomize the data buffer after the prefix
            for (int i = prefixLength; i < 16; i++) {
                // & binds after +, so the whole update is masked to 48 bits, and >>> 42 keeps its
                // top 6 bits, 0 to 63.
                state = state * 25214903917L + 11L & 0xFFFFFFFFFFFFL;
                guessBuf[i] = ALPHABET[(int) (state >>> 42)];
            }

            // Hash the first eight bytes (little-endian) with the seed
            final long v01 = guessBuf[7] & 0xFF;
            // & 0xFF stops byte sign extension. << binds tighter than &, which binds tighter than
            // |.
            final long v02 = v01 << 8 | guessBuf[6] & 0xFF;
            final long v03 = v02 << 8 | guessBuf[5] & 0xFF;
            final long v04 = v03 << 8 | guessBuf[4] & 0xFF;
            final long v05 = v04 << 8 | guessBuf[3] & 0xFF;
            final long v06 = v05 << 8 | guessBuf[2] & 0xFF;
            final long v07 = v06 << 8 | guessBuf[1] & 0xFF;
            final long v08 = v07 << 8 | guessBuf[0] & 0xFF;

            final long  v09 = v08 * -8663945395140668459L;
            final long  v10 = Long.rotateLeft(v09, 31);
            final long  v11 = v10 * 5545529020109919103L;
            final long  v12 = Long.rotateLeft(seed ^ v11, 27);
            final long  v13 = v12 + seed;
            final long  v14 = v13 * 5L + 1390208809L;

            // Hash the last eight bytes (little-endian) with the seed
            final long v01b = guessBuf[15] & 0xFF;
            final long v02b = v01b << 8 | guessBuf[14] & 0xFF;
            final long v03b = v02b << 8 | guessBuf[13] & 0xFF;
            final long v04b = v03b << 8 | guessBuf[12] & 0xFF;
            final long v05b = v04b << 8 | guessBuf[11] & 0xFF;
            final long v06b = v05b << 8 | guessBuf[10] & 0xFF;
            final long v07b = v06b << 8 | guessBuf[9] & 0xFF;
            final long v08b = v07b << 8 | guessBuf[8] & 0xFF;

            final long  v09b = v08b * 5545529020109919103L;
            final long  v10b = Long.rotateLeft(v09b, 33);
            final long  v11b = v10b * -8663945395140668459L;
            final long  v12b = Long.rotateLeft(seed ^ v11b, 31);
            final long  v13b = v12b + v14;
            // ^ 0x10 applies after the addition, because + binds tighter than ^.
            final long  v14b = v13b * 5L + 944331445L ^ 0x10L;

            // Combine and finalize both halves
            final long h1 = (v14 ^ 0x10L) + v14b;
            final long h2 = v14b + h1;
            final long tmp1 = (h1 ^ h1 >>> 33) * -49064778989728563L;
            final long tmp2 = (tmp1 ^ tmp1 >>> 33) * -4265267296055464877L;
            final long tmp3 = (h2 ^ h2 >>> 33) * -49064778989728563L;
            final long tmp4 = (tmp3 ^ tmp3 >>> 33) * -4265267296055464877L;

            // Check if the output val matches the target. If so, we're done.
            if (targetVal == (tmp4 ^ tmp4 >>> 33) + (tmp2 ^ tmp2 >>> 33) >>> 48) {
                // Reaching here means the top 16 bits of the sum (+ binds before >>> 48) equalled
                // the target.
                final long elapsedNanos = System.nanoTime() - startNanos;
                final String guess = new String(guessBuf, Charset.forName("US-ASCII"));
                final long elapsedMillis = TimeUnit.NANOSECONDS.toMillis(elapsedNanos);
                // For example, 2,000,000 attempts in 500,000,000 ns give 4,000,000 per second.
                final long attemptsPerSecond = TimeUnit.SECONDS.toNanos(1L) * attemptCount / elapsedNanos;
                return new Result(guess, elapsedMillis, attemptsPerSecond);
            }
        }

        // The count is carried so that callers still get a speed measure on timeout.
        throw new TimeoutStatsException(attemptCount);
    }
}
