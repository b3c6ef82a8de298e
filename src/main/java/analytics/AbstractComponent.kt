package analytics

internal abstract class AbstractComponent : Tracker2
