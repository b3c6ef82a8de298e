package di

/** The app component under the name most callers cast it to: one class, app.di2.AppComponent2. */
typealias AppComponentImpl = app.di2.AppComponent2
