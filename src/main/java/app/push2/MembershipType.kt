/*
 * Pairs the member and non-member kinds with their string forms.
 */
package app.push2

enum class MembershipType(val type: String) {
    MEMBER("member"), NON_MEMBER("non-member")
}
