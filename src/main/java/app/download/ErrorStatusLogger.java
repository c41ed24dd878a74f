/*
 * Shared RxJava consumer that casts each item to Integer and formats an update-error-status
 * message with that value.
 */
package app.download;

import io.reactivex.functions.Consumer;

public final class ErrorStatusLogger<T> implements Consumer
{
    public static final ErrorStatusLogger INSTANCE = new ErrorStatusLogger();
    @Override
    public void accept(Object t)
    {
        Integer it = (Integer) t;
        String message = "update error status " + it;
    }
}
