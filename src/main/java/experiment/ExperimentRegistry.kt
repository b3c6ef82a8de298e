package experiment

import java.util.concurrent.ConcurrentHashMap

/** The experiments this install is assigned to, by name; an unknown one is in the base variant. */
object ExperimentRegistry {
    private val experiments = ConcurrentHashMap<String, Experiment>()

    fun getExperiment(name: String): Experiment = experiments[name] ?: Experiment(name)
}
