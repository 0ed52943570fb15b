// Stand-in for the client-connection library's manager of registered clients.
package api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiManager {
    public final Map<ApiKey, ClientRecord> clients = new ConcurrentHashMap<>();
}
