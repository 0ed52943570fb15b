// Stand-in for the client-connection library's record of one registered client.
package api;

import com.google.android.gms.common.ConnectionResult;

public class ClientRecord {
    public volatile ConnectionResult failure;
    public volatile Exception error;

    public void deliver(ConnectionResult result, Exception extra) {
        failure = result;
        error = extra;
    }
}
