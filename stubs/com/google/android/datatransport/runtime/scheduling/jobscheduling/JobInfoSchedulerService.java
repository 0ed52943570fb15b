// Stand-in for the event-transport library's job-scheduler service.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps started jobs running until stopped; a stopped running job asks to be rescheduled. */
public class JobInfoSchedulerService extends JobService {
    public final Set<JobParameters> running = ConcurrentHashMap.newKeySet();

    @Override
    public boolean onStartJob(JobParameters params) {
        return running.add(params);
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return running.remove(params);
    }
}
