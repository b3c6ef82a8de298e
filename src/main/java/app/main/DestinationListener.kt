package app.main

import kotlin.jvm.internal.Ref
import l0.i_2
import l0.u_2

/**
 * Navigation listener that records the id of each destination moved to.
 */
class DestinationListener(private val destinationHolder: Ref.IntRef) : i_2.b_2 {

    override fun a(controller: i_2, destination: u_2) {
        // Each change overwrites the holder, so it keeps only the latest destination id.
        destinationHolder.element = destination.i
    }
}
