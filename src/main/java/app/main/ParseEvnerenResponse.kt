package app.main

import app.home.EvnerenStateHandler
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import jp.co.valvilio.fashionAndroid.models.datas.EvnerenModel

/**
 * Parses a JSON response into an Evneren model and reports the outcome through
 * EvnerenResultCallback. It reports true with filtered items, or false with null when parsing
 * fails.
 */
class ParseEvnerenResponse(
    private val viewModel: MainViewModel,
    private val callback: EvnerenStateHandler
) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, response: String?) {
        val doneCallback = EvnerenResultCallback(viewModel, callback)
        try {
            // Gson returns null for a null response. Calling filter on that null throws
            // NullPointerException, which is caught below.
            val evnerenModel = Gson().fromJson(response, EvnerenModel::class.java)
            // Keeps only items with both a URL and an image path. With three items where one has
            // an empty url, two are passed on.
            val filtered = evnerenModel.filter { item ->
                item.url.isNotEmpty() && item.image_path.isNotEmpty()
            }
            doneCallback(true, filtered)
        } catch (e: JsonSyntaxException) {
            // Malformed JSON reports failure with no list.
            doneCallback(false, null)
        } catch (e: NullPointerException) {
            doneCallback(false, null)
        }
    }
}
