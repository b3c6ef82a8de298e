/*
 * Supplies one access decision, ranging from allowing to blocking all.
 */
package json;

public interface AccessPolicyProvider {

    AccessDecision getDecision();

    enum AccessDecision {
        ALLOW,
        INDECISIVE,
        BLOCK_INACCESSIBLE,
        BLOCK_ALL
    }
}
