package app.base

/**
 * A screen host whose content is a nav host (R.id.main_navigation_host). The DI graph hands such an
 * activity to the views and fragments it hosts as their navigator.
 */
abstract class BaseNavControllerActivity : FragmentHostActivity()
