/*
 * Runs one small deferred action, chosen by an integer kind fixed at construction, so that a
 * single Runnable type can be posted to executors, loopers and views. Each branch reads its two
 * operands from key and listener and casts them to the types it expects, so the constructor
 * arguments must match the kind or run fails with a ClassCastException. The branches cover several
 * jobs: delivering task outcomes to listeners under the holder's lock, completing futures from
 * callables or other futures, draining task queues, starting workers and handling their results,
 * calling back into a web view, stepping the activity lifecycle, and handling client connection
 * results. Only kinds 11 and 15 reuse the same instance: kind 11 swaps listener to the next task,
 * and kind 15 reposts itself.
 */
package app.dispatch;

import shared.Node;

import drag.DragHelper;

import runtime.CleanupRef;
import runtime.ForegroundUpdate;

import coroutines.Coroutines;
import coroutines.DispatcherPool;
import coroutines.EntryHandle;
import coroutines.EventLoop;
import coroutines.Queue;

import jobs.Task;

import callbacks.Callback;

import loader.Pending;

import content.Scheduler;

import limits.LimitedLoop;

import web.FetchTask;
import web.WebHost;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobParameters;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.web2native.MainActivity;

import result.ResultCallback;

import serial.Releasable;

import java.io.UnsupportedEncodingException;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import work.ForegroundInfo;
import work.ListenableWorkerResult;
import work.WorkLogger;

import worker.WorkerRunner;

import org.json.JSONObject;

import model.FontHolder;
import model.WorkItem;

import foreground.ForegroundTask;
import foreground.ForegroundUpdater;

import futures.FailureFuture;
import futures.SettableResult;

import support.ClientCallbacks;
import support.ErrorReporter;

import tasks.CompletionListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.TaskCompleter;
import tasks.TaskHolder;
import tasks.TaskResult;

import sync.SharedHold;

import listenable.FutureSource;

import errors.MlKitException;

import recreate.LifecycleCallbacks;
import recreate.RecreateHelper;

import delay.DelayedWorkScheduler;

import tracking.Session;

import factory.EntryFactory;

import keys.Keys;

import fonts.FontRequestCallback;

import forward.ResultForwarder;

import api.ApiKey;
import api.ApiManager;
import api.ClientRecord;

import client.ConnectionBroker;

public final class DispatchTask implements Runnable {
    /**
     * First operand, whose type depends on kind: for example a TaskHolder for kinds 8 to 10, a
     * Session for kind 24 and a Typeface for kind 25.
     */
    public final Object key;
    /**
     * Second operand. It is not final because the kind 11 loop replaces it with each next task it
     * runs.
     */
    public Object listener;
    /**
     * Selects the branch in run. A value with no case of its own falls to the default branch,
     * which handles client connection results.
     */
    public final int kind;

    /**
     * Takes the key before the listener. The third constructor takes them in the opposite order,
     * so callers must pick the overload that matches their argument order.
     */
    public DispatchTask(int type, Object key, Object listener, boolean inline) {
        this.kind = type;
        this.key = key;
        this.listener = listener;
    }

    /**
     * Builds the kind 15 task, which keeps reposting itself on the view's animation frame while
     * the behavior's drag helper is active.
     */
    public DispatchTask(SwipeDismissBehavior behavior, View view, boolean inline) {
        this.kind = 15;
        this.key = behavior;
        this.listener = view;
    }

    public DispatchTask(Object listener, int type, Object key) {
        this.kind = type;
        this.listener = listener;
        this.key = key;
    }

    /**
     * Kind 10. Reads and calls the success listener while holding holder.lock, so delivery is
     * serialized with any other code that synchronizes on that lock. A null listener means nothing
     * is delivered.
     */
    private void deliverResult() {
        TaskHolder holder = (TaskHolder) this.key;
        synchronized (holder.lock) {
            SuccessListener successListener = (SuccessListener) holder.listener;

            if (successListener != null) {
                TaskResult taskResult = (TaskResult) this.listener;
                successListener.onSuccess(taskResult.getResult());
            }
        }
    }

    /**
     * Kind 9. The exception is passed to ErrorReporter before the failure listener sees it, and
     * both steps are skipped when no failure listener is set.
     */
    private void deliverException() {
        TaskHolder target = (TaskHolder) this.key;
        synchronized (target.lock) {
            FailureListener failureListener = (FailureListener) target.listener;

            if (failureListener != null) {
                TaskResult taskResult = (TaskResult) this.listener;
                Exception exception = taskResult.getException();

                ErrorReporter.report(exception);
                failureListener.onFailure(exception);
            }
        }
    }

    /**
     * Kind 27. The finally block releases the Releasable under its lock even when the runnable
     * throws, and the runnable's exception still propagates after the release.
     */
    private void runAndRelease() {
        Runnable runnable = (Runnable) this.key;
        try {
            runnable.run();
        } finally {
            Releasable releasable = (Releasable) this.listener;
            synchronized (releasable.lock) {
                releasable.release();
            }
        }
    }

    /**
     * Kind 24. Looks up the spec by the name held in listener and returns without any change when
     * the spec is missing or invalid.
     */
    private void publishEntry() {
        Session session = (Session) this.key;
        WorkItem spec = session.config.init.find((String) this.listener);
        if (spec == null || !spec.isValid()) {
            return;
        }

        // Both maps are updated under session.lock with the same key, so each stored entry gets
        // its handle in one locked step.
        synchronized (session.lock) {
            session.entries.put(Keys.keyOf(spec), spec);
            EntryHandle handle = EntryFactory.create(session.host, spec, session.options.settings, session);
            session.handles.put(Keys.keyOf(spec), handle);
        }
    }

    /**
     * Most branches end with break. Kinds 21, 22 and 28 return from inside their block, which has
     * the same effect, because the switch is the whole method.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Object result;
                CallHandle handle = (CallHandle) this.key;
                // Waits on the future without being interrupted. An ExecutionException is
                // unwrapped so the handle fails with the original cause, while errors and runtime
                // exceptions from the wait go to fail as they are.
                try {
                    result = FutureUtils.getUninterruptibly((Future) this.listener);
                } catch (ExecutionException ex) {
                    Throwable cause = ex.getCause();
                    handle.fail(cause);
                    break;
                } catch (Error | RuntimeException ex) {
                    handle.fail(ex);
                    break;
                }

                handle.complete(result);
            }
            break;
            // Kinds 5 and 6 each hand one operand to a queue. Kind 6 keeps the queue in listener
            // and the task in key, which is the reverse of kind 5.
            case 5: {
                Queue queue = (Queue) this.key;
                EventLoop loop = (EventLoop) this.listener;
                queue.enqueue(loop);
            }
            break;
            case 6: {
                Queue queue = (Queue) this.listener;
                Task task = (Task) this.key;
                queue.enqueueTask(task);
            }
            break;
            case 7: {
                Pending pending = (Pending) this.key;
                Object result = this.listener;
                // When the load was cancelled, this only clears the scheduler's queued slot, and
                // drains the queue, if that slot still holds this pending. No result is delivered.
                if (pending.cancelled.get()) {
                    Scheduler scheduler = pending.owner;
                    if (scheduler.queued == pending) {
                        SystemClock.uptimeMillis();
                        scheduler.queued = null;
                        scheduler.drain();
                    }
                } else {
                    Scheduler scheduler = pending.owner;
                    // A result is delivered only while this pending is still the scheduler's
                    // active one and the scheduler is not paused. A pending that is merely queued
                    // is cleared and drained, just like a cancelled one.
                    if (scheduler.active != pending) {
                        if (scheduler.queued == pending) {
                            SystemClock.uptimeMillis();
                            scheduler.queued = null;
                            scheduler.drain();
                        }
                    } else if (!scheduler.paused) {
                        SystemClock.uptimeMillis();
                        scheduler.active = null;
                        Callback callback = scheduler.callback;
                        if (callback != null) {
                            // Uses the main-thread callback variant when running on the main
                            // looper, and the other variant otherwise.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                callback.onResultMain(result);
                            } else {
                                callback.onResult(result);
                            }
                        }
                    }
                }
                // State 3 is set on every path of this branch, including paths where nothing was
                // delivered.
                pending.state = 3;
            }
            break;
            case 8: {
                // Kind 8. Works like deliverResult, but hands the whole TaskResult to a completion
                // listener instead of unwrapping a value.
                TaskHolder holder = (TaskHolder) this.key;
                synchronized (holder.lock) {
                    CompletionListener listener = (CompletionListener) holder.listener;
                    if (listener != null) {
                        TaskResult value = (TaskResult) this.listener;
                        listener.onComplete(value);
                    }
                }
            }
            break;
            case 9:
                deliverException();
                break;
            case 10:
                deliverResult();
                break;
            case 4: {
                // only one thread may pass through the hold at a time
                Runnable task = (Runnable) this.key;
                SharedHold hold = (SharedHold) this.listener;
                AtomicReference<Thread> runner = (AtomicReference<Thread>) hold.owner;

                Thread current = Thread.currentThread();
                // getAndSet both claims the hold and checks it. A non-null previous owner means
                // another thread is inside, so this throws before the task runs and leaves that
                // owner replaced by the current thread.
                if (runner.getAndSet(current) != null) {
                    throw new IllegalStateException();
                }

                try {
                    task.run();
                } catch (Throwable t) {
                    // On failure, the owner is cleared and the hold finished before rethrowing.
                    // Any error from that cleanup is attached as suppressed, so the task's own
                    // exception is the one that propagates.
                    try {
                        runner.set(null);
                        hold.finish();
                    } catch (Throwable suppressed) {
                        t.addSuppressed(suppressed);
                    }
                    throw t;
                }
                // The success path releases in the same order: it clears the owner first, then
                // finishes the hold.
                runner.set(null);
                hold.finish();
            }
            break;
            case 2: {
                Set<CleanupRef> registry = (Set<CleanupRef>) this.key;
                ReferenceQueue<?> referenceQueue = (ReferenceQueue<?>) this.listener;
                // Runs until the registry is empty, blocking on the reference queue in between.
                while (!registry.isEmpty()) {
                    try {
                        // remove() blocks until the GC delivers the next enqueued reference
                        CleanupRef ref = (CleanupRef) referenceQueue.remove();
                        // Cleanup runs only when this call removes the reference from its owner
                        // set, so a reference removed elsewhere first is not cleaned twice.
                        if (ref.owner.remove(ref)) {
                            ref.clear();
                            ref.cleanup.run();
                        }
                    } catch (InterruptedException e) {
                    }
                }
            }
            break;
            case 3: {
                Callable<Object> loader = (Callable<Object>) this.listener;
                TaskCompleter completer = (TaskCompleter) this.key;
                Object value;
                try {
                    // An MlKitException from the loader passes through unchanged. Any other
                    // exception is wrapped with code 13, so the completer always fails with an
                    // MlKitException.
                    value = loader.call();
                } catch (MlKitException exception) {
                    completer.fail(exception);
                    break;
                } catch (Exception e) {
                    completer.fail(new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e));
                    break;
                }
                completer.source.setResult(value);
            }
            break;
            case 16: {
                // Kind 16 always fails the settable result with an IllegalStateException saying
                // that expedited work needs foreground info.
                try {
                    throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`");
                } catch (Throwable ex) {
                    SettableResult future = (SettableResult) this.listener;
                    future.setException(ex);
                }
            }
            break;
            case 17: {
                JobInfoSchedulerService service = (JobInfoSchedulerService) this.listener;
                JobParameters jobParameters = (JobParameters) this.key;
                // Passing false tells the job scheduler service that the job is finished and
                // should not be rescheduled.
                service.jobFinished(jobParameters, false);
            }
            break;
            case 1: {
                ResultFuture resultFuture = (ResultFuture) this.key;
                try {
                    FutureSource source = (FutureSource) this.listener;
                    // Cancellation of the source cancels resultFuture without interrupting it. An
                    // ExecutionException is unwrapped before it reaches onFailure, and pending is
                    // cleared in finally on every path.
                    Object result = FutureUtils.getNow(source);
                    ResultCallback callback = resultFuture.listener;
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                } catch (CancellationException e) {
                    resultFuture.cancel(false);
                } catch (ExecutionException e2) {
                    Throwable cause = e2.getCause();
                    ResultCallback callback2 = resultFuture.listener;
                    if (callback2 != null) {
                        callback2.onFailure(cause);
                    }
                } finally {
                    resultFuture.pending = null;
                }
            }
            break;
            case 12: {
                boolean enabled = (Boolean) this.listener;
                MainActivity activity = (MainActivity) this.key;
                // When enabled, links open if there is a current URL and either the flag is set
                // with any non-negative progress, or the page is fully loaded and is not the fixed
                // URL. For example, with the flag unset and progress at 60, nothing opens.
                if (enabled) {
                    Node node = activity.linkHandler;
                    boolean active = MainActivity.demoActive;
                    String current = MainActivity.webView.getUrl();
                    ArrayList urls = MainActivity.links;
                    int progress = MainActivity.webView.getProgress();
                    ImageButton button = activity.floatingButton;

                    Intrinsics.checkNotNullParameter(urls, "links");
                    Intrinsics.checkNotNullParameter(button, "floatingButton");

                    if (current != null
                            && (active && progress >= 0
                            || !Intrinsics.areEqual(current, "https://www.demo-host.example/api/v1/demo/handleDemoRedirection?requestId=REQUEST_ID&expiryTime=2024-08-03")
                            && progress == 100)) {
                        node.openLinks(active, current, urls, button);
                    }
                    // The break skips only the assignment, so after any enabled run the flag ends
                    // up true.
                    if (MainActivity.demoActive) break;
                    MainActivity.demoActive = true;
                } else {
                    Node node = activity.linkHandler;
                    ImageButton button2 = activity.floatingButton;
                    node.hideButton(button2);
                    MainActivity.demoActive = false;
                }
            }
            break;
            case 11: {
                int fairness = 0;
                // Runs the current task and reports any throwable to the coroutine handler instead
                // of letting it end the loop. It then pulls the next task and stops when none
                // remain.
                while (true) {
                    try {
                        Runnable task = (Runnable) this.listener;
                        task.run();
                    } catch (Throwable t) {
                        Coroutines.reportUnhandled(t, EmptyCoroutineContext.INSTANCE);
                    }

                    LimitedLoop loop = (LimitedLoop) this.key;
                    Runnable next = loop.nextTask();
                    if (next == null) {
                        break;
                    }

                    // Keeping the next task in listener lets this same instance resume with that
                    // task if it is re-dispatched below.
                    this.listener = next;
                    // after 16 tasks in a row, hand the worker back to the dispatcher if it asks for it
                    if (++fairness >= 16) {
                        EventLoop target = loop.target;
                        if (target.isDispatchNeeded()) {
                            // Example: after task 16 runs, task 17 is fetched and stored and the
                            // counter reaches 16. If dispatch is needed, task 17 runs first when
                            // this instance resumes. The counter is never reset within the loop,
                            // so each later iteration checks again, and the counter is local, so
                            // it starts over from 0 when this instance runs again.
                            target.dispatch(loop, this);
                            break;
                        }
                    }
                }
            }
            break;
            case 13: {
                // Key holds the message text. The JSON object in listener is only checked for a
                // contacts entry, which decides whether the page receives a parsed value or the
                // raw string.
                String message = (String) this.key;
                JSONObject msg = (JSONObject) this.listener;

                if (msg.has("contacts")) {
                    // hand the JSON text over as a string literal and let the page parse it into a value
                    String jsCode = "javascript:window.WebToNativeInterface.androidCBHook(JSON.parse("
                            + JSONObject.quote(message).replace("%", "%25") + "));";
                    // Loading a javascript: URL runs the snippet in the page currently shown in
                    // the web view.
                    WebHost.webView.loadUrl(jsCode);
                } else {
                    // quote as a JS string literal; '%' is escaped because javascript: URLs are percent-decoded
                    String jsCode2 = "javascript:window.WebToNativeInterface.androidCBHook("
                            + JSONObject.quote(message).replace("%", "%25") + ");";
                    WebHost.webView.loadUrl(jsCode2);
                }
            }
            break;
            case 14: {
                Activity activity = WebHost.activity;
                String url = (String) this.listener;

                // Checks that the URL and the host activity are non-null, then launches a
                // FetchTask in a scope built on the IO dispatcher pool, passing key through as a
                // string.
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(activity, "context");

                Coroutines.launch(Coroutines.scopeOf(DispatcherPool.IO), null, 0, new FetchTask(url, activity, (String) this.key, null, null), 3);
            }
            break;
            case 18:
                ((LifecycleCallbacks) this.listener).latestActivity = this.key;
                break;
            case 19:
                ((Application) this.listener).unregisterActivityLifecycleCallbacks((LifecycleCallbacks) this.key);
                break;
            case 20:
                // reflectively ask the activity thread to stop the activity identified by the token
                try {
                    Object token = this.key;
                    Object activityThread = this.listener;
                    Method stopMethod = RecreateHelper.performStopMethod;
                    // Uses the primary stop method, which takes a reason string, when it was
                    // resolved, and otherwise the fallback, which does not.
                    if (stopMethod != null) {
                        stopMethod.invoke(activityThread, token, false, "AppCompat recreation");
                    } else {
                        RecreateHelper.stopMethodFallback.invoke(activityThread, token, false);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Runtime exceptions that are subclasses, or that have other
                    // messages, are dropped without logging.
                    if (e.getClass() == RuntimeException.class) {
                        String message = e.getMessage();
                        if (message != null && message.startsWith("Unable to stop")) {
                            throw e;
                        }
                    }
                } catch (Throwable t) {
                    // Every other throwable, including an exception raised inside the reflectively
                    // invoked method, is logged rather than propagated.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
                break;
            case 25: {
                // Kind 25 passes the typeface to the holder's callback and does nothing when the
                // callback reference is null.
                FontRequestCallback callback = (FontRequestCallback) ((FontHolder) this.listener).callbackRef;
                if (callback != null) {
                    Typeface typeface = (Typeface) this.key;
                    callback.onFontRetrieved(typeface);
                }
            }
            break;
            case 27:
                runAndRelease();
                break;
            case 26: {
                // Kind 26 forwards key to the ResultForwarder held in listener.
                Object result = this.key;
                ResultForwarder target = (ResultForwarder) this.listener;
                target.forward(result);
            }
            break;
            case 15: {
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.key;
                View view = (View) this.listener;
                DragHelper helper = behavior.dragHelper;
                // Kind 15 reposts this same instance on the view's next animation frame while the
                // drag helper is active, so it repeats each frame until the helper stops or is
                // null.
                if (helper != null && helper.isActive()) {
                    view.postOnAnimation(this);
                }
            }
            break;
            case 21: {
                WorkerRunner target = (WorkerRunner) this.key;
                // Skips the branch when resultFuture already holds a failure.
                if (target.resultFuture.state instanceof FailureFuture) {
                    return;
                }

                try {
                    FutureSource attachment = (FutureSource) this.listener;
                    // Reads the attachment first, so a failure there fails resultFuture before the
                    // worker is started. Its value is not used.
                    attachment.get();
                    WorkLogger.get().log(WorkerRunner.TAG, "Starting work for " + target.spec.workerClassName);

                    // resultFuture then follows the future returned by startWork, and any
                    // throwable from these steps fails it instead.
                    target.resultFuture.setFuture(target.worker.startWork());
                } catch (Throwable e) {
                    target.resultFuture.setException(e);
                }
            }
            break;
            case 22: {
                WorkerRunner target = (WorkerRunner) this.key;
                String workName = (String) this.listener;
                try {
                    try {
                        // Reads the finished worker result. The stored result is set only on the
                        // success path below.
                        ListenableWorkerResult workerResult = (ListenableWorkerResult) target.resultFuture.get();
                        if (workerResult == null) {
                            // A null result logs a warning and returns without setting
                            // target.result.
                            WorkLogger.get().warn(WorkerRunner.TAG, target.spec.workerClassName + " returned a null result. Treating it as a failure.");
                            return;
                        }

                        WorkLogger.get().log(WorkerRunner.TAG, target.spec.workerClassName + " returned a " + workerResult + ".");
                        target.result = workerResult;
                    } catch (CancellationException e) {
                        // Cancellation logs at info level only when the logger's minimum level
                        // allows it. Interruption and execution failures are logged as errors.
                        if (WorkLogger.get().minLevel <= Log.INFO) {
                            Log.i(WorkerRunner.TAG, workName + " was cancelled", e);
                        }
                        return;
                    } catch (InterruptedException e) {
                        WorkLogger.get().error(WorkerRunner.TAG, workName + " failed because it threw an exception/error", e);
                    } catch (ExecutionException e) {
                        WorkLogger.get().error(WorkerRunner.TAG, workName + " failed because it threw an exception/error", e);
                    }
                } finally {
                    // cleanup runs on every path, including the early returns above.
                    target.cleanup();
                }
            }
            break;
            case 23: {
                WorkItem workItem = (WorkItem) this.listener;
                // Kind 23 logs the work id and hands the item to the scheduler's delegate.
                WorkLogger.get().log(DelayedWorkScheduler.TAG, "Scheduling work " + workItem.id);
                DelayedWorkScheduler target = (DelayedWorkScheduler) this.key;

                target.delegate.schedule(workItem);
            }
            break;
            case 24:
                publishEntry();
                break;
            case 28: {
                ForegroundTask target = (ForegroundTask) this.key;
                // Works like kind 21: it skips the branch if the future has already failed, and a
                // null ForegroundInfo becomes an IllegalStateException that fails the future.
                if (target.future.state instanceof FailureFuture) {
                    return;
                }

                try {
                    SettableResult attachment = (SettableResult) this.listener;
                    ForegroundInfo foregroundInfo = (ForegroundInfo) attachment.get();
                    if (foregroundInfo == null) {
                        throw new IllegalStateException("Worker was marked important (" + target.spec.workerClassName + ") but did not provide ForegroundInfo");
                    }
                    WorkLogger.get().log(ForegroundTask.TAG, "Updating notification for " + target.spec.workerClassName);
                    UUID workId = target.workerWrapper.params.id;
                    ForegroundUpdater updater = (ForegroundUpdater) target.notifier;
                    // A fresh SettableResult is completed by the ForegroundUpdate run on the
                    // updater's executor, and target.future follows it through setFuture.
                    SettableResult update = new SettableResult();
                    updater.taskExecutor.execute(new ForegroundUpdate(updater, update, workId, foregroundInfo, target.context));
                    target.future.setFuture(update);
                } catch (Throwable e) {
                    target.future.setException(e);
                }
            }
            break;
            default: {
                // Default branch: handles a connection result for the node's client. It does
                // nothing if no client record exists for the node's API key.
                Node node = (Node) this.key;
                ClientRecord clientRecord = (ClientRecord) ((ApiManager) node.owner).clients.get((ApiKey) node.apiKey);
                if (clientRecord != null) {
                    ConnectionResult connectionStatus = (ConnectionResult) this.listener;
                    // Status code 0 counts as success. Any other status is delivered straight to
                    // the client record.
                    boolean succeeded = connectionStatus.statusCode == 0;

                    if (succeeded) {
                        node.connectionSucceeded = true;
                        ConnectionBroker broker = (ConnectionBroker) node.broker;
                        if (broker.isConnected()) {
                            // connectionSucceeded was set to true just above, so this check always
                            // passes here.
                            if (node.connectionSucceeded) {
                                ClientCallbacks clientCallbacks = (ClientCallbacks) node.callbacks;
                                if (clientCallbacks != null) {
                                    // When the broker is already connected, it connects with the
                                    // node's callbacks and scopes, but only if callbacks are set.
                                    broker.connect(clientCallbacks, (Set) node.scopes);
                                }
                            }
                        } else {
                            try {
                                // Otherwise it connects with the broker's required scopes. A
                                // SecurityException fails the broker and delivers a
                                // ConnectionResult with code 10 to the client record.
                                broker.connect(null, broker.requiredScopes());
                            } catch (SecurityException e3) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e3);
                                broker.fail("Failed to get service from broker.");
                                clientRecord.deliver(new ConnectionResult(10), null);
                            }
                        }
                    } else {
                        clientRecord.deliver(connectionStatus, null);
                    }
                }
            }
        }
    }

    @Override
    public final String toString() {
        // Kind 0 prints the class name and its key. Every other kind uses the default Object form.
        switch (this.kind) {
            case 0:
                return DispatchTask.class.getSimpleName() + "," + this.key;
            default:
                return super.toString();
        }
    }
}
