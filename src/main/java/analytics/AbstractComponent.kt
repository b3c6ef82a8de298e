/*
 * Declares an abstract base that implements Tracker2 and adds nothing.
 */
package analytics

abstract class AbstractComponent : Tracker2
