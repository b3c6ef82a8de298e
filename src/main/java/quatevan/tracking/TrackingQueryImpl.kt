/*
 * Builds the tracking query for rows whose track_type equals START_LOADING's value. For each row
 * it asks for the time, session, ad spot and type, plus a per-session count, ordered by time and
 * then ad spot.
 */
package quatevan.tracking

import android.content.Context
import android.database.Cursor
import com.valvilio.android.ads.runa.track.AdEventType

internal class TrackingQueryImpl(private val repository: TrackingDataSource) : TrackingQuery {
    override fun query(context: Context): Cursor {
        return repository.query(
            context,
            "adview_tracking t2",
            arrayOf(
                "( SELECT count(*)" +
                    " FROM adview_tracking t1" +
                    " WHERE t1.session_id = t2.session_id" +
                    " GROUP BY t1.session_id ) count",
                "t2.created_at_time_millis",
                "t2.session_id",
                "t2.adspot_id",
                "t2.track_type",
            ),
            arrayOf("t2.track_type = ?"),
            arrayOf(AdEventType.START_LOADING.value.toString()),
            null,
            null,
            "t2.created_at_time_millis, t2.adspot_id ASC",
        )
    }
}
