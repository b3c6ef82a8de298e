/*
 * Gives activities a fixed creation order and reports pause and resume to ActivityTracker.
 * onCreate calls onPreCreate, sets the inflated subclass view as content, then calls initState and
 * setupViews; onPause and onResume are final, so subclasses cannot skip the tracker calls.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.tracking.ActivityTracker

abstract class BaseActivity : AppCompatActivity() {

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View

    abstract fun initState(savedInstanceState: Bundle?)

    abstract fun setupViews()

    open fun onPreCreate() {
        // Do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPreCreate()
        val inflater = LayoutInflater.from(this)
        // The view is inflated with a null container, so it has no parent until setContentView
        // attaches it.
        setContentView(createContentView(inflater, null))
        initState(savedInstanceState)
        setupViews()
    }

    final override fun onPause() {
        super.onPause()
        ActivityTracker.instance.onActivityPaused()
    }

    final override fun onResume() {
        super.onResume()
        ActivityTracker.instance.onActivityResumed(this)
    }
}
