/*
 * IOException subtype for JSON streams. The cause-only constructor calls the no-argument super, so
 * getMessage stays null and only the cause is set.
 */
package app.json.stream;

import java.io.IOException;

public final class JsonIoException extends IOException {
    private static final long serialVersionUID = 1L;

    public JsonIoException(String message) {
        super(message);
    }

    public JsonIoException(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }

    public JsonIoException(Throwable cause) {
        initCause(cause);
    }
}
