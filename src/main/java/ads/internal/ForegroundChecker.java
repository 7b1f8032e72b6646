/*
 * Reports whether the calling process counts as being in the background. It checks the keyguard,
 * the power state and this process's importance in the list of running app processes.
 */
package ads.internal;

import F1.l_2;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

import java.util.List;

public abstract class ForegroundChecker {
    /**
     * Returns false only when the screen is interactive, the keyguard is unlocked and this pid has
     * IMPORTANCE_FOREGROUND. Any other outcome of the loop returns true.
     */
    public static boolean isInBackground(Context context) {
        l_2.f(context, "<this>");
        KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
        // A missing system service, or a null process list further down, yields false (not
        // background) rather than true.
        if (keyguardManager == null) {
            return false;
        }
        PowerManager powerManager = context.getSystemService(PowerManager.class);
        if (powerManager == null) {
            return false;
        }
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return false;
        }
        // Only the entry whose pid matches android.os.Process.myPid() is examined; every other
        // entry is skipped.
        for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
            if (android.os.Process.myPid() != info.pid) {
                continue;
            }
            // For example, a screen that is on and unlocked, with the process at
            // IMPORTANCE_FOREGROUND, returns false. A screen that is off returns true whatever the
            // importance.
            if (powerManager.isInteractive() && !keyguardManager.isKeyguardLocked() && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return false;
            }
            // The loop stops after this pid's entry whatever its state.
            break;
        }
        // Also reached when this pid never appears in the list.
        return true;
    }
}
