/*
 * Requests a challenge over Retrofit and, for challenge type 127, fetches proof-of-work
 * parameters, solves them with ProofOfWork and reports timing stats through a local broadcast. The
 * context, baseUrl and pageId fields must be set before fetchChallenge is called. Each call builds
 * a new OkHttp client, Moshi instance and Retrofit. A proof-of-work timeout makes the method call
 * itself with retryCount lowered by one until it reaches zero, then return null. Otherwise it
 * returns a ChallengeImpl holding the page id, type, sealed envelope and guess.
 */
package app.challenge

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.squareup.moshi.Moshi
import jp.co.valvilio.sdtd.user.challenges.internal.Challenger
import jp.co.valvilio.sdtd.user.challenges.internal.EnvelopeConverterFactory
import jp.co.valvilio.sdtd.user.challenges.internal.ProofOfWork
import jp.co.valvilio.sdtd.user.challenges.internal.RequiredFieldJsonAdapter
import jp.co.valvilio.sdtd.user.challenges.internal.TaggingSocketFactory
import jp.co.valvilio.sdtd.user.challenges.internal.TimeoutStatsException
import jp.co.valvilio.sdtd.user.challenges.internal.get.challenge.Request
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory

/**
 * Requests a challenge from the backend and solves proof-of-work challenges.
 */
class DefaultChallengeService {
    /**
     * Passed to Request.with and force-unwrapped when a proof-of-work broadcast is sent, so it
     * must be non-null on that path.
     */
    @JvmField
    var context: Context? = null
    /**
     * Force-unwrapped when Retrofit is built, so a null value throws before any request is made.
     */
    @JvmField
    var baseUrl: String? = null
    /**
     * Sent with the challenge request and force-unwrapped into the result, so a null value fails
     * only after the network calls.
     */
    @JvmField
    var pageId: String? = null

    /**
     * retryCount is the number of retries left after a proof-of-work timeout; it also feeds the
     * reported "attempts" value.
     */
    @Throws(IOException::class)
    fun fetchChallenge(retryCount: Int): Challenge? {
        val okHttp: OkHttpClient = OkHttpClient.Builder()
            .socketFactory(TaggingSocketFactory(SocketFactory.getDefault()))
            .build()

        val moshi = Moshi.Builder()
            .add(RequiredFieldJsonAdapter.FACTORY)
            .build()

        // EnvelopeConverterFactory is added before Moshi, and Retrofit asks converter factories in
        // order, so it is asked first for each type.
        val retrofit: Retrofit =
            Retrofit.Builder().baseUrl(baseUrl!!).callFactory(okHttp)
                .addConverterFactory(EnvelopeConverterFactory())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()

        val api: Challenger.Api = retrofit.create(Challenger.Api::class.java)
        // A null body from body()!! and other RuntimeExceptions are rethrown as IOException, so
        // callers deal with a single checked exception type.
        val challenge = try {
            api.challenge(
                Request.with(context, pageId)
                    .build()
            ).execute().body()!!
        } catch (e: java.lang.RuntimeException) {
            throw IOException("While requestingchallenge", e)
        }
        // Stays null for any type other than 0 and 127; type 0 gets an empty guess.
        var guess: String? = null

        when (challenge.type()) {
            0 -> guess = ""
            // proof-of-work challenge
            127 -> {
                val params = try {
                    api.proofOfWorkParams(challenge.sealedEnvelope())
                        .execute()
                        .body()!!
                } catch (e: java.lang.RuntimeException) {
                    throw IOException("While requestingproof-of-work params", e)
                }
                val params2 = HashMap<String, String>()
                params2["seed"] = "" + params.seed()
                params2["key"] = params.key()
                params2["mask"] = params.mask()
                // For example, retryCount 3 reports "1" and retryCount 0 reports "4".
                params2["attempts"] = "" + (4 - retryCount)
                // The same unit is reused in the timeout branch to express a five-unit window in
                // milliseconds.
                val unit = TimeUnit.SECONDS
                try {
                    val result = ProofOfWork.computeProofOfWork(
                        params.key(),
                        params.mask(),
                        params.seed(),
                        unit
                    )
                    params2["bandwidth"] = "" + result.attemptsPerSecond
                    params2["time"] = "" + result.elapsedMillis
                    // The stats broadcast is sent before the guess is stored.
                    LocalBroadcastManager.getInstance(context!!).sendBroadcast(
                        Intent("jp.co.valvilio.sdtd.analytics.ExternalEvent")
                            .putExtra("event-name", "_rem_pow_stats").putExtra("event-data", params2)
                    )
                    guess = result.guess
                } catch (e: TimeoutStatsException) {
                    // This is attempts per second over a five-second window, using Long integer
                    // division. For example, attemptCount 20000 gives 1000 * 20000 / 5000 = 4000.
                    params2["bandwidth"] =
                        "" + (TimeUnit.SECONDS.toMillis(1L) * e.attemptCount) / unit.toMillis(5L)
                    params2["time"] = "" + unit.toMillis(5L)
                    LocalBroadcastManager.getInstance(context!!).sendBroadcast(
                        Intent("jp.co.valvilio.sdtd.analytics.ExternalEvent")
                            .putExtra("event-name", "_rem_pow_timeout").putExtra("event-data", params2)
                    )
                    // Each retry repeats the whole flow, including a new challenge request.
                    if (retryCount > 0) {
                        return fetchChallenge(retryCount - 1)
                    }
                    return null
                }
            }
        }
        // The envelope comes from the original challenge, not from the proof-of-work parameters.
        val sealedEnvelope = challenge.sealedEnvelope()
        val type = challenge.type()
        return ChallengeImpl(
            pageId!!,
            type,
            sealedEnvelope,
            guess
        )
    }

    /**
     * Immutable result whose equality, hash and string form cover all four fields.
     */
    class ChallengeImpl(
        override val pageId: String,
        val type: Int,
        override val sealedEnvelope: String,
        override val guess: String?
    ) : Challenge {

        override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }
            if (other !is ChallengeImpl) {
                return false
            }
            return pageId == other.pageId &&
                sealedEnvelope == other.sealedEnvelope &&
                guess == other.guess &&
                type == other.type
        }

        override fun hashCode(): Int {
            var result = 59 + pageId.hashCode()
            result = result * 59 + sealedEnvelope.hashCode()
            // A null guess contributes the fixed value 43, so two results that differ only in null
            // guesses hash alike.
            result = result * 59 + (guess?.hashCode() ?: 43)
            return result * 59 + type
        }

        /**
         * The sealed envelope and guess are printed in full.
         */
        override fun toString(): String =
            "DefaultChallengeService.ChallengeImpl(pageId=" + pageId +
                ", sealedEnvelope=" + sealedEnvelope +
                ", guess=" + guess +
                ", type=" + type + ")"
    }
}
