package fragment

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.r_2
import androidx.lifecycle.f0_2
import app.R
import app.base.BaseLifecycleView
import app.databinding.TwoPanelBinding
import android.content.Context

class ViewModelFragment(context: Context) : BaseLifecycleView(context) {

    lateinit var binding: TwoPanelBinding

    lateinit var viewModel: AppViewModelFactory

    lateinit var factory: f0_2.b_2

    override fun getViewModelFactory(): f0_2.b_2 {
        return this.factory
    }

    override fun setupViews() {
        this.binding.leftPanel.setOnClickListener {
            println("Clicked")
        }
    }

    override fun createContentView(): View {
        this.binding =
            this@ViewModelFragment.inflateBinding(R.layout.two_panel) as TwoPanelBinding

        return this.binding.root
    }

    override fun prepareLayout() {

        this.viewModel =
            when {
                this.id > 0 -> {
                    val p = this.context as r_2
                    f0_2(
                        p,
                        this.viewModelFactory
                    ).b(
                        this.id.toString(),
                        AppViewModelFactory::class.java
                    )
                }

                this.context is Activity ->
                    AppViewModelFactory::class.constructors.first()
                        .call((this.context as Activity).application)

                else ->
                    AppViewModelFactory::class.constructors.first()
                        .call((this.context as ContextWrapper).applicationContext)
            }
    }

    companion object {
        const val DEFAULT_STATE: Int = 0x00
    }

}
