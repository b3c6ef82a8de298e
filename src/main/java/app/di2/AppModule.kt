package app.di2

/** The graph's module for the app-wide objects (preferences, Braze, navigation); the providers it stands for are built by the factories of app.di2. */
class AppModule
