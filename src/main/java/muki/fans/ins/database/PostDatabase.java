/*
 * Declares the Room database whose one exposed accessor returns the post DAO.
 */
package muki.fans.ins.database;

import androidx.room.RoomDatabase;

import app.post.dao.PostDao;

public abstract class PostDatabase extends RoomDatabase {
    public abstract PostDao postDao();
}
