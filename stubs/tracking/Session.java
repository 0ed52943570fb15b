// Stand-in for the work-tracking library's session.
package tracking;

import coroutines.EntryHandle;
import java.util.HashMap;
import java.util.Map;
import model.WorkItem;

public class Session {
    public final Object lock = new Object();
    public final Config config;
    public final Map<Object, WorkItem> entries = new HashMap<>();
    public final Map<Object, EntryHandle> handles = new HashMap<>();
    public final Object host;
    public final Options options;

    /** The known specs, found by id. */
    public static final class Init {
        private final Map<String, WorkItem> specs = new HashMap<>();

        public Init(WorkItem... specs) {
            for (WorkItem spec : specs) {
                this.specs.put(spec.id, spec);
            }
        }

        public WorkItem find(String name) {
            return specs.get(name);
        }
    }

    public static final class Config {
        public final Init init;

        public Config(Init init) {
            this.init = init;
        }
    }

    public static final class Options {
        public final Object settings;

        public Options(Object settings) {
            this.settings = settings;
        }
    }

    public Session(Config config, Object host, Options options) {
        this.config = config;
        this.host = host;
        this.options = options;
    }
}
