/*
 * Shows articles in a RecyclerView with one data-bound row per item and passes taps to a click
 * provider along with the tapped position. While binding, it reads a width-by-height pair from the
 * image path and sets the image width to keep that ratio at the current height.
 */
package app.evlera

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DataBindingListAdapter
import app.databinding.MagazineArticleBinding
import app.factory.AppExecutors
import app.logging.AppLogger
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4EvleRaInfoDataArticles
import java.util.ArrayList

class ArticleAdapter @AutoFactory constructor(
    @param:Provided appExecutors: AppExecutors,
    clickProvider: EvleRaFragment
) : DataBindingListAdapter<FashionhomeScreenV4EvleRaInfoDataArticles, MagazineArticleBinding>(
    appExecutors,
    ArticleDiffCallback()
) {
    /**
     * Only the ArticleClickProvider side of the passed fragment is kept.
     */
    val clickProvider: ArticleClickProvider = clickProvider

    override fun createBinding(parent: ViewGroup, viewType: Int): MagazineArticleBinding {
        val inflater = LayoutInflater.from(parent.context)
        return MagazineArticleBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(binding: MagazineArticleBinding, item: FashionhomeScreenV4EvleRaInfoDataArticles, position: Int) {
        binding.article = item
        binding.root.setOnClickListener {
            // The handler is fetched on each tap. The position is read from the list at tap time,
            // falling back to the bind-time one when it cannot be resolved.
            val current = (it.parent as? RecyclerView)?.getChildAdapterPosition(it) ?: RecyclerView.NO_POSITION
            clickProvider.invoke()(item, if (current == RecyclerView.NO_POSITION) position else current)
        }
        // Extracts the width and height segments (e.g. "200x300") from the image path
        val segmentArray = item.imagePath?.trim()?.run {
            val separator: String
            when {
                contains("x") -> {
                    separator = "x"
                    range_x.toPattern()
                }
                else -> {
                    separator = "_"
                    range_under.toPattern()
                }
            }
                .matcher(this)
                .let {
                    when (it.find()) {
                        true -> it.group()
                        else -> null
                    }
                }?.split(separator)?.map { s ->
                    "[a-z]".toPattern().matcher(s).replaceAll("")
                }?.let { ArrayList(it) }
        }?.take(2)
        segmentArray?.let {
            with(binding.articleImage.layoutParams) {
                try {
                    // For "/200x300.jpg" the run is "200x300", giving pieces 200 and 300, so a
                    // height of 600 gives a width of 400. A single piece makes the width equal the
                    // height. An empty or non-numeric piece throws NumberFormatException, which is
                    // logged and leaves the width unchanged.
                    width = when (it.size) {
                        2 -> (height * it[0].toInt()) / it[1].toInt()
                        else -> height
                    }
                    binding.articleImage.layoutParams = this
                } catch (e: NumberFormatException) {
                    AppLogger.error(e.localizedMessage)
                }
            }
        }
    }
}

/**
 * Matches runs of digits, x and brace characters; the braces inside the class are literal.
 */
private val range_x by lazy { """[\d{x}]+""" }

/**
 * Matches runs of lowercase letters, digits, underscores and braces, so "/200_300.png" yields
 * "200_300".
 */
private val range_under by lazy { """[{a-z}\d{_}]+""" }
