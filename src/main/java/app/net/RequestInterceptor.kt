package app.net

import c9.F_2
import c9.u_2
import h9.f_2
import java.io.IOException

class RequestInterceptor : u_2 {
    @Throws(IOException::class)
    override fun a(chain: f_2): F_2 {
        val request = chain.e
        // The request read from the chain is passed back to it without changes.
        return chain.c(request)
    }
}
