package alrano

class ResultFactory : () -> Any {
    companion object {
        /**
         * Stateless, so one shared instance serves every caller.
         */
        @JvmField
        val instance: ResultFactory = ResultFactory()
    }

    override fun invoke(): Any = androidx.work.c_2.a_2.b_2()
}
