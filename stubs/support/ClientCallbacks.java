// Stand-in for the client-connection library's connection callbacks.
package support;

public interface ClientCallbacks {
}
