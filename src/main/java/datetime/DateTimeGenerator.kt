package datetime

import api.EventTracker

/** The experiments SDK's clock; the SDK stamps its fetches with System.currentTimeMillis(). */
class DateTimeGenerator : EventTracker
