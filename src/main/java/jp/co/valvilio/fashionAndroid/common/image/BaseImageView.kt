/*
 * Image view that loads a URL through Glide with the transformations, placeholders and cache rules
 * described by an ImageViewModel, and can fix its height from its width. The constructor reads the
 * aspect ratio attribute, onMeasure applies it, and setViewModel turns the model into a
 * transformation list and request options before loading into this view.
 */
package jp.co.valvilio.fashionAndroid.common.image

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.Rotate
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import java.util.ArrayList
import jp.co.valvilio.fashionAndroid.R
import model.ImageViewModel
import app.constants.ImageScaleType

/**
 * BaseImageView provides glide image loading using ImageViewModel.
 * XML Attributes:
 *    aspectRatio: Defined as the width/height ratio and should be a float. The default is 0.
 */
class BaseImageView : AppCompatImageView {

    /**
     * Width divided by height; 0 leaves measuring to the parent class, and 1.5 on a 1080 px width
     * yields 720 px.
     */
    var aspectRatio: Float = 0f

    /**
     * The TypedArray must be recycled after reading; only this two-argument constructor exists, so
     * the view is built from layouts or with explicit attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BaseImageView, 0, 0)

        if (a.hasValue(R.styleable.BaseImageView_aspectRatio)) {
            aspectRatio = a.getFloat(R.styleable.BaseImageView_aspectRatio, 0f)
        }
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSpec = widthMeasureSpec
        var heightSpec = heightMeasureSpec

        if (aspectRatio != 0f) {
            val size = MeasureSpec.getSize(widthSpec)
            widthSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
            // Height is truncated to an int, so 1000 / 3f = 333.33 becomes 333.
            heightSpec = MeasureSpec.makeMeasureSpec((size / aspectRatio).toInt(), MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthSpec, heightSpec)
    }

    fun setViewModel(imageViewMode: ImageViewModel) {

        val imageURL: String? = imageViewMode.url
        // A null URL starts no request, leaving whatever the view already shows.
        imageURL?.let {
            val transformations = ArrayList<Transformation<Bitmap>>()
            // 450 becomes 90 and is rotated; 360 becomes 0 and is skipped; a negative remainder
            // such as -90 falls outside 1..359 and adds no rotation.
            val normalizedDegrees = imageViewMode.rotationDegrees % 360
            if (normalizedDegrees in 1..359) {
                transformations.add(Rotate(normalizedDegrees))
            }
            imageViewMode.transformation?.let { transformation ->
                transformations.add(transformation)
            }
            imageViewMode.scaleType?.let { scaleType ->
                val transformation: Transformation<Bitmap>? = when (scaleType) {
                    ImageScaleType.FIT_CENTER -> FitCenter()
                    ImageScaleType.CENTER_INSIDE -> CenterInside()
                    ImageScaleType.CENTER_CROP -> CenterCrop()
                    ImageScaleType.CIRCLE_CROP -> CircleCrop()
                }
                transformation?.let { transformations.add(it) }
            }
            // Apply transformations to request options
            var options = RequestOptions()
            if (transformations.isNotEmpty()) {
                // MultiTransformation applies the list in order: rotation, then the model's own
                // transformation, then the scale type.
                options = options.transform(MultiTransformation(transformations))
            }

            // Zero or negative resource ids mean no placeholder; the same holds for the error
            // drawable below.
            if (imageViewMode.placeholderId > 0) {
                options = options.placeholder(imageViewMode.placeholderId)
            }

            if (imageViewMode.errorId > 0) {
                options = options.error(imageViewMode.errorId)
            }

            // Media feed images are recognised only by this substring in the URL.
            val isMediaFeedApi = imageURL.contains("bg_image.png")

            options = if (isMediaFeedApi) {
                //signature to avoid same URL caching
                options.signature(ObjectKey(System.currentTimeMillis()))
            } else {
                // Divides the time in milliseconds down to whole days since the epoch, so the
                // cache key changes once a day; 172,800,000 ms gives day 2.
                options.signature(ObjectKey(System.currentTimeMillis() / 1000 / (24 * 60 * 60)))
            }

            // Media feed images skip the memory cache
            Glide.with(context)
                .load(imageURL)
                .skipMemoryCache(isMediaFeedApi)
                .diskCacheStrategy(if (isMediaFeedApi) DiskCacheStrategy.NONE else DiskCacheStrategy.ALL)
                .apply(options)
                .into(this)
        }
    }
}
