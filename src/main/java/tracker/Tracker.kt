package tracker

/** The RAT tracker the app configures at start (AbstractManager.instance). */
typealias Tracker = analytics.AbstractManager
