/*
 * Robolectric runner that switches on the installation of content providers before each test, so
 * providers declared in the manifest exist and can answer content URIs as they would on a device.
 */
package com.qualevel.oficina;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Robolectric as a device: the manifest's providers are installed before the application starts. */
public class NoAparelho extends RobolectricTestRunner {
    public NoAparelho(Class<?> teste) throws InitializationError {
        super(teste);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod metodo, Method inicio) throws Throwable {
        // Called by reflection on the sandbox's test environment; it has to run before
        // super.beforeTest, which sets up the application.
        ReflectionHelpers.callInstanceMethod(((AndroidSandbox) sandbox).getTestEnvironment(), "setInstallContentProviders",
                ClassParameter.from(boolean.class, true));
        super.beforeTest(sandbox, metodo, inicio);
    }
}
