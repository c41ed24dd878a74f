/*
 * Wires every provider in the constructor from one SchedulerModule, then copies provider results
 * into the fields of the application, the download fragment and the downloader. Builder is the
 * only way to create it, and it insists on the module before build. Because prefsProvider and
 * postRepositoryProvider memoize, all three targets share one AppPreferences and one
 * PostRepository, while each target gets scheduler instances of its own.
 */
package app.di.module;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;

import app.data.post.PostRepository;
import app.data.post.PostRepositoryFactory;
import app.download.PostDownloader;
import app.prefs.AppPreferences;
import app.prefs.SettingsFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import muki.fans.ins.MyApplication;
import muki.fans.ins.ui.fragment.FragmentDownload;

/**
 * The one component object, built once by MyApplication on the factories of this package,
 * SettingsFactory and PostRepositoryFactory. The settings and the post repository are held once
 * (every caller gets the same instance); each scheduler get() builds a new one, as the factories
 * do.
 */
public final class AppComponent2 implements AppComponent {
    public final Provider<Application> applicationProvider;
    public final Provider<SharedPreferences> settingsFileProvider;
    public final Provider<AppPreferences> prefsProvider;
    // The database's scheduler: one thread.
    public final Provider<Scheduler> databaseSchedulerProvider;
    // The network's scheduler: four threads.
    public final Provider<Scheduler> networkSchedulerProvider;
    // The main thread.
    public final Provider<Scheduler> mainSchedulerProvider;
    public final Provider<PostRepository> postRepositoryProvider;
    public final Provider<ClipboardManager> clipboardManagerProvider;

    /**
     * Order matters: settingsFileProvider and applicationProvider are assigned before the memoized
     * factories that take them as arguments.
     */
    private AppComponent2(final SchedulerModule appModule) {
        this.applicationProvider = new ApplicationFactory(appModule);
        this.settingsFileProvider = new SharedPreferencesFactory(appModule);
        // DoubleCheck builds the AppPreferences on the first get() and returns that same instance
        // afterwards, also when called from several threads.
        this.prefsProvider = DoubleCheck.provider(new SettingsFactory(settingsFileProvider));
        this.databaseSchedulerProvider = new IoSchedulerFactory(appModule);
        this.networkSchedulerProvider = new PoolSchedulerFactory(appModule);
        this.mainSchedulerProvider = new MainSchedulerFactory(appModule);
        this.postRepositoryProvider = DoubleCheck.provider(new PostRepositoryFactory(applicationProvider));
        // Looks the service up again on every get(), from the module's app field, instead of
        // holding one instance.
        this.clipboardManagerProvider = () -> (ClipboardManager) appModule.app.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void injectApplication(MyApplication application) {
        application.userPrefs = prefsProvider.get();
    }

    @Override
    public void injectDownload(FragmentDownload fragment) {
        // The fragment gets the main and database schedulers but no network one; the downloader
        // below gets the network and database ones.
        fragment.mainScheduler = mainSchedulerProvider.get();
        fragment.databaseScheduler = databaseSchedulerProvider.get();
        fragment.postRepository = postRepositoryProvider.get();
        fragment.userPrefs = prefsProvider.get();
    }

    @Override
    public void injectDownloader(PostDownloader downloader) {
        downloader.clipboardManager = clipboardManagerProvider.get();
        downloader.postRepository = postRepositoryProvider.get();
        downloader.networkScheduler = networkSchedulerProvider.get();
        downloader.databaseScheduler = databaseSchedulerProvider.get();
        downloader.userPreferences = prefsProvider.get();
    }

    public static final class Builder {
        private SchedulerModule appModule;

        private Builder() {
        }

        public Builder appModule(SchedulerModule appModule) {
            // A null module fails here at once with a NullPointerException, not later in build.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public AppComponent build() {
            // Throws IllegalStateException naming SchedulerModule if appModule() was never called.
            Preconditions.checkBuilderRequirement(appModule, SchedulerModule.class);
            return new AppComponent2(appModule);
        }
    }
}
