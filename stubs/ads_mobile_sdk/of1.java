// Stands in for the ads SDK's task runner: a runs the task it is given.
package ads_mobile_sdk;

public final class of1 {
    public void a(Runnable task) {
        task.run();
    }
}
