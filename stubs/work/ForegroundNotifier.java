// Stand-in for the work-scheduling library's foreground notifier.
package work;

public interface ForegroundNotifier {
}
