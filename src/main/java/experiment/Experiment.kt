package experiment

/** An A/B experiment and the variant this install is in; "" is the base variant. */
class Experiment(val name: String, val variant: String = "")
