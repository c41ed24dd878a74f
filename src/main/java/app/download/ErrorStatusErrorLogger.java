/*
 * Shared RxJava error consumer that casts each item to Throwable and formats an
 * update-error-status failure message from it.
 */
package app.download;

import io.reactivex.functions.Consumer;

public final class ErrorStatusErrorLogger<T> implements Consumer
{
    public static final ErrorStatusErrorLogger INSTANCE = new ErrorStatusErrorLogger();
    @Override
    public void accept(Object t){
        Throwable it = (Throwable) t;
        String message = "update error status error " + it;
    }
}
