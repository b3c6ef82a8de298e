package app.di2

import android.app.Application

/** Holds the application instance. */
class ApplicationHolder2(val app: Application) {
}
