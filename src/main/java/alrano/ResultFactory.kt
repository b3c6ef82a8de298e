/*
 * Shared callable that always yields a WorkManager retry result, exposed as one static instance.
 */
package alrano

class ResultFactory : () -> Any {
    companion object {
        @JvmField
        val instance: ResultFactory = ResultFactory()
    }

    override fun invoke(): Any = androidx.work.ListenableWorker.Result.retry()
}
