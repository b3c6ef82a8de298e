package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.models.datas.SizeTag;

public abstract class SizeTagBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    /**
     * Holds the tag passed to setSizeTag; the concrete binding applies it.
     */
    public SizeTag sizeTag;

    public SizeTagBinding(int i, View view, Object obj) {
        super(obj, view, i);
    }

    public abstract void setSizeTag(SizeTag sizeTag);
}
