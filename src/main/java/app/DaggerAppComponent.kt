package app

/** The app component under the name FashionApp builds it by: one class, app.di2.AppComponent2. */
typealias DaggerAppComponent = app.di2.AppComponent2
