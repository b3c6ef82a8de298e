package experiment

/**
 * Whether this build runs live experiments or only tests them; FashionApp sets it once at start,
 * from the build type.
 */
class ExperimentHolder private constructor() {
    enum class ExperimentStatus { TESTING, RUNNING }

    @Volatile
    var experimentStatus: ExperimentStatus = ExperimentStatus.TESTING
        private set

    fun setExperimentStatus(status: ExperimentStatus) {
        experimentStatus = status
    }

    companion object {
        @JvmStatic
        val instance = ExperimentHolder()
    }
}
