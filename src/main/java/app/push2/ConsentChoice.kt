/*
 * Pairs each consent choice with a number, DENY 1 and ACCEPT 0, and another() returns the
 * opposite.
 */
package app.push2

enum class ConsentChoice(val value: Int) {
    DENY(1), ACCEPT(0);

    fun another(): ConsentChoice {
        return if (this == DENY) ACCEPT else DENY
    }

    companion object
}
