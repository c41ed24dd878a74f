/*
 * Shared RxJava error consumer that casts each item to Throwable and formats an
 * update-finish-status failure message from it.
 */
package app.download;

import io.reactivex.functions.Consumer;

public final class FinishStatusErrorLogger<T> implements Consumer
{
    public static final FinishStatusErrorLogger INSTANCE = new FinishStatusErrorLogger();
    @Override
    public void accept(Object t){
        Throwable it = (Throwable) t;
        String message = "update finish status error " + it;
    }
}
