/*
 * Gson TypeToken that keeps the HomeScreenV4Response type at runtime.
 */
package jp.co.valvilio.fashionAndroid.utils

import com.google.gson.reflect.TypeToken
import com.valvilio.ecma.openapi.fashion.models.HomeScreenV4Response

class HomeScreenV4ResponseType : TypeToken<HomeScreenV4Response>()
