package jp.co.valvilio.api.rae.engine;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

/**
 * Fehler, welcher von der Engine API geworfen wird.
 *
 */
public class EngineException extends VolleyError {
    /**
     * Fehlercode, welchen die Engine generiert hat.
     */
    public final String errorCode;
    /**
     *  Fehlerbeschreibung der Engine.
     */
    public final String description;

    /**
     * Neue Instanz von {@link EngineException}.
     * @param errorCode Fehlercode, welcher von der Engine zu erhalten.
     * @param description Fehlerbeschreibung, welcher von der Engine zu erhalten.
     * @param response {@link NetworkResponse} welche den Fehler verursacht hat.
     * @param cause Ursprungsfehler, welcher zu diesem Fehler führt. Darf auch <code>null</code> sein.
     */
    public EngineException(final String errorCode, final String description, final NetworkResponse response, final EngineException cause) {
        // Passing only the response leaves the cause unset, so the initCause call below can
        // succeed. Throwable allows that only once.
        super(response);
        this.errorCode = errorCode;
        this.description = description;
        if (cause != null) {
            initCause(cause);
        }
    }

    /**
     * The message is the engine's description, which is null when the engine sent none.
     */
    @Override
    public final String getMessage() {
        return description;
    }

    /**
     * Appends the engine code to the standard text, e.g. "...EngineException: Bad login, Code:
     * E1".
     */
    @Override
    public final String toString() {
        return super.toString() + ", Code: " + errorCode;
    }
}
