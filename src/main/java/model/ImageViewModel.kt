package model

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import app.constants.ImageScaleType
import com.bumptech.glide.load.Transformation

/**
 * What a BaseImageView loads: the image URL and how it is shown. A placeholder or error id of 0 or
 * below means none.
 */
data class ImageViewModel(
    val url: String?,
    val scaleType: ImageScaleType? = null,
    val transformation: Transformation<Bitmap>? = null,
    @DrawableRes val placeholderId: Int = 0,
    @DrawableRes val errorId: Int = 0,
    val rotationDegrees: Int = 0,
)
