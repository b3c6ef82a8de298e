package app.support2;

import com.android.volley.VolleyError;

import app.net.RequestQueue;

import app.net.Response2;

public final class RequestErrorListener implements Response2.ErrorListener {

    public final RequestQueue callback;

    public RequestErrorListener(RequestQueue requestQueue) {
        this.callback = requestQueue;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.callback.next();
    }
}
