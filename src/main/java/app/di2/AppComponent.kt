package app.di2

/** The type FashionApp.appComponent is declared with: the one component, AppComponent2. */
typealias AppComponent = AppComponent2
