package jp.co.valvilio.fashionAndroid.models.datas

/**
 * Data class equality compares both fields, so EvnerenModel lookups match by value.
 */
data class EvnerenModelItem(
    val image_path: String,
    val url: String
)
