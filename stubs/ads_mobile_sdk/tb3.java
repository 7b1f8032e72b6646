// Stands in for the ads SDK's task callback: a is told the task's result.
package ads_mobile_sdk;

public interface tb3 {
    void a(String result);
}
