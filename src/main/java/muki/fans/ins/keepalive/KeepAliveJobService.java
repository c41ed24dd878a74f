/*
 * Keeps a periodic JobScheduler job in place and uses its runs to log an "app_service_active"
 * analytics event, but only when more than six hours have passed since the time stored in
 * settings. schedule posts the first job with id 3. Whenever the system stops a job, onStopJob
 * builds the next one from nextJobId and schedules it, or cancels all pending jobs once more than
 * 80 are queued. onCreate must load settings before onStartJob reads and writes the stored time.
 */
package muki.fans.ins.keepalive;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.analytics.Analytics;
import app.di.module.AppComponent2;
import app.prefs.AppPreferences;

import java.util.List;

import muki.fans.ins.MyApplication;

public class KeepAliveJobService extends JobService {

    public AppPreferences settings;

    /**
     * Counter for ids of rescheduled jobs, set to 3 in each new instance; scheduling a job with an
     * id already pending replaces that job.
     */
    public int nextJobId = 3;

    /**
     * Post-increment uses the current id, then advances it: the first call builds job 3, the next
     * job 4.
     */
    public final JobInfo buildJobInfo() {
        return buildJobInfo(this, nextJobId++);
    }

    /**
     * The first job, scheduled when the app starts; onStopJob schedules the later ones.
     */
    public static void schedule(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            jobScheduler.schedule(buildJobInfo(context, 3));
        }
    }

    public static JobInfo buildJobInfo(Context context, int jobId) {
        JobInfo.Builder builder = new JobInfo.Builder(jobId, new ComponentName(context.getPackageName(), KeepAliveJobService.class.getName()));
        // The period is 10 minutes (600,000 ms) from API 24 on and 5 minutes (300,000 ms) below
        // it.
        builder.setPeriodic(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? 10 * 60 * 1000 : 5 * 60 * 1000);
        builder.setRequiresDeviceIdle(true);
        builder.setPersisted(true);
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        return builder.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // If this throws, settings stays null and the exception in onStartJob is swallowed, so
            // no event is logged.
            settings = ((AppComponent2) MyApplication.getAppComponent()).prefsProvider.get();
        }
        catch (Exception e) {
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        try {
            long timestamp = settings.getAliveGap();
            long now = System.currentTimeMillis();
            // The gap is 21,600,000 ms (6 h): stored 08:00 and now 15:00 gives 7 h, so the event
            // is logged and 15:00 stored; at 13:00 nothing happens.
            if (now - timestamp > 6 * 60 * 60 * 1000) {
                Analytics.getInstance().logEvent("app_service_active", null);
                settings.setAliveGap(now);
            }
        }
        catch (Exception e) { }
        // True tells the system the job is still running; this class never calls jobFinished, so
        // each job runs until the system stops it through onStopJob.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        try {
            JobInfo jobInfo = buildJobInfo();
            JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (jobScheduler != null) {
                List<JobInfo> pendingJobs = jobScheduler.getAllPendingJobs();
                // Above 80 pending jobs everything is cancelled and nothing new is scheduled, so
                // jobs resume only when schedule is called again.
                if (pendingJobs.size() > 80) {
                    jobScheduler.cancelAll();
                }
                else {
                    jobScheduler.schedule(jobInfo);
                }
            }
        }
        catch (Exception e) {
        }
        return true;
    }
}
