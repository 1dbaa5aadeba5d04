/*
 * Start supplies the splash screen and the intent that follows it. An implicit intent is resolved
 * through the package manager. The target class is then built through its lifecycle, and the main
 * looper is idled before the screen is drawn. printTexts walks the view tree depth-first from the
 * decor view.
 */
package com.zenmerel.yidiantiangong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmerel.yidiantiangong.loginmodel.ui.SplashActivity;
import com.zenmerel.yidiantiangong.support.Start;
import com.zenmerel.yidiantiangong.support.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The start command (see README): the backend stand-in on 127.0.0.1, then the app from its launcher under
 * Robolectric; writes target/start-screen.png of the screen reached and prints its name and texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException, ClassNotFoundException {
        System.out.println("backend stand-in: " + TestBackend.get().url());
        SplashActivity splash = Start.launch();
        Start.agreePrivacy(splash);
        Intent next = Start.nextScreen();
        // An implicit intent carries no component. resolveActivity must find a match for the class
        // name to be filled in.
        if (next.getComponent() == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
            next.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        // The false flag defers static initialization until Robolectric creates the activity.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName(), false,
                getClass().getClassLoader()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        // Advances the main looper's clock by two seconds so posted and delayed work in that span
        // runs before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = activity.getWindow().getDecorView();
        // setup() must already have given the decor view a non-zero size, or createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + screen.getName());
        printTexts(root);
        System.out.println("picture: target/start-screen.png");
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass, such as a Button or EditText, is printed, but only when its text
        // is non-empty.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
