/*
 * Shared RxJava consumer that casts each item to Integer and formats an update-finish-status
 * message with that value.
 */
package app.download;

import io.reactivex.functions.Consumer;

public final class FinishStatusLogger<T> implements Consumer
{
    public static final FinishStatusLogger INSTANCE = new FinishStatusLogger();
    @Override
    public void accept(Object t){
        Integer it = (Integer) t;
        String message = "update finish status " + it;
    }
}
