package com.robot.ddcclass;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Does the Android host's part: starts ClassesActivity with the title of -Dtitle and the HTML of
 * the file -Dhtml, prints what it shows and writes a PNG of the screen to -Dpng.
 * The README gives the command; plain `mvn test` does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClassesExample {
	
	@Test
	public void start() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassesActivity.class)
			.putExtra("title", System.getProperty("title"))
			.putExtra("class", new String(Files.readAllBytes(Paths.get(System.getProperty("html"))), "UTF-8"));
		ClassesActivity activity = Robolectric.buildActivity(ClassesActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("title shown: " + ((TextView) activity.findViewById(R.id.title)).getText());
		System.out.println("WebView loaded: " + shadowOf((WebView) activity.findViewById(R.id.webview1)).getLastLoadedUrl());
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		String png = System.getProperty("png", "target/screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: " + Paths.get(png).toAbsolutePath());
	}
}
