/*
 * Holds one coordinate widget's data and writes it to and reads it from a Parcel by hand.
 * writeToParcel and the CREATOR companion must visit the fields in the same order: widgetType,
 * title, list, single coordinate, total count, error code, scroll state. Each nullable
 * non-parcelable field is prefixed by an int flag, 0 for null and 1 for present.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/*== data class ===================================================================================*/
data class CoordinateWidget(
    val widgetType: CoordinateType,
    val title: String? = null,
    val coordinateList: List<Coordinate>? = null,
    val coordinate: Coordinate? = null,
    val coordinateTotalCount: Int? = null,
    val errorCode: Int? = null,
    var scrollState: Parcelable? = null
) : Parcelable {

    /**
     * Declared in the body, so it is outside equals, copy and the parcel, and is false on every
     * instance rebuilt by createFromParcel.
     */
    var appearTracked : Boolean = false
    /**
     * Also outside the constructor and the parcel, so copies and unparcelled instances start at
     * false.
     */
    var isDirty : Boolean = false

    companion object CREATOR : Parcelable.Creator<CoordinateWidget> {
        override fun createFromParcel(parcel: Parcel): CoordinateWidget {
            // A null widgetType read from the parcel throws NullPointerException, because the
            // property is not nullable.
            return CoordinateWidget(
                widgetType = parcel.readParcelable(CoordinateWidget::class.java.classLoader)
                    ?: throw NullPointerException(),
                title = parcel.readString(),
                coordinateList = if (parcel.readInt() == 0) null else {
                    // The element count follows the presence flag, so the ints 1 and then 3 are
                    // followed by three Coordinate records.
                    val size = parcel.readInt()
                    val array = ArrayList<Coordinate>(size)
                    for (i in 0 until size) {
                        array.add(parcelableCreator<Coordinate>().createFromParcel(parcel))
                    }
                    array
                },
                coordinate = if (parcel.readInt() == 0) null else {
                    parcelableCreator<Coordinate>().createFromParcel(parcel)
                },
                coordinateTotalCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                errorCode = if (parcel.readInt() == 0) null else parcel.readInt(),
                scrollState = parcel.readParcelable(CoordinateWidget::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<CoordinateWidget?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(widgetType, flags)
        parcel.writeString(title)
        // A list of two items writes 1, then 2, then both Coordinates.
        if (coordinateList == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(coordinateList.size)
            coordinateList.map {
                it.writeToParcel(parcel, flags)
            }
        }
        if (coordinate == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            coordinate.writeToParcel(parcel, flags)
        }
        if (coordinateTotalCount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(coordinateTotalCount)
        }
        if (errorCode == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(errorCode)
        }
        // Written last to match the final read in createFromParcel.
        parcel.writeParcelable(scrollState, flags)
    }
}
