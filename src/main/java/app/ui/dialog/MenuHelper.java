/*
 * Builds a PopupMenu anchored to a view, inflates the menu resource into it, attaches the listener
 * and shows it at once.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

/**
 * Shows a popup menu from a menu resource at an anchor view.
 */
public class MenuHelper {
    /**
     * Each call makes a new menu and keeps no reference to it, so nothing here can dismiss it
     * later.
     */
    public static void show(Context context, View anchor, int menuRes, PopupMenu.OnMenuItemClickListener listener) {
        PopupMenu popupMenu = new PopupMenu(context, anchor);
        popupMenu.inflate(menuRes);
        popupMenu.setOnMenuItemClickListener(listener);
        popupMenu.show();
    }
}
