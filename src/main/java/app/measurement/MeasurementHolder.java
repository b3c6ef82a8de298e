/*
 * Holds one measurement client object passed in at construction, for other code to reach through
 * the client field.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.n0_2;

public final class MeasurementHolder {

    public final n0_2 client;

    public MeasurementHolder(n0_2 objParam) {
        this.client = objParam;
    }
}
