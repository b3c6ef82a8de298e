/*
 * Joins a separate error callback and success callback into one ResultCallback, sending each
 * outcome to its own callback; either may be null, and the matching outcome is then dropped
 * without error.
 */
package account;


public final class ResultCallbackAdapter implements AuthErrorUtils.ResultCallback<Object> {
    public final AuthErrorUtils.ErrorCallback errorCallback;
    public final AuthErrorUtils.SuccessCallback successCallback;

    public ResultCallbackAdapter(final AuthErrorUtils.ErrorCallback errorCallback, final AuthErrorUtils.SuccessCallback successCallback) {
        this.errorCallback = errorCallback;
        this.successCallback = successCallback;
    }

    @Override
    public void onSuccess(final Object result) {
        if (successCallback != null) {
            successCallback.onSuccess(result);
        }
    }

    @Override
    public void onError(final Exception error) {
        if (errorCallback != null) {
            errorCallback.onError(error);
        }
    }
}
