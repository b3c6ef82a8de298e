package experiment

/** The home-top experiment, whose variant the top page's ssc and pgn carry. */
object ExperimentManager {
    const val HOME_TOP = "home_top_variant"

    fun getExperiment(): Experiment = ExperimentRegistry.getExperiment(HOME_TOP)
}
