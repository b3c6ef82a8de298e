/*
 * A Volley error callback that stops the given RequestQueue on any failure, ignoring the error
 * details.
 */
package app.support2;

import com.android.volley.VolleyError;

import com.android.volley.RequestQueue;

import com.android.volley.Response;

public final class RequestErrorListener implements Response.ErrorListener {

    public final RequestQueue callback;

    public RequestErrorListener(RequestQueue requestQueue) {
        this.callback = requestQueue;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.callback.stop();
    }
}
