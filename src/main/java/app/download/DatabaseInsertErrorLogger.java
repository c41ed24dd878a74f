/*
 * Shared RxJava error consumer that casts each item to Throwable and logs it, with its stack
 * trace, under the PostDownloader tag.
 */
package app.download;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class DatabaseInsertErrorLogger<T> implements Consumer
{
    public static final DatabaseInsertErrorLogger INSTANCE = new DatabaseInsertErrorLogger();
    @Override
    public void accept(Object t)
    {
        Throwable it = (Throwable) t;
        String message = "insert or replace error " + it;
        Log.e("PostDownloader", message, it);
    }
}
