package offset

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Fits an image to the view's width and shows the rows around the vertical centre that
 * [centerY] gives when the image is drawn (the gender switch's background follows its choices).
 */
class OffsetProvider(private val centerY: () -> Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val scale = outWidth.toFloat() / toTransform.width
        val scaledHeight = (toTransform.height * scale).toInt()
        // The shown window stays inside the scaled image.
        val top = (centerY() - outHeight / 2).coerceIn(0, maxOf(0, scaledHeight - outHeight))
        val result = pool.get(outWidth, outHeight, toTransform.config ?: Bitmap.Config.ARGB_8888)
        val matrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(0f, -top.toFloat())
        }
        Canvas(result).drawBitmap(toTransform, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(javaClass.name.toByteArray())
        messageDigest.update(centerY().toString().toByteArray())
    }
}
