/*
 * View model for one hot-keyword row: the adapter sets keyword, filter and the text, and the row
 * view observes text to fill its title.
 */
package search.hotkeyword

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import jp.co.valvilio.fashionAndroid.models.datas.HotKeyword
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

class HotKeywordViewModel : BaseViewModel {
	val mutableText: MutableLiveData<String?>
	/**
	 * lateinit, so reading it before a row is bound throws.
	 */
	lateinit var keyword: HotKeyword
	var filter: SearchFilter? = null

	/**
	 * Same object as mutableText, typed read-only for observers, and null until the adapter sets a
	 * value.
	 */
	val text: LiveData<String?>

	constructor(application: Application) : super(application) {
		val mutableLiveData = MutableLiveData<String?>(null)
		mutableText = mutableLiveData
		text = mutableLiveData
	}
}
