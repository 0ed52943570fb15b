// Stand-in for the client-connection library's service broker.
package client;

import java.util.Set;
import support.ClientCallbacks;

public class ConnectionBroker {
    private final Set<String> requiredScopes;
    private final boolean refuse;
    private boolean connected;
    public ClientCallbacks callbacks;
    public Set scopes;
    public String failReason;

    public ConnectionBroker(Set<String> requiredScopes, boolean refuse) {
        this.requiredScopes = requiredScopes;
        this.refuse = refuse;
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public synchronized void connect(ClientCallbacks callbacks, Set scopes) {
        if (refuse) {
            throw new SecurityException("broker refused the connection");
        }
        this.callbacks = callbacks;
        this.scopes = scopes;
        connected = true;
        failReason = null;
    }

    public Set<String> requiredScopes() {
        return requiredScopes;
    }

    public synchronized void fail(String reason) {
        connected = false;
        failReason = reason;
    }
}
