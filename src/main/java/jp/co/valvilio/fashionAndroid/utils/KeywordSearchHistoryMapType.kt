/*
 * Gson TypeToken that keeps the generic LinkedHashMap<Long, KeywordSearchHistory> type, so
 * deserialized entries keep their order.
 */
package jp.co.valvilio.fashionAndroid.utils

import com.google.gson.reflect.TypeToken
import jp.co.valvilio.fashionAndroid.models.datas.KeywordSearchHistory

class KeywordSearchHistoryMapType : TypeToken<LinkedHashMap<Long, KeywordSearchHistory>>()
