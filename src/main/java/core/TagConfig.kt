package core

import experiment.ExperimentHolder

/** The experiments mode, as FashionApp set it on ExperimentHolder from the build type. */
object TagConfig {
    enum class Mode { TESTING, RUNNING }

    fun mode(): String = ExperimentHolder.instance.experimentStatus.name
}
