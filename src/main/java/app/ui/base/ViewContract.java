/*
 * Calls a screen accepts from the code driving it: progress, messages as resource ids or as text
 * with an optional duration, title and subtitle, two button enable flags, closing, refresh, and
 * access to its Context.
 */
package app.ui.base;

import android.content.Context;

public interface ViewContract {
    void showProgress();

    void showMessage(int messageRes);

    void showMessageRes(Integer messageRes);

    void showText(String text);

    void showTextWithDuration(String text, int duration);

    void setButtonsEnabled(boolean enabled, boolean secondEnabled);

    void hideProgress();

    void setTitle(String title);

    void setTitleRes(int titleRes);

    void onBackPressed();

    void setSubtitle(String subtitle);

    void dismiss();

    void finish();

    Context getContext();

    void refresh();
}
