/*
 * Shared RxJava consumer that casts each item to Long and formats an insert-or-replace message
 * carrying that id.
 */
package app.download;

import io.reactivex.functions.Consumer;

public final class DatabaseInsertLogger<T> implements Consumer
{
    public static final DatabaseInsertLogger INSTANCE = new DatabaseInsertLogger();
    @Override
    public void accept(Object t)
    {
        Long it = (Long) t;
        String message = "insert or replace to database, id " + it;
    }
}
