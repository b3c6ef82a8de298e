/*
 * Keeps the result list screen's seven views as final fields, set once from the arguments
 * ResultListBindingImpl passes. Two of the fields are lists and two are constraint layouts, so
 * callers must go by each field's type and not by its name.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of ResultListBindingImpl: the views it passes on, each named after its view id.
 */
public abstract class ResultListBinding extends ViewDataBinding {
    public final AppCompatTextView bookmarkElements;
    public final ConstraintLayout infoLabel;
    public final AppCompatTextView noSearchResultFound;
    public final RecyclerView range;
    public final ConstraintLayout saveSearchButton;
    public final RecyclerView noResultsExplanation;
    public final AppCompatTextView skuCount;

    protected ResultListBinding(Object component, View root, AppCompatTextView bookmarkElements,
            ConstraintLayout infoLabel, AppCompatTextView noSearchResultFound, RecyclerView range,
            ConstraintLayout saveSearchButton, RecyclerView noResultsExplanation, AppCompatTextView skuCount) {
        // Passes zero local fields, so this base tracks no observables. It only stores the
        // references it is given.
        super(component, root, 0);
        this.bookmarkElements = bookmarkElements;
        this.infoLabel = infoLabel;
        this.noSearchResultFound = noSearchResultFound;
        this.range = range;
        this.saveSearchButton = saveSearchButton;
        this.noResultsExplanation = noResultsExplanation;
        this.skuCount = skuCount;
    }
}
