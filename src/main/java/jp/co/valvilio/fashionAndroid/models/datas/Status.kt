package jp.co.valvilio.fashionAndroid.models.datas

/**
 * State of a screen's data request, as the category screens observe it.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
