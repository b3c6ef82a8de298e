package quatevan.ads

import java.io.Serializable

/**
 * Carries a function put into an ad's extras, with the upper-cased key it was put under, so the
 * extras Bundle can hold it.
 */
internal class ExtraFunctionHolder(val entry: Pair<String, Function1<*, *>>) : Serializable
