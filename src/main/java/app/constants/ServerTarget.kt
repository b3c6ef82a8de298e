/*
 * Two plain constants, STG and PRD, naming a server target without data.
 */
package app.constants

enum class ServerTarget {
    STG,
    PRD;
}
