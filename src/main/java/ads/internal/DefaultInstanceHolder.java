/*
 * Holds one SharedInstance, created when the class is initialized.
 */
package ads.internal;

public abstract class DefaultInstanceHolder {
    public static final SharedInstance defaultInstance = new SharedInstance();
}
