// Stand-in for a network-state helper.
package Q3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class h0_2 {
    public static boolean c(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
