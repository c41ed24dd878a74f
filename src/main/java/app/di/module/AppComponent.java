/*
 * Lists the objects the component fills in; each method assigns the target's fields from
 * AppComponent2's providers and must run before those fields are read.
 */
package app.di.module;

import app.download.PostDownloader;

import muki.fans.ins.MyApplication;
import muki.fans.ins.ui.fragment.FragmentDownload;

/**
 * The application's component: what it injects. Built by AppComponent2.builder().
 */
public interface AppComponent {
    void injectApplication(MyApplication application);

    void injectDownload(FragmentDownload fragment);

    void injectDownloader(PostDownloader downloader);
}
