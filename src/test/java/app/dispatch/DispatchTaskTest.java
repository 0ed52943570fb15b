/*
 * Exercises DispatchTask under Robolectric, one test per value of its first constructor argument.
 * Each test builds the objects that value expects, runs the task through run, and checks the
 * recorded effects. Callbacks append to got, and got(...) compares it with the exact expected
 * sequence. Some tests run work on other threads or advance the main looper, and they use
 * five-second limits so that a hang fails the test instead of blocking it.
 */
package app.dispatch;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.app.*;
import android.app.job.JobParameters;
import android.graphics.Typeface;
import android.os.*;
import android.view.View;
import api.*;
import callbacks.Callback;
import client.ConnectionBroker;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.sun.net.httpserver.HttpServer;
import com.web2native.MainActivity;
import content.Scheduler;
import coroutines.*;
import coroutines.Queue;
import delay.DelayedWorkScheduler;
import drag.DragHelper;
import errors.MlKitException;
import fonts.FontRequestCallback;
import foreground.*;
import forward.ResultForwarder;
import futures.SettableResult;
import java.lang.ref.ReferenceQueue;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import jobs.Task;
import limits.LimitedLoop;
import loader.Pending;
import model.*;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import recreate.LifecycleCallbacks;
import result.ResultCallback;
import runtime.CleanupRef;
import serial.Releasable;
import shared.Node;
import support.ClientCallbacks;
import sync.SharedHold;
import tasks.*;
import tracking.Session;
import web.WebHost;
import work.*;
import worker.WorkerRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    /**
     * A shared work item with id w1, reused as the spec by the worker, scheduler, session and
     * foreground tests.
     */
    static final WorkItem SPEC = new WorkItem("w1", "SyncWorker");
    /**
     * A CopyOnWriteArrayList because some callbacks add to it from background threads while the
     * test thread reads it.
     */
    List<Object> got = new CopyOnWriteArrayList<>();
    Application app = RuntimeEnvironment.getApplication();

    static void run(int kind, Object key, Object listener) {
        new DispatchTask(kind, key, listener, false).run();
    }

    void got(Object... expected) {
        assertEquals(List.of(expected), got);
    }

    static SettableResult done(Object value) {
        var future = new SettableResult();
        future.set(value);
        return future;
    }

    static Throwable failure(Future<?> future) {
        // Waits up to five seconds and returns the cause wrapped in ExecutionException; the test
        // fails if the future succeeds instead.
        return assertThrows(ExecutionException.class, () -> future.get(5, SECONDS)).getCause();
    }

    @Test
    public void kind0CompletesHandle() throws Exception {
        var handle = new CallHandle();
        var task = new DispatchTask(0, handle, done("v"), false);
        task.run();
        assertEquals("v", handle.get());
        // toString must begin with "DispatchTask," and include the completed state of the handle.
        assertTrue(task.toString().matches("DispatchTask,.*Completed normally.*"));
        var failed = new CallHandle();
        var cause = new Exception();
        // A failed source fails the handle with the very same exception object, not with a
        // wrapper.
        run(0, failed, CompletableFuture.failedFuture(cause));
        assertSame(cause, failure(failed));
    }

    ResultFuture deliver(SettableResult source) {
        var future = new ResultFuture(source, new ResultCallback() {
            public void onSuccess(Object r) { got.add(r); }
            public void onFailure(Throwable t) { got.add(t); }
        });
        run(1, future, source);
        // pending must be cleared after delivery, whatever the outcome.
        assertNull(future.pending);
        return future;
    }

    @Test
    public void kind1PassesOutcome() {
        deliver(done("v"));
        var failed = new SettableResult();
        var cause = new Exception();
        failed.setException(cause);
        deliver(failed);
        var cancelled = new SettableResult();
        cancelled.cancel(false);
        // A cancelled source adds nothing to got but leaves the ResultFuture cancelled, which is
        // why got ends with only two entries.
        assertTrue(deliver(cancelled).isCancelled());
        got("v", cause);
    }

    @Test
    public void kind2CleansRefs() throws Exception {
        Set<CleanupRef> registry = ConcurrentHashMap.newKeySet();
        var queue = new ReferenceQueue<>();
        // Each referent is dropped at once, so both references become collectable, and each
        // cleanup adds 1.
        for (int i = 0; i < 2; i++) new CleanupRef(new Object(), queue, registry, () -> got.add(1));
        var cleaner = new Thread(new DispatchTask(2, registry, queue, false));
        cleaner.start();
        // Calls gc up to 100 times, waiting 100 ms per round, until the cleaner thread exits on
        // its own; that gives a bound of about ten seconds.
        for (int i = 0; i < 100 && cleaner.isAlive(); i++) {
            System.gc();
            cleaner.join(100);
        }
        assertFalse(cleaner.isAlive());
        got(1, 1);
    }

    static TaskResult load(Callable<Object> loader) {
        var completer = new TaskCompleter(new TaskResult());
        run(3, completer, loader);
        return completer.source;
    }

    @Test
    public void kind3CompletesLoad() {
        assertEquals("v", load(() -> "v").getResult());
        var cause = new Exception();
        var e = (MlKitException) load(() -> { throw cause; }).getException();
        // A loader failure becomes an MlKitException with code 13 that keeps the original
        // exception as its cause.
        assertEquals(13, e.errorCode);
        assertSame(cause, e.getCause());
    }

    @Test
    public void kind4HoldsOneThread() {
        var hold = new SharedHold();
        // The first pass records hold.owner from inside the runnable, and that owner is expected
        // to be the test thread.
        run(4, (Runnable) () -> got.add(hold.owner.get()), hold);
        // second re-enters with the same hold from another thread. That nested run must throw
        // IllegalStateException, which join wraps in a CompletionException.
        Runnable second = () -> CompletableFuture.runAsync(() -> run(4, (Runnable) () -> got.add(1), hold)).join();
        var e = assertThrows(CompletionException.class, () -> run(4, second, hold));
        assertTrue(e.getCause() instanceof IllegalStateException);
        got(Thread.currentThread());
        assertNull(hold.owner.get());
        // After both passes the owner is cleared and passes counts 2, the failed pass included.
        assertEquals(2, hold.passes);
    }

    @Test
    public void kinds5And6Enqueue() {
        var queue = new Queue();
        var loop = new EventLoop();
        var task = new Task(() -> { });
        run(5, queue, loop);
        run(6, task, queue);
        // Kind 5 adds its second argument to the queue and kind 6 its first, so the order follows
        // the calls.
        assertEquals(List.of(loop, task), List.copyOf(queue.items));
    }

    @Test
    public void kind7FinishesPending() throws Exception {
        var s = new Scheduler(new Callback() {
            public void onResultMain(Object r) { got.add("main " + r); }
            public void onResult(Object r) { got.add("other " + r); }
        });
        // Four cases end in state 3. a runs on the test thread and reports through onResultMain. b
        // runs on another thread and reports through onResult. c is queued rather than active,
        // reports nothing, and lets the waiting item move into queued with state 1. d is cancelled
        // and reports nothing.
        Pending a = new Pending(s), b = new Pending(s), c = new Pending(s), d = new Pending(s), next = new Pending(s);
        s.active = a;
        run(7, a, "a");
        s.active = b;
        CompletableFuture.runAsync(new DispatchTask(7, b, "b", false)).get(5, SECONDS);
        s.queued = c;
        s.waiting.add(next);
        run(7, c, "c");
        s.active = d;
        d.cancelled.set(true);
        run(7, d, "d");
        got("main a", "other b");
        assertSame(next, s.queued);
        assertEquals(List.of(3, 3, 3, 3, 1), List.of(a.state, b.state, c.state, d.state, next.state));
    }

    @Test
    public void kinds8To10DeliverOutcome() {
        TaskResult ok = new TaskResult(), bad = new TaskResult();
        ok.setResult("v");
        var e = new Exception();
        bad.setException(e);
        run(8, new TaskHolder((CompletionListener) got::add), ok);
        run(9, new TaskHolder((FailureListener) got::add), bad);
        run(10, new TaskHolder((SuccessListener) got::add), ok);
        got(ok, e, "v");
    }

    @Test
    public void kind11DrainsAndHandsBack() throws Exception {
        // A LimitedLoop built from one EventLoop and 1, holding 19 copies of task.
        var loop = new LimitedLoop(new EventLoop(), 1);
        var all = new CountDownLatch(19);
        Runnable task = () -> {
            got.add(Thread.currentThread());
            all.countDown();
        };
        for (int i = 0; i < 19; i++) loop.add(task);
        // The second argument throws, yet all 19 tasks must still run: 15 of them on the test
        // thread and the rest on other threads.
        run(11, loop, (Runnable) () -> { throw new IllegalStateException(); });
        assertTrue(all.await(5, SECONDS));
        assertEquals(15, Collections.frequency(got, Thread.currentThread()));
    }

    static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void kind12TogglesButton() {
        var activity = main();
        MainActivity.demoActive = false;
        run(12, activity, true); // progress is 0 here: this turns demo mode on
        // After two true calls the button is shown and demoActive is set; a single false call then
        // hides the button and clears demo mode.
        run(12, activity, true);
        assertTrue(activity.floatingButton.isShown() && MainActivity.demoActive);
        run(12, activity, false);
        assertFalse(activity.floatingButton.isShown() || MainActivity.demoActive);
    }

    @Test
    public void kind13CallsPageHook() throws Exception {
        main();
        var view = shadowOf(WebHost.webView);
        var hook = "javascript:window.WebToNativeInterface.androidCBHook(";
        run(13, "50% off", new JSONObject());
        // Plain text is passed as a URL-encoded JSON string literal, so % becomes %25 while the
        // space stays.
        assertEquals(hook + "\"50%25 off\");", view.getLastLoadedUrl());
        var contacts = "{\"contacts\":[]}";
        run(13, contacts, new JSONObject(contacts));
        // With the parsed object given, the escaped text is wrapped in JSON.parse; the empty
        // object above gave a plain string instead.
        assertEquals(hook + "JSON.parse(\"{\\\"contacts\\\":[]}\"));", view.getLastLoadedUrl());
    }

    @Test
    public void kind14FetchesIntoFilesDir() throws Exception {
        // Port 0 lets the OS choose a free port, which is read back for the URL; the handler sends
        // 4 bytes, matching its declared length.
        var server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/menu", x -> {
            x.sendResponseHeaders(200, 4);
            x.getResponseBody().write("menu".getBytes());
            x.close();
        });
        server.start();
        var file = main().getFilesDir().toPath().resolve("menu.txt");
        run(14, "menu.txt", "http://127.0.0.1:" + server.getAddress().getPort() + "/menu");
        // The download is expected to finish off the test thread, so this polls every 20 ms, for
        // about five seconds at most, until the file holds the body.
        for (int i = 0; i < 250 && !(Files.exists(file) && Files.readString(file).equals("menu")); i++) {
            Thread.sleep(20);
        }
        server.stop(0);
        assertEquals("menu", Files.readString(file));
    }

    @Test
    public void kind15RepostsUntilSettled() {
        var activity = activity();
        var view = new View(activity);
        activity.setContentView(view);
        // The task runs against a SwipeDismissBehavior over DragHelper(3), and the helper must
        // have settled after one second of main-looper time.
        var helper = new DragHelper(3);
        new DispatchTask(new SwipeDismissBehavior(helper), view, false).run();
        shadowOf(Looper.getMainLooper()).idleFor(1, SECONDS);
        assertFalse(helper.isActive());
    }

    @Test
    public void kind16FailsFuture() {
        var future = new SettableResult();
        run(16, null, future);
        assertTrue(failure(future).getMessage().contains("getForegroundInfo()"));
    }

    @Test
    public void kind17FinishesJob() {
        var service = Robolectric.setupService(JobInfoSchedulerService.class);
        // An empty JobParameters made from a blank Parcel; the job must end finished, with no
        // reschedule requested.
        run(17, JobParameters.CREATOR.createFromParcel(Parcel.obtain()), service);
        assertTrue(shadowOf(service).getIsJobFinished() && !shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void kinds18To20Recreation() {
        var old = activity();
        var callbacks = new LifecycleCallbacks();
        app.registerActivityLifecycleCallbacks(callbacks);
        // Kind 18 records old as the latest activity. After kind 19 with the application, a newly
        // built activity no longer replaces it.
        run(18, old, callbacks);
        assertSame(old, callbacks.latestActivity);
        run(19, callbacks, app);
        activity();
        assertSame(old, callbacks.latestActivity);
        // Kind 20 gets the activity's private token and main-thread fields, read by reflection,
        // and must leave old stopped.
        run(20, getField(old, "mToken"), getField(old, "mMainThread"));
        assertTrue(getField(old, "mStopped"));
    }

    @Test
    public void kinds21And22RunWorker() throws Exception {
        var work = new SettableResult();
        var runner = new WorkerRunner(new SettableResult(), SPEC, () -> work);
        // Kind 21 with an already completed future starts the work, after which the runner's
        // resultFuture takes whatever the work future is set to.
        run(21, runner, done(null));
        var success = new ListenableWorkerResult(true);
        work.set(success);
        assertSame(success, runner.resultFuture.get(5, SECONDS));
        run(22, runner, "w1");
        assertTrue(runner.finished && runner.succeeded);
        // A runner whose work supplier is null still finishes under kind 22, with a null result.
        var empty = new WorkerRunner(done(null), SPEC, null);
        run(22, empty, "w1");
        assertTrue(empty.finished && empty.result == null);
    }

    @Test
    public void kind23SchedulesItem() {
        // Kind 23 passes the spec unchanged to the scheduler's consumer.
        run(23, new DelayedWorkScheduler(got::add), SPEC);
        got(SPEC);
    }

    static Session session(WorkItem spec) {
        return new Session(new Session.Config(new Session.Init(spec)), "host", new Session.Options("opts"));
    }

    @Test
    public void kind24PublishesEntry() {
        var s = session(SPEC);
        run(24, s, "w1");
        var handle = s.handles.get("w1");
        // Kind 24 stores the spec under its id, plus a handle that carries the spec, host, options
        // and the session itself.
        assertEquals(List.of(SPEC, SPEC, "host", "opts", s),
                List.of(s.entries.get("w1"), handle.spec, handle.host, handle.settings, handle.session));
        var invalid = session(new WorkItem("w2", ""));
        // A spec whose second field is empty publishes nothing, so both maps stay empty.
        run(24, invalid, "w2");
        assertTrue(invalid.entries.isEmpty() && invalid.handles.isEmpty());
    }

    @Test
    public void kind25DeliversTypeface() {
        run(25, Typeface.DEFAULT, new FontHolder((FontRequestCallback) got::add));
        got(Typeface.DEFAULT);
    }

    @Test
    public void kind26ForwardsResult() {
        run(26, "v", (ResultForwarder) got::add);
        got("v");
    }

    @Test
    public void kind27ReleasesHold() {
        var hold = new Releasable(Runnable::run);
        Runnable next = new DispatchTask(27, (Runnable) () -> got.add(2), hold, false);
        // A kind-27 task that submits next from inside itself; next still runs and adds 2.
        hold.submit(new DispatchTask(27, (Runnable) () -> hold.submit(next), hold, false));
        got(2);
        Runnable failing = () -> {
            hold.submit(next);
            throw new IllegalStateException();
        };
        // When the wrapped runnable throws after submitting next, the exception reaches the caller
        // and next still runs, so got ends with two 2s.
        assertThrows(IllegalStateException.class, () -> hold.submit(new DispatchTask(27, failing, hold, false)));
        got(2, 2);
    }

    SettableResult foreground(UUID id, ForegroundInfo info) {
        var task = new ForegroundTask(new SettableResult(), SPEC, new ForegroundUpdater(Runnable::run), app,
                new ForegroundTask.Wrapper(new ForegroundTask.Params(id)));
        // Kind 28 with a completed ForegroundInfo future; the returned task future tells whether
        // the update succeeded.
        run(28, task, done(info));
        return task.future;
    }

    @Test
    public void kind28UpdatesNotification() throws Exception {
        var id = UUID.randomUUID();
        var shown = new Notification();
        foreground(id, new ForegroundInfo(7, shown)).get(5, SECONDS);
        // The notification is posted with the work id's string as its tag and 7 as its id.
        assertSame(shown, shadowOf(app.getSystemService(NotificationManager.class)).getNotification("" + id, 7));
        // A null ForegroundInfo fails the future with IllegalStateException.
        assertTrue(failure(foreground(id, null)) instanceof IllegalStateException);
    }

    @Test
    public void defaultHandlesConnectionResult() {
        var manager = new ApiManager();
        var record = new ClientRecord();
        manager.clients.put(new ApiKey("drive"), record);
        var node = new Node();
        node.owner = manager;
        node.apiKey = new ApiKey("drive");
        var broker = new ConnectionBroker(Set.of("email"), false);
        node.broker = broker;
        // With no callbacks or scopes on node, status 0 connects the broker and keeps its own
        // email scope.
        run(29, node, new ConnectionResult(0));
        assertTrue(broker.isConnected() && broker.scopes.equals(Set.of("email")));
        var callbacks = new ClientCallbacks() { };
        node.callbacks = callbacks;
        node.scopes = Set.of("drive");
        // Once node carries callbacks and scopes, a second success hands both to the broker.
        run(29, node, new ConnectionResult(0));
        assertSame(callbacks, broker.callbacks);
        assertEquals(Set.of("drive"), broker.scopes);
        // A failing status 4 is stored on the client record registered under the node's api key.
        run(29, node, new ConnectionResult(4));
        assertEquals(4, record.failure.statusCode);
        // A broker built with true makes even status 0 fail: the record gets code 10 and the
        // broker keeps the quoted reason.
        node.broker = broker = new ConnectionBroker(Set.of(), true);
        run(29, node, new ConnectionResult(0));
        assertEquals(10, record.failure.statusCode);
        assertEquals("Failed to get service from broker.", broker.failReason);
    }
}
