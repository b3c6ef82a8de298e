package androidx.databinding;

/**
 * What the data binding compiler generates for an app with no instance binding adapters: an empty
 * interface. databinding-runtime names it in ViewDataBinding, DataBinderMapper and DataBindingUtil.
 */
public interface DataBindingComponent {
}
